package com.AlvoBex.LB;

import com.AlvoBex.Engine.AlvoBex;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * A Lucky Block type of config.yml, under LuckyBlocks.<id>: its Name, Type (the block's material), whether it is
 * the Default, and its crafting Recipe (Shape rows and Ingredients by key).
 */
public class LBType {

	public static List<LBType> types = new ArrayList<LBType>();

	private int id;
	private String name;
	private Material material;
	private boolean defaultType;

	LBType(int id, String name, Material material, boolean defaultType) {
		this.id = id;
		this.name = name;
		this.material = material;
		this.defaultType = defaultType;
	}

	public int getId() {
		return id;
	}

	public ItemStack toItemStack() {
		ItemStack item = new ItemStack(material);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', name));
		item.setItemMeta(meta);
		return item;
	}

	/**
	 * The default type, or null when none is.
	 */
	public static LBType getDefaultType() {
		for (LBType type : types) {
			if (type.defaultType) return type;
		}
		return null;
	}

	/**
	 * The type of that id, or null.
	 */
	public static LBType fromId(int id) {
		for (LBType type : types) {
			if (type.id == id) return type;
		}
		return null;
	}

	/**
	 * Reads the types from config.yml and adds their recipes to the server.
	 */
	public static void load() {
		types.clear();
		FileConfiguration config = AlvoBex.instance.config;
		ConfigurationSection section = config.getConfigurationSection("LuckyBlocks");
		if (section == null) return;
		for (String key : section.getKeys(false)) {
			String path = "LuckyBlocks." + key;
			LBType type = new LBType(Integer.parseInt(key), config.getString(path + ".Name"), Material.valueOf(config.getString(path + ".Type")), config.getBoolean(path + ".Default"));
			types.add(type);
			ConfigurationSection ingredients = config.getConfigurationSection(path + ".Recipe.Ingredients");
			if (ingredients != null) {
				ShapedRecipe recipe = new ShapedRecipe(type.toItemStack());
				recipe.shape(config.getStringList(path + ".Recipe.Shape").toArray(new String[0]));
				for (String ingredient : ingredients.getKeys(false)) {
					recipe.setIngredient(ingredient.charAt(0), Material.valueOf(ingredients.getString(ingredient)));
				}
				Bukkit.addRecipe(recipe);
			}
		}
	}
}
