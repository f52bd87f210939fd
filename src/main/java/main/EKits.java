/*
 * Sells kits from the "ItemShop" window that EKitSystem opens. Any click while that window is on
 * top is cancelled, and the clicked icon's material picks the kit. Each kit checks the player's
 * balance, deducts the price, then hands over its items one stack at a time. Balances live in
 * plugins/PvPSystem/coins.yml under "<player name>.Coins". getCoin and removeCoin reload that file
 * on every call, and removeCoin writes the new balance back at once.
 */
package main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class EKits implements Listener {

	public static String prefix = "§6CoinSystem §f>> ";
	public static String pvpprefix = "§6PvPSystem §f>> ";
	public static String shopprefix = "§6ShopSystem §f>> ";
	public static String fehler = "§cDu hast keine Rechte für die Aktion!";
	public static String console = "§cDu darfst den Befehl nicht als Consolen Manager ausüben!";
	public static String befehl = "§cBenutze /pvpkits {standart,premium}";

	public EKits(KitSystemMain kitSystemMain) {
	}

	@EventHandler
	public void onInventoryClick(InventoryClickEvent click) {

		Player p = (Player) click.getWhoClicked();

		// getInventory returns the view's top inventory, so this matches while the shop is open,
		// whichever half of the window the click lands in.
		if (click.getInventory().getName().equalsIgnoreCase("ItemShop")) {
			// Cancelling every click in this view stops players from taking icons out of the shop
			// or moving items into it.
			click.setCancelled(true);

			// Only the window's icons sell; clicks outside it carry no item.
			if (click.getCurrentItem() == null || !click.getInventory().equals(click.getClickedInventory())) {
				return;
			}

			// The balance must be at least 20000. With exactly 20000, the test 20000 > 19999
			// passes and the balance ends at 0; with 19999 only the message is sent.
			if (click.getCurrentItem().getType() == Material.DIAMOND_SWORD) {
				if (getCoin(p.getName()) > 19999) {
					// Coins are deducted first, and the items are built and given afterwards.
					removeCoin(p.getName(), 20000);

					ItemStack p1 = new ItemStack(Material.DIAMOND_SWORD);
					ItemMeta mp1 = p1.getItemMeta();
					mp1.setDisplayName("§3§lUltra-Kit");
					p1.setItemMeta(mp1);

					ItemStack p2 = new ItemStack(Material.BOW);
					ItemMeta mp2 = p2.getItemMeta();
					mp2.setDisplayName("§3§lUltra-Kit");
					p2.setItemMeta(mp2);

					ItemStack p3 = new ItemStack(Material.ARROW);
					ItemMeta mp3 = p3.getItemMeta();
					mp3.setDisplayName("§3§lUltra-Kit");
					p3.setItemMeta(mp3);

					ItemStack p4 = new ItemStack(Material.DIAMOND_HELMET);
					ItemMeta mp4 = p4.getItemMeta();
					mp4.setDisplayName("§3§lUltra-Kit");
					p4.setItemMeta(mp4);

					ItemStack p5 = new ItemStack(Material.DIAMOND_CHESTPLATE);
					ItemMeta mp5 = p5.getItemMeta();
					mp5.setDisplayName("§3§lUltra-Kit");
					p5.setItemMeta(mp5);

					ItemStack p6 = new ItemStack(Material.DIAMOND_LEGGINGS);
					ItemMeta mp6 = p6.getItemMeta();
					mp6.setDisplayName("§3§lUltra-Kit");
					p6.setItemMeta(mp6);

					ItemStack p7 = new ItemStack(Material.DIAMOND_BOOTS);
					ItemMeta mp7 = p7.getItemMeta();
					mp7.setDisplayName("§3§lUltra-Kit");
					p7.setItemMeta(mp7);

					ItemStack p8 = new ItemStack(Material.COOKED_CHICKEN);
					ItemMeta mp8 = p8.getItemMeta();
					mp8.setDisplayName("§3§lUltra-Kit");
					p8.setItemMeta(mp8);

					ItemStack p9 = new ItemStack(Material.GOLDEN_APPLE);
					ItemMeta mp9 = p9.getItemMeta();
					mp9.setDisplayName("§3§lUltra-Kit");
					p9.setItemMeta(mp9);

					// A new ItemStack of a material starts at amount 1, so only the arrows (50),
					// chicken (20) and golden apples (5) change here.
					p1.setAmount(1);
					p2.setAmount(1);
					p3.setAmount(50);
					p4.setAmount(1);
					p5.setAmount(1);
					p6.setAmount(1);
					p7.setAmount(1);
					p8.setAmount(20);
					p9.setAmount(5);

					// statische Enchantments
					p1.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 10);

					// addUnsafeEnchantment skips Bukkit's level and item checks, which Sharpness
					// 10 and Power 7 need. addEnchantment keeps those checks and throws
					// IllegalArgumentException for a level above the maximum or an unsuitable
					// item.
					p2.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 7);
					p2.addEnchantment(Enchantment.ARROW_FIRE, 1);

					// Protection 3 is within the allowed range, so the checked form is used.
					p4.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);

					p5.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);

					p6.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);

					p7.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);

					// Each stack goes through give separately, so each overflow is dropped on its
					// own.
					give(p, p1);
					give(p, p2);
					give(p, p3);
					give(p, p4);
					give(p, p5);
					give(p, p6);
					give(p, p7);
					give(p, p8);
					give(p, p9);

				} else {
					p.sendMessage(shopprefix + "§cDu musst §a20'000 Coins §cfür das Kit bezahlen!");
				}

			}

			if (click.getCurrentItem().getType() == Material.POTION) {

				if (getCoin(p.getName()) <= 4999) {
					p.sendMessage(shopprefix + "§cDu musst §a5'000 Coins §cfür das Kit bezahlen!");
				}

			}

			if (click.getCurrentItem().getType() == Material.SHIELD) {
				// Same pattern as the Ultra-Kit at 10000 coins: a balance of 10000 passes (10000 >
				// 9999) and leaves 0.
				if (getCoin(p.getName()) > 9999) {
					removeCoin(p.getName(), 10000);

					ItemStack p1 = new ItemStack(Material.DIAMOND_SWORD);
					ItemMeta mp1 = p1.getItemMeta();
					mp1.setDisplayName("§5§lDefender-Kit");
					p1.setItemMeta(mp1);

					ItemStack p2 = new ItemStack(Material.SHIELD);
					ItemMeta mp2 = p2.getItemMeta();
					mp2.setDisplayName("§5§lDefender-Kit");
					p2.setItemMeta(mp2);

					ItemStack p4 = new ItemStack(Material.DIAMOND_HELMET);
					ItemMeta mp4 = p4.getItemMeta();
					mp4.setDisplayName("§5§lDefender-Kit");
					p4.setItemMeta(mp4);

					ItemStack p5 = new ItemStack(Material.DIAMOND_CHESTPLATE);
					ItemMeta mp5 = p5.getItemMeta();
					mp5.setDisplayName("§5§lDefender-Kit");
					p5.setItemMeta(mp5);

					ItemStack p6 = new ItemStack(Material.DIAMOND_LEGGINGS);
					ItemMeta mp6 = p6.getItemMeta();
					mp6.setDisplayName("§5§lDefender-Kit");
					p6.setItemMeta(mp6);

					ItemStack p7 = new ItemStack(Material.DIAMOND_BOOTS);
					ItemMeta mp7 = p7.getItemMeta();
					mp7.setDisplayName("§5§lDefender-Kit");
					p7.setItemMeta(mp7);

					ItemStack p8 = new ItemStack(Material.COOKED_CHICKEN);
					ItemMeta mp8 = p8.getItemMeta();
					mp8.setDisplayName("§5§lDefender-Kit");
					p8.setItemMeta(mp8);

					ItemStack p9 = new ItemStack(Material.GOLDEN_APPLE);
					ItemMeta mp9 = p9.getItemMeta();
					mp9.setDisplayName("§5§lDefender-Kit");
					p9.setItemMeta(mp9);

					p1.setAmount(1);
					p2.setAmount(1);
					p4.setAmount(1);
					p5.setAmount(1);
					p6.setAmount(1);
					p7.setAmount(1);
					p8.setAmount(20);
					// This kit gives 10 golden apples where the Ultra-Kit gives 5, and it has no
					// bow or arrows.
					p9.setAmount(10);

					// statische Enchantments
					p1.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);

					// Thorns 5 and Unbreaking 10 exceed the vanilla maximum of 3, so only the
					// unchecked form accepts them; it also skips the item-type check for the
					// shield.
					p2.addUnsafeEnchantment(Enchantment.THORNS, 5);
					p2.addUnsafeEnchantment(Enchantment.DURABILITY, 10);

					p4.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);

					p5.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);

					p6.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);

					p7.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);

					give(p, p1);
					give(p, p2);
					give(p, p4);
					give(p, p5);
					give(p, p6);
					give(p, p7);
					give(p, p8);
					give(p, p9);

				} else {
					p.sendMessage(shopprefix + "§cDu musst §a10'000 Coins §cfür das Kit bezahlen!");
				}
			}

			if (click.getCurrentItem().getType() == Material.GOLD_SWORD) {

				// A balance of at least 15000 is required, and a balance of exactly 15000 ends at
				// 0.
				if (getCoin(p.getName()) > 14999) {
					removeCoin(p.getName(), 15000);

					ItemStack p1 = new ItemStack(Material.GOLD_SWORD);
					ItemMeta mp1 = p1.getItemMeta();
					mp1.setDisplayName("§6§lGlück-Kit");
					p1.setItemMeta(mp1);

					ItemStack p4 = new ItemStack(Material.GOLD_HELMET);
					ItemMeta mp4 = p4.getItemMeta();
					mp4.setDisplayName("§6§lGlück-Kit");
					p4.setItemMeta(mp4);

					ItemStack p5 = new ItemStack(Material.DIAMOND_CHESTPLATE);
					ItemMeta mp5 = p5.getItemMeta();
					mp5.setDisplayName("§6§lGlück-Kit");
					p5.setItemMeta(mp5);

					ItemStack p6 = new ItemStack(Material.GOLD_LEGGINGS);
					ItemMeta mp6 = p6.getItemMeta();
					mp6.setDisplayName("§6§lGlück-Kit");
					p6.setItemMeta(mp6);

					ItemStack p7 = new ItemStack(Material.GOLD_BOOTS);
					ItemMeta mp7 = p7.getItemMeta();
					mp7.setDisplayName("§6§lGlück-Kit");
					p7.setItemMeta(mp7);

					ItemStack p8 = new ItemStack(Material.GOLDEN_CARROT);
					ItemMeta mp8 = p8.getItemMeta();
					mp8.setDisplayName("§6§lGlück-Kit");
					p8.setItemMeta(mp8);

					ItemStack p9 = new ItemStack(Material.GOLDEN_APPLE);
					ItemMeta mp9 = p9.getItemMeta();
					mp9.setDisplayName("§6§lGlück-Kit");
					p9.setItemMeta(mp9);

					p1.setAmount(1);
					p4.setAmount(1);
					p5.setAmount(1);
					p6.setAmount(1);
					p7.setAmount(1);
					p8.setAmount(20);
					p9.setAmount(20);

					// statische Enchantments
					p1.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 5);
					// Unbreaking 100 goes on the sword, helmet, leggings and boots; the chestplate
					// gets only Protection 4.
					p1.addUnsafeEnchantment(Enchantment.DURABILITY, 100);

					p4.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
					p4.addUnsafeEnchantment(Enchantment.DURABILITY, 100);

					p5.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);

					p6.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
					p6.addUnsafeEnchantment(Enchantment.DURABILITY, 100);

					p7.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
					p7.addUnsafeEnchantment(Enchantment.DURABILITY, 100);

					give(p, p1);
					give(p, p4);
					give(p, p5);
					give(p, p6);
					give(p, p7);
					give(p, p8);
					give(p, p9);

					// Durations are in server ticks, 20 per second. Luck for 100 ticks lasts five
					// seconds and Health Boost for 5000 ticks lasts about four minutes. Speed for
					// 1000000000 ticks is roughly 1.6 years of game time. Amplifiers count from
					// zero, so 2 is Speed III and 1 is Health Boost II.
					p.addPotionEffect(new PotionEffect(PotionEffectType.LUCK, 100, 0));
					p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 1000000000, 2));
					p.addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST, 5000, 1));

				} else {
					p.sendMessage(shopprefix + "§cDu musst §a15'000 Coins §cfür das Kit bezahlen!");
				}
			}

		}
	}

	// What doesn't fit is dropped at the player's feet.
	private void give(Player p, ItemStack item) {
		// addItem returns the stacks it could not place, keyed by argument index. An empty map
		// means everything fit and nothing is dropped.
		for (ItemStack left : p.getInventory().addItem(item).values()) {
			p.getWorld().dropItem(p.getLocation(), left);
		}
	}

	/**
	 * getInt falls back to 0 for a missing path, so a player with no entry reads as 0 coins and
	 * fails every price check. Entries are keyed by player name, the same key removeCoin writes.
	 */
	public Integer getCoin(String name) {
		// java.io.File collapses the doubled slash, giving plugins/PvPSystem/coins.yml relative to
		// the server's working directory.
		File file = new File("plugins//PvPSystem", "coins.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

		return cfg.getInt(name + ".Coins");
	}

	public void removeCoin(String name, int amount) {
		File file = new File("plugins//PvPSystem", "coins.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

		// The balance is read again here rather than taken from the caller. For example, removing
		// 20000 from 25000 stores 5000.
		int coin = cfg.getInt(name + ".Coins");

		coin = coin - amount;
		cfg.set(name + ".Coins", coin);

		try {
			// A failed save only prints the stack trace; the caller is not told and goes on to
			// give the kit.
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
