/* Stand-in for the Bukkit API (no registry serves it): a crafting recipe laid out as rows of ingredient keys. */
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;

public class ShapedRecipe implements Recipe {

	private final ItemStack result;
	private String[] rows;
	private final Map<Character, ItemStack> ingredients = new HashMap<>();

	public ShapedRecipe(ItemStack result) {
		this.result = result;
	}

	public ShapedRecipe shape(String... shape) {
		rows = shape;
		return this;
	}

	public ShapedRecipe setIngredient(char key, Material ingredient) {
		ingredients.put(key, new ItemStack(ingredient));
		return this;
	}

	public String[] getShape() {
		return rows;
	}

	public Map<Character, ItemStack> getIngredientMap() {
		return ingredients;
	}

	@Override
	public ItemStack getResult() {
		return result;
	}
}
