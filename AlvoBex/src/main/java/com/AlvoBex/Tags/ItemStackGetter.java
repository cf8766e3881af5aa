package com.AlvoBex.Tags;

import java.util.Map;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStackGetter {

	/**
	 * Writes the slots under path: its Size, then each filled slot by its index in the item shape of the kit files
	 * (Type, Amount, Data, DisplayName, Lore, Enchants.EnchN.EnchantmentName and Level). With clear, what was under
	 * path before is removed first.
	 */
	public static void saveInventory(ItemStack[] items, FileConfiguration file, String path, boolean clear) {
		if (clear) file.set(path, null);
		file.set(path + ".Size", items.length);
		for (int slot = 0; slot < items.length; slot++) {
			ItemStack item = items[slot];
			if (item == null) continue;
			String itemPath = path + "." + slot;
			file.set(itemPath + ".Type", item.getType().name());
			file.set(itemPath + ".Amount", item.getAmount());
			if (item.getDurability() != 0) file.set(itemPath + ".Data", item.getDurability());
			if (item.hasItemMeta()) {
				ItemMeta meta = item.getItemMeta();
				if (meta.hasDisplayName()) file.set(itemPath + ".DisplayName", meta.getDisplayName());
				if (meta.hasLore()) file.set(itemPath + ".Lore", meta.getLore());
				int number = 1;
				for (Map.Entry<Enchantment, Integer> enchant : meta.getEnchants().entrySet()) {
					file.set(itemPath + ".Enchants.Ench" + number + ".EnchantmentName", enchant.getKey().getName());
					file.set(itemPath + ".Enchants.Ench" + number + ".Level", enchant.getValue());
					number++;
				}
			}
		}
	}
}
