/*
 * Drives the Advanced Lucky Block listener through fired events and checks the results. Placing
 * registers a record with 16 uses, and an empty-hand right click opens the menu. The star spends
 * fuel and a magical material to enchant or destroy the target. Closing drops target and material
 * and keeps the fuel, and a held magical item shows particles.
 */
package com.AlvoBex.Advanced;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.AlvoBex.PluginTest;
import com.AlvoBex.Engine.AlvoBex;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.core.inventory.ItemMaker;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AdvancedLBEventsTest extends PluginTest {

	Block block;

	@BeforeEach
	void placeBlock() {
		// blocks is static, so without clearing it getByBlock could find a record left by an
		// earlier test.
		AdvancedAlvoBex.blocks.clear();
		block = server.getWorld("world").getBlockAt(5, 64, 5);
		block.setType(Material.SPONGE);
		// The tests rely on this blue, bold name making the place create the record at 5,64,5.
		call(new BlockPlaceEvent(block, named(Material.SPONGE, ChatColor.BLUE + "" + ChatColor.BOLD + "Advanced Lucky Block"), player, true));
	}

	Inventory openMenu() {
		call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, null, block));
		return player.getOpenInventory();
	}

	static ItemStack sword(int sharpness) {
		ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
		// Level 0 gives a plain sword; otherwise Sharpness is set at that level, even above its
		// maximum.
		return sharpness == 0 ? sword : ItemMaker.addEnchants(sword, new int[] {sharpness}, new Enchantment[] {Enchantment.DAMAGE_ALL});
	}

	/** Fills the menu and clicks the star; returns the click event. */
	InventoryClickEvent enchant(Inventory menu, ItemStack target, ItemStack material, ItemStack fuel) {
		menu.setItem(10, target);
		menu.setItem(16, material);
		menu.setItem(4, fuel);
		InventoryClickEvent click = new InventoryClickEvent(player, menu, 22);
		call(click);
		return click;
	}

	@Test
	void placedBlockIsKeptAcrossRestartsUntilBroken() throws Exception {
		assertEquals(16, AdvancedAlvoBex.getByBlock(block).usesLeft);
		assertTrue(output().contains("Placed Advanced Lucky Block!"));
		// Cancelling every break checks that a cancelled break keeps the record, which must then
		// still load after the restart.
		Bukkit.getPluginManager().registerEvents(new Listener() {
			@EventHandler
			public void protect(BlockBreakEvent event) {
				event.setCancelled(true);
			}
		}, AlvoBex.instance);
		call(new BlockBreakEvent(block, player));
		// With memory cleared, the lookup after enable can only find what was read back from
		// AdvancedBlocks.yml.
		AdvancedAlvoBex.blocks.clear();
		enable();
		assertEquals(16, AdvancedAlvoBex.getByBlock(block).usesLeft);

		// This break removes the record in memory and, as the second enable shows, in the file
		// too.
		call(new BlockBreakEvent(block, player));
		assertNull(AdvancedAlvoBex.getByBlock(block));
		assertTrue(output().contains("Destroyed Advanced Lucky Block!"));
		enable();
		assertNull(AdvancedAlvoBex.getByBlock(block));
	}

	@Test
	void menuOpensOnlyWithAnEmptyHand() {
		player.getInventory().setItem(0, new ItemStack(Material.STONE));
		assertNull(openMenu());
		player.getInventory().setItem(0, null);
		Inventory menu = openMenu();
		assertEquals(ChatColor.BLUE + "Advanced Lucky Block", menu.getTitle());
		assertEquals(Material.EMERALD, menu.getItem(13).getType());
		assertEquals("world,5,64,5", menu.getItem(13).getItemMeta().getLore().get(0));
		// Locked pane, marker and star all cancel the click.
		for (int slot : new int[] {0, 13, 22}) {
			InventoryClickEvent click = new InventoryClickEvent(player, menu, slot);
			call(click);
			assertTrue(click.isCancelled());
		}
	}

	@Test
	void starAddsFuelAndEnchantsOrDestroysTheTarget() {
		AdvancedAlvoBex.getByBlock(block).usesLeft = 500;
		ItemStack target = sword(0);
		ItemStack material = named(Material.EMERALD, ChatColor.GOLD + "Magical item");
		material.setAmount(2);
		ItemStack fuel = named(Material.MAGMA_CREAM, ChatColor.AQUA + "Fuel Item");
		fuel.setAmount(3);
		Inventory menu = openMenu();
		assertTrue(enchant(menu, target, material, fuel).isCancelled());
		// One of the three fuel items adds 10 uses and the enchant spends 1, so 500 becomes 509;
		// fuel goes 3 to 2, material 2 to 1.
		assertEquals(500 + 10 - 1, AdvancedAlvoBex.getByBlock(block).usesLeft);
		assertEquals(2, fuel.getAmount());
		assertEquals(1, material.getAmount());
		// The roll is random here: either the sword was destroyed and slot 10 is empty, or the
		// unenchanted sword reached the first tier, Sharpness 3.
		assertTrue(menu.getItem(10) == null || target.getItemMeta().getEnchantLevel(Enchantment.DAMAGE_ALL) == 3);
	}

	@Test
	void starRefusesWhatCannotBeEnchanted() {
		Inventory menu = openMenu();
		ItemStack magic = named(Material.IRON_INGOT, ChatColor.GOLD + "Magical item");
		enchant(menu, sword(5), magic, null);
		// Sharpness 5 is the top tier, so the star refuses it.
		assertTrue(output().contains("Max Level!"));
		// An iron ingot without the gold Magical item name is refused.
		enchant(menu, sword(0), new ItemStack(Material.IRON_INGOT), null);
		assertTrue(output().contains("Invalid item!"));
		AdvancedAlvoBex.getByBlock(block).usesLeft = 0;
		enchant(menu, sword(0), magic, null);
		assertTrue(output().contains("No Uses left!"));
		assertEquals(1, magic.getAmount());
	}

	@Test
	void enchantingRaisesOneTierOrDestroys() {
		AdvancedLBEvents events = new AdvancedLBEvents();
		Inventory menu = openMenu();
		// A Random that always returns 0 makes every roll succeed, so each loop step raises one
		// tier.
		events.random = new Random() {
			@Override
			public int nextInt(int bound) {
				return 0;
			}
		};
		// Sharpness 2, 3 and 4 become 3, 4 and 5, tiers 1, 2 and 3: the tier is the level minus 2,
		// and each step uses up the single material.
		for (int sharpness = 3; sharpness <= 5; sharpness++) {
			ItemStack magic = named(Material.IRON_INGOT, ChatColor.GOLD + "Magical item");
			menu.setItem(16, magic);
			menu.setItem(10, sword(sharpness - 1));
			events.enchantItem(player, menu, 10, 16);
			assertEquals(sharpness, menu.getItem(10).getItemMeta().getEnchantLevel(Enchantment.DAMAGE_ALL));
			assertEquals(sharpness - 2, events.getTier(menu.getItem(10)));
			assertNull(menu.getItem(16));
		}
		// The sword that reached Sharpness 5 also carries Knockback 1.
		assertEquals(1, menu.getItem(10).getItemMeta().getEnchantLevel(Enchantment.KNOCKBACK));
		assertEquals(13, AdvancedAlvoBex.getByBlock(block).usesLeft);

		// Returning bound - 1, the highest value, makes the roll fail, so the Sharpness 5 sword is
		// destroyed with the item-break sound.
		events.random = new Random() {
			@Override
			public int nextInt(int bound) {
				return bound - 1;
			}
		};
		menu.setItem(16, named(Material.EMERALD, ChatColor.GOLD + "Magical item"));
		events.enchantItem(player, menu, 10, 16);
		assertNull(menu.getItem(10));
		assertTrue(output().contains("[Steve] hears ENTITY_ITEM_BREAK"));
	}

	@Test
	void closingDropsTheItemsAndKeepsTheFuel() {
		Inventory menu = openMenu();
		ItemStack fuel = named(Material.STICK, ChatColor.AQUA + "Fuel Item");
		menu.setItem(4, fuel);
		menu.setItem(10, sword(0));
		menu.setItem(16, new ItemStack(Material.DIAMOND));
		// Target and material drop one block above the block's centre, 5.5, 65.0, 5.5, while the
		// same fuel stack stays in the record.
		call(new InventoryCloseEvent(menu));
		assertSame(fuel, AdvancedAlvoBex.getByBlock(block).fuelItem);
		assertTrue(output().contains("drops 1 x DIAMOND_SWORD at world 5.5,65.0,5.5"));
		assertTrue(output().contains("drops 1 x DIAMOND at world 5.5,65.0,5.5"));
		AdvancedAlvoBex.blocks.clear();
		AdvancedAlvoBex.load();
		assertEquals(Material.STICK, AdvancedAlvoBex.getByBlock(block).fuelItem.getType());

		menu = openMenu();
		assertEquals(Material.STICK, menu.getItem(4).getType());
		// Emptying the fuel slot and closing clears the stored fuel.
		menu.setItem(4, null);
		call(new InventoryCloseEvent(menu));
		assertNull(AdvancedAlvoBex.getByBlock(block).fuelItem);
	}

	@Test
	void magicalItemShowsParticlesWhileHeld() {
		player.getInventory().setItem(2, named(Material.STICK, ChatColor.GOLD + "Magical Item"));
		call(new PlayerItemHeldEvent(player, 0, 2));
		player.getInventory().setHeldItemSlot(2);
		for (int tick = 0; tick < 60; tick++) {
			server.tick();
		}
		// Splitting on the text counts its appearances: two particles in 60 held ticks.
		assertEquals(2, output().split("particle SPELL_WITCH").length - 1);
		player.getInventory().setHeldItemSlot(0);
		for (int tick = 0; tick < 90; tick++) {
			server.tick();
		}
		// The count stays at 2 over 90 more ticks, so switching away stops the particles.
		assertEquals(2, output().split("particle SPELL_WITCH").length - 1);

		call(new PlayerItemHeldEvent(player, 0, 2));
		player.getInventory().setHeldItemSlot(2);
		// Quitting while holding the item also stops them before any appears.
		server.quit(player);
		for (int tick = 0; tick < 90; tick++) {
			server.tick();
		}
		assertEquals(2, output().split("particle SPELL_WITCH").length - 1);
	}
}
