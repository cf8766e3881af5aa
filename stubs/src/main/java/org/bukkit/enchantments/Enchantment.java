/* Stand-in for the Bukkit API (no registry serves it): the enchantments that the plugin names. */
package org.bukkit.enchantments;

public enum Enchantment {
	DAMAGE_ALL, FIRE_ASPECT, KNOCKBACK, DIG_SPEED, DURABILITY, LOOT_BONUS_BLOCKS, MENDING,
	ARROW_DAMAGE, ARROW_FIRE, ARROW_KNOCKBACK, ARROW_INFINITE;

	public String getName() {
		return name();
	}

	/** The enchantment of that name, or null. */
	public static Enchantment getByName(String name) {
		for (Enchantment enchantment : values()) {
			if (enchantment.name().equals(name)) {
				return enchantment;
			}
		}
		return null;
	}
}
