/*
 * On each join, sets the player's attack-speed base value to 16; the constructor takes the plugin
 * but keeps nothing, so the class holds no state.
 */
package main;

import org.bukkit.attribute.Attribute;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Leaves no attack cooldown, so that players fight as before 1.9.
 */
public class HitCooldown implements Listener {

	public HitCooldown(KitSystemMain kitSystemMain) {
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent join) {
		// 16 attacks a second, where a player starts with 4
		join.getPlayer().getAttribute(Attribute.GENERIC_ATTACK_SPEED).setBaseValue(16);
	}

}
