// Stand-in for Bukkit's Inventory (1.12 API).
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.Server;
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

	public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < add.length; i++) {
			// Each stack takes the first empty slot whole; Bukkit first tops up matching stacks.
			int slot = Arrays.asList(items).indexOf(null);
			if (slot < 0) {
				left.put(i, add[i]);
			} else {
				items[slot] = add[i];
				Server.print(owner.getName() + " gets " + add[i]);
			}
		}
		return left;
	}

	public void clear() {
		Arrays.fill(items, null);
	}
}
