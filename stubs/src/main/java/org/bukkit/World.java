// Stand-in for Bukkit's World (1.12 API).
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class World {
	public final List<ItemStack> drops = new ArrayList<>();

	/**
	 * Bukkit spawns an item entity here; this only records the stack.
	 */
	public Item dropItem(Location location, ItemStack item) {
		Server.print("Dropped " + item);
		drops.add(item);
		return new Item();
	}
}
