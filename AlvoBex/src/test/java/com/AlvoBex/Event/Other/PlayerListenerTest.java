/*
 * Tests the Fast Food item: right-clicking food with that gold bold name feeds the player at once,
 * uses one of the stack and prints a burp, but does nothing in creative mode or on a full food
 * bar.
 */
package com.AlvoBex.Event.Other;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.AlvoBex.PluginTest;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class PlayerListenerTest extends PluginTest {

	static final String FAST_FOOD = "" + ChatColor.GOLD + ChatColor.BOLD + "Fast Food!";

	/**
	 * Puts two named items in slot 0, sets the food level, fires a right-click in the air and
	 * returns the same stack, so the caller can see whether one was used.
	 */
	ItemStack eat(Material food, int foodLevel) {
		ItemStack item = named(food, FAST_FOOD);
		item.setAmount(2);
		player.getInventory().setItem(0, item);
		player.setFoodLevel(foodLevel);
		call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, item, null));
		return item;
	}

	@Test
	void fastFoodFeedsAtOnce() {
		ItemStack bread = eat(Material.BREAD, 15);
		// 15 becomes 18 and the stack drops from 2 to 1.
		assertEquals(18, player.getFoodLevel());
		assertEquals(1, bread.getAmount());
		assertTrue(output().contains("[Steve] hears BURP"));
	}

	@Test
	void fastFoodDoesNothingInCreativeOrWhenFull() {
		// At 20 the bar is full, so the level stays and no burp is printed.
		eat(Material.BREAD, 20);
		assertEquals(20, player.getFoodLevel());
		player.setGameMode(GameMode.CREATIVE);
		assertEquals(2, eat(Material.COOKED_BEEF, 10).getAmount());
		assertEquals(10, player.getFoodLevel());
		assertFalse(output().contains("BURP"));
	}
}
