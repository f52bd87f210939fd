/*
 * Hands out two fixed kits by command and empties the drop list of every player death. The
 * argument is matched case-insensitively, so "Standart" works too; premium also needs
 * pvpkits.premium, and any other argument count or word gets EKits.befehl. Stacks go in through
 * addItem and its leftover map is ignored, so items that find no free slot are lost without
 * notice.
 */
package main;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Gives the free kits with /pvpkits {standart,premium}, the premium one only with the permission
 * pvpkits.premium.
 */
public class KitSystem implements CommandExecutor, Listener {

	public KitSystem(KitSystemMain kitSystemMain) {
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(EKits.console);
			return true;
		}
		Player p = (Player) sender;

		// A bare /pvpkits has length 0 and, like two or more arguments, falls through to
		// EKits.befehl.
		if (args.length == 1 && args[0].equalsIgnoreCase("standart")) {
			p.getInventory().addItem(new ItemStack(Material.IRON_SWORD), new ItemStack(Material.BOW),
					new ItemStack(Material.ARROW, 32), new ItemStack(Material.COOKED_CHICKEN, 10));
			p.sendMessage(EKits.pvpprefix + "§aDu hast das Standart-Kit bekommen!");
		} else if (args.length == 1 && args[0].equalsIgnoreCase("premium")) {
			if (p.hasPermission("pvpkits.premium")) {
				p.getInventory().addItem(new ItemStack(Material.DIAMOND_SWORD), new ItemStack(Material.BOW),
						new ItemStack(Material.ARROW, 64), new ItemStack(Material.GOLDEN_APPLE, 5));
				p.sendMessage(EKits.pvpprefix + "§aDu hast das Premium-Kit bekommen!");
			} else {
				p.sendMessage(EKits.fehler);
			}
		} else {
			p.sendMessage(EKits.befehl);
		}
		return true;
	}

	// Nothing is dropped on death, so that kit items can't be picked up by others.
	@EventHandler
	public void onDeath(PlayerDeathEvent death) {
		death.getDrops().clear();
	}

}
