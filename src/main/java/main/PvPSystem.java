/*
 * Overwrites every player death message with one led by EKits.pvpprefix, naming victim and killer
 * when getKiller is set and only the victim otherwise; the constructor keeps nothing.
 */
package main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

/**
 * Sets the death message: who was killed by whom, or who died.
 */
public class PvPSystem implements Listener {

	public PvPSystem(KitSystemMain kitSystemMain) {
	}

	@EventHandler
	public void onDeath(PlayerDeathEvent death) {
		Player p = death.getEntity();

		if (p.getKiller() != null) {
			death.setDeathMessage(EKits.pvpprefix + "§c" + p.getName() + " §7wurde von §a" + p.getKiller().getName() + " §7getötet!");
		} else {
			death.setDeathMessage(EKits.pvpprefix + "§c" + p.getName() + " §7ist gestorben!");
		}
	}

}
