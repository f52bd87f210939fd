// Stand-in for Bukkit's Enchantment (1.12 API).
package org.bukkit.enchantments;

public enum Enchantment {
	DAMAGE_ALL(5), ARROW_DAMAGE(5), ARROW_FIRE(1), PROTECTION_ENVIRONMENTAL(4), THORNS(3), DURABILITY(3);

	private final int maxLevel;

	Enchantment(int maxLevel) {
		this.maxLevel = maxLevel;
	}

	public int getMaxLevel() {
		return maxLevel;
	}
}
