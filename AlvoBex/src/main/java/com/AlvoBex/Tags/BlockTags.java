/*
 * Rebuilds item stacks from a YAML section slot by slot, restoring type, amount and data value,
 * then name, lore and enchantments when any was saved.
 */
package com.AlvoBex.Tags;

import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class BlockTags {

	/**
	 * Reads the slots that ItemStackGetter.saveInventory wrote under path, into an array of the saved size.
	 */
	public static ItemStack[] getInventory(FileConfiguration file, String path) {
		// A missing Size reads as 0 and gives an empty array.
		ItemStack[] items = new ItemStack[file.getInt(path + ".Size")];
		for (int slot = 0; slot < items.length; slot++) {
			String itemPath = path + "." + slot;
			// Null slots were never written, so they stay null here.
			if (file.getString(itemPath + ".Type") == null) continue;
			// Data is only written when non-zero, so its absence reads back as 0.
			ItemStack item = new ItemStack(Material.valueOf(file.getString(itemPath + ".Type")), file.getInt(itemPath + ".Amount"), (short) file.getInt(itemPath + ".Data"));
			if (file.contains(itemPath + ".DisplayName") || file.contains(itemPath + ".Lore") || file.contains(itemPath + ".Enchants")) {
				ItemMeta meta = item.getItemMeta();
				meta.setDisplayName(file.getString(itemPath + ".DisplayName"));
				if (file.contains(itemPath + ".Lore")) meta.setLore(file.getStringList(itemPath + ".Lore"));
				ConfigurationSection enchants = file.getConfigurationSection(itemPath + ".Enchants");
				if (enchants != null) {
					for (String key : enchants.getKeys(false)) {
						// The keys are Ench1, Ench2 and so on; true lets a level pass the usual
						// maximum.
						meta.addEnchant(Enchantment.getByName(enchants.getString(key + ".EnchantmentName")), enchants.getInt(key + ".Level"), true);
					}
				}
				item.setItemMeta(meta);
			}
			items[slot] = item;
		}
		return items;
	}
}
