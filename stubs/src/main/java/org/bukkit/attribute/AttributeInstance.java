// Stand-in for Bukkit's AttributeInstance (1.12 API).
package org.bukkit.attribute;

public class AttributeInstance {
	private double baseValue = 4.0;

	public double getBaseValue() {
		return baseValue;
	}

	public void setBaseValue(double value) {
		baseValue = value;
	}
}
