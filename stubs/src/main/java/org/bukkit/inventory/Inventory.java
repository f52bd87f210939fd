// Stand-in for Bukkit's Inventory (1.12 API).
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.entity.Player;

public class Inventory {
	private final Player owner;
	private final ItemStack[] items;
	private final String name;

	public Inventory(Player owner, int size, String name) {
		this.owner = owner;
		this.items = new ItemStack[size];
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public ItemStack[] getContents() {
		return items;
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	public void addItem(ItemStack... add) {
		for (ItemStack item : add) {
			items[Arrays.asList(items).indexOf(null)] = item;
			if (owner != null) {
				owner.getServer().print(owner.getName() + " gets " + item);
			}
		}
	}

	public void clear() {
		Arrays.fill(items, null);
	}
}
