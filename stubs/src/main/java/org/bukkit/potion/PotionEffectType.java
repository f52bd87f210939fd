// Stand-in for Bukkit's PotionEffectType (1.12 API).
package org.bukkit.potion;

/**
 * Bukkit's PotionEffectType is a class with constants, not an enum.
 */
public enum PotionEffectType {
	LUCK, SPEED, HEALTH_BOOST
}
