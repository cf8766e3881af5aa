/*
 * Tests backpack chests named (BackPack): right-clicking one opens an inventory titled with its
 * first lore line and sized by a gray number line, or 9 slots without one. Using the same id again
 * opens the very same inventory, a backpack without lore gets a no-id message, and placing one as
 * a block is cancelled.
 */
package com.AlvoBex.Events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.AlvoBex.PluginTest;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class BackpackTest extends PluginTest {

	static final String NAME = ChatColor.GOLD + "(BackPack)";

	void use(ItemStack backpack) {
		call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, backpack, null));
	}

	@Test
	void backpackOpensTheInventoryOfItsFirstLoreLine() {
		// First lore line is the id and title; the gray 27 sets the size.
		use(named(Material.CHEST, NAME, "Pack-A", ChatColor.GRAY + "27"));
		Inventory pack = player.getOpenInventory();
		assertEquals(27, pack.getSize());
		assertEquals("Pack-A", pack.getTitle());
		assertTrue(output().contains(ChatColor.GREEN + "Opened " + ChatColor.GOLD + "Steve"));

		use(named(Material.CHEST, NAME, "Pack-B"));
		assertEquals(9, player.getOpenInventory().getSize());
		use(named(Material.CHEST, NAME, "Pack-A"));
		// assertSame shows the inventory is kept per id, not rebuilt.
		assertSame(pack, player.getOpenInventory());
	}

	@Test
	void backpackWithoutLoreGetsTheNullMessage() {
		// With no lore at all no inventory opens.
		use(named(Material.CHEST, NAME));
		assertNull(player.getOpenInventory());
		assertTrue(output().contains(ChatColor.RED + "Steve, this backpack has no id!"));
	}

	@Test
	void backpackIsNotPlaced() {
		// Placing a chest that carries the backpack name and an id is cancelled.
		BlockPlaceEvent event = new BlockPlaceEvent(server.getWorld("world").getBlockAt(0, 64, 0), named(Material.CHEST, NAME, "Pack-A"), player, true);
		call(event);
		assertTrue(event.isCancelled());
	}
}
