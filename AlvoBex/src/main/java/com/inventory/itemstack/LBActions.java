package com.inventory.itemstack;

import com.AlvoBex.Event.Other.PlayerListener.FoodType;

import org.bukkit.inventory.ItemStack;

public class LBActions {

	/**
	 * An item is food when the food table has its material and data value.
	 */
	public static boolean isFood(ItemStack item) {
		return FoodType.getByIdAndData(item.getType(), item.getDurability()) != null;
	}
}
