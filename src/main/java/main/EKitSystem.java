/*
 * Opens an 18-slot chest window titled "ItemShop" for the player who runs the command. Even slots
 * 0 to 16 hold one named placeholder, and slots 1, 3, 5 and 7 hold kit icons whose names show a
 * price. Console senders only get a message. The EKits listener finds this window by its title and
 * each kit by its icon's material, so both must stay in step with it.
 */
package main;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class EKitSystem implements CommandExecutor {

	/**
	 * Replaced by a new inventory on every command call, so only the most recently built window is
	 * kept here.
	 */
	private Inventory inv = null;

	public static String prefix = "§6CoinSystem §f>> ";
	public static String pvpprefix = "§6PvPSystem §f>> ";
	public static String fehler = "§cDu hast keine Rechte für die Aktion!";
	public static String console = "§cDu darfst den Befehl nicht als Consolen Manager ausüben!";
	public static String befehl = "§cBenutze /ekits";

	public EKitSystem(KitSystemMain kitSystemMain) {
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(console);
			return true;
		}
		Player p = (Player) sender;

		// A null owner and size 18 give two rows of nine; the title "ItemShop" is what EKits
		// compares against, ignoring case.
		inv = p.getPlayer().getServer().createInventory(null, 18, "ItemShop");

		ItemStack g = new ItemStack(217);

		ItemMeta mg = g.getItemMeta();
		mg.setDisplayName("§bPlatz-Halter, §7Hier könnte deine Werbung stehen!");
		g.setItemMeta(mg);

		// The same placeholder stack goes into each even slot, and slots 9, 11, 13, 15 and 17 stay
		// empty.
		inv.setItem(0, g);
		inv.setItem(2, g);
		inv.setItem(4, g);
		inv.setItem(6, g);
		inv.setItem(8, g);
		inv.setItem(10, g);
		inv.setItem(12, g);
		inv.setItem(14, g);
		inv.setItem(16, g);

		ItemStack a = new ItemStack(Material.DIAMOND_SWORD);

		ItemMeta ma = a.getItemMeta();
		ma.setDisplayName("§9Ultra-Kit §a{Kostet: 20'000 Coins}");
		a.setItemMeta(ma);

		// Kit icons are matched by material alone; the coin price in a name is only text, and the
		// amount actually charged is set in EKits.
		inv.setItem(1, a);

		ItemStack b = new ItemStack(Material.POTION);

		ItemMeta mb = b.getItemMeta();
		mb.setDisplayName("§cWIP");
		b.setItemMeta(mb);

		inv.setItem(3, b);

		ItemStack c = new ItemStack(Material.SHIELD);

		ItemMeta mc = c.getItemMeta();
		mc.setDisplayName("§5Defender-Kit §a{Kostet: 10'000 Coins}");
		c.setItemMeta(mc);

		inv.setItem(5, c);

		ItemStack d = new ItemStack(Material.GOLD_SWORD);

		ItemMeta md = d.getItemMeta();
		md.setDisplayName("§6Glück-Kit §a{Kostet: 15'000 Coins}");
		d.setItemMeta(md);

		inv.setItem(7, d);
		p.getPlayer().openInventory(inv);

		return true;
	}

}
