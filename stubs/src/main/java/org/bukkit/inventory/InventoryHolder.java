// Stand-in for Bukkit's InventoryHolder (1.12 API).
package org.bukkit.inventory;

public interface InventoryHolder {
}
