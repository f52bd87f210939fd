/*
 * Reads and credits coin balances through one EKits built in the constructor, keyed by player
 * name: /ec from a player prints that player's balance, and a death with a killer credits the
 * killer 100 coins.
 */
package main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

/**
 * Shows a player's coins with /ec and pays 100 coins for a kill, in the coins.yml of EKits.
 */
public class CoinSystem implements CommandExecutor, Listener {

	private final EKits coins;

	public CoinSystem(KitSystemMain kitSystemMain) {
		coins = new EKits(kitSystemMain);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			// Returning true after EKits.console keeps Bukkit from also sending the usage text.
			sender.sendMessage(EKits.console);
			return true;
		}
		Player p = (Player) sender;

		p.sendMessage(EKits.prefix + "Du hast §a" + coins.getCoin(p.getName()) + " Coins");
		return true;
	}

	@EventHandler
	public void onDeath(PlayerDeathEvent death) {
		Player killer = death.getEntity().getKiller();

		// getKiller is null when no player caused the death, so such deaths pay nothing.
		if (killer != null) {
			// removeCoin has no lower bound: a negative amount adds coins.
			coins.removeCoin(killer.getName(), -100);
			killer.sendMessage(EKits.prefix + "Du hast §a100 Coins §ffür den Kill bekommen!");
		}
	}

}
