package org.core.inventory;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemMaker {

	/**
	 * Puts each enchantment at the level of the same index on the item itself, above the usual maximum too, and
	 * returns the item.
	 */
	public static ItemStack addEnchants(ItemStack item, int[] levels, Enchantment[] enchants) {
		ItemMeta meta = item.getItemMeta();
		for (int x = 0; x < enchants.length; x++) {
			meta.addEnchant(enchants[x], levels[x], true);
		}
		item.setItemMeta(meta);
		return item;
	}
}
