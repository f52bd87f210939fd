// Stand-in for Bukkit's Item (1.12 API).
package org.bukkit.entity;

public class Item {
}
