/*
 * Defines the custom enchantment kinds as enum constants, plus static helpers, one of which takes
 * an item stack and a kind and branches on that kind.
 */
package com.AlvoBex.Engine;

import org.bukkit.inventory.ItemStack;

public enum CustomEnchants {
	
	SUPER_HIT,
	
	POISON_ASPECT,
	
	STEAL_HEALTH,
	
	EXPLOSION,
	
	WITHER_ASPECT,
	
	BLINDNESS,
	
	NAUSEA,
	
	LIGHTNING,
	
	HUNGER,
	
	VANISH,
	
	STEAL_XP,
	
	LAVA,
	
	KICK,
	
	SWITCH_ITEMS,
	
	FALL;
	
	static CustomEnchants CS = POISON_ASPECT;
	
	public static int getId() {
		return 0;
	}
	
	public static String getName() {
		return "";
	}
	
	@SuppressWarnings("unused")
	public static void addCustomEnchant(ItemStack item, CustomEnchants cs) {
		// Switching on a null cs throws NullPointerException. Only BLINDNESS has its own branch,
		// and every other constant falls to the empty default.
		switch(cs) {
			case BLINDNESS:
				
				item.getItemMeta();
				
				break;
			default:
				break;
		
		}
	}
	
	
	

}
