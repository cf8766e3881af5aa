package com.AlvoBex.Inventory.Event;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;

/**
 * The view of an item's recipes: the ingredients in slots 1-3, 10-12 and 19-21 as the crafting grid, the result in
 * slot 15. Nothing can be taken out of it.
 */
public class RecipeLB implements Listener {

	static String title = ChatColor.DARK_GREEN + "Recipe ";

	/**
	 * Shows recipe number page, counted from 1, of the server's recipes for the item.
	 */
	public static void open(Player player, ItemStack item, int typeId, int page) {
		List<Recipe> recipes = Bukkit.getRecipesFor(item);
		ShapedRecipe recipe = (ShapedRecipe) recipes.get(page - 1);
		Inventory inv = Bukkit.getServer().createInventory(null, 27, title + typeId + " (" + page + "/" + recipes.size() + ")");
		String[] shape = recipe.getShape();
		for (int row = 0; row < shape.length; row++) {
			for (int column = 0; column < shape[row].length(); column++) {
				inv.setItem(row * 9 + column + 1, recipe.getIngredientMap().get(shape[row].charAt(column)));
			}
		}
		inv.setItem(15, recipe.getResult());
		player.openInventory(inv);
	}

	@EventHandler
	public void onClick(InventoryClickEvent event) {
		if (event.getInventory().getTitle().startsWith(title)) {
			event.setCancelled(true);
		}
	}
}
