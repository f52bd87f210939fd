// Stand-in for Bukkit's Enchantment (1.12 API).
package org.bukkit.enchantments;

/**
 * Bukkit's Enchantment is a class with constants, not an enum.
 */
public enum Enchantment {
	DAMAGE_ALL, ARROW_DAMAGE, ARROW_FIRE, PROTECTION_ENVIRONMENTAL, THORNS, DURABILITY
}
