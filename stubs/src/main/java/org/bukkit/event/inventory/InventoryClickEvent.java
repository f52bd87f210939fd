// Stand-in for Bukkit's InventoryClickEvent (1.12 API).
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
	private final Player whoClicked;
	private final Inventory inventory;
	private final Inventory clickedInventory;
	private final ItemStack currentItem;
	private boolean cancelled;

	public InventoryClickEvent(Player whoClicked, Inventory inventory, Inventory clickedInventory, ItemStack currentItem) {
		this.whoClicked = whoClicked;
		this.inventory = inventory;
		this.clickedInventory = clickedInventory;
		this.currentItem = currentItem;
	}

	public Player getWhoClicked() {
		return whoClicked;
	}

	/** The open window. */
	public Inventory getInventory() {
		return inventory;
	}

	/** Null outside the window and the player's inventory. */
	public Inventory getClickedInventory() {
		return clickedInventory;
	}

	/** Null outside the window or on an empty slot. */
	public ItemStack getCurrentItem() {
		return currentItem;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
