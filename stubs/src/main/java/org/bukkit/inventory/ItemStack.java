// Stand-in for Bukkit's ItemStack (1.12 API).
package org.bukkit.inventory;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private Material type;
	private int amount;
	private ItemMeta meta = new ItemMeta();
	private final Map<Enchantment, Integer> enchantments = new EnumMap<>(Enchantment.class);

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public ItemStack(int id) {
		this(null, 1);
		for (Material m : Material.values()) {
			if (m.getId() == id) {
				type = m;
			}
		}
	}

	public Material getType() {
		return type;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public ItemMeta getItemMeta() {
		// Returns the live meta; Bukkit returns a copy.
		return meta;
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta;
		return true;
	}

	public void addUnsafeEnchantment(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	public void addEnchantment(Enchantment enchantment, int level) {
		// Skips Bukkit's check, which throws for an unfit item or level.
		addUnsafeEnchantment(enchantment, level);
	}

	@Override
	public String toString() {
		String name = meta.getDisplayName() == null ? "" : " \"" + meta.getDisplayName() + "\"";
		return amount + "x " + type + name + " " + enchantments;
	}
}
