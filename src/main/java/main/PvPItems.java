/*
 * Answers /pvpitems from a player by adding the four stacks and a confirmation, while the console
 * gets EKits.console. Nothing limits repeats, so each call adds another set, and because the
 * leftover map of addItem is ignored, stacks that find no free slot are lost silently.
 */
package main;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Gives the PvP items with /pvpitems: ender pearls, a fishing rod, lava and water.
 */
public class PvPItems implements CommandExecutor {

	public PvPItems(KitSystemMain kitSystemMain) {
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(EKits.console);
			return true;
		}
		Player p = (Player) sender;

		p.getInventory().addItem(new ItemStack(Material.ENDER_PEARL, 16), new ItemStack(Material.FISHING_ROD),
				new ItemStack(Material.LAVA_BUCKET), new ItemStack(Material.WATER_BUCKET));
		p.sendMessage(EKits.pvpprefix + "§aDu hast die PvP-Items bekommen!");
		return true;
	}

}
