// Stand-in for Bukkit's Attribute (1.12 API).
package org.bukkit.attribute;

public enum Attribute {
	GENERIC_ATTACK_SPEED
}
