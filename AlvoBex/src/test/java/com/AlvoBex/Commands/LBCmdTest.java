/*
 * Drives the plugin's lb command as the joined player and as the console, checking the recipe
 * inventory it opens, its chat messages, and its answers to a bad id, a non-number, a type without
 * a recipe, a config with no default type and too many arguments. The captured output grows across
 * the whole test, even over enable(), so later checks count occurrences instead of only testing
 * for a phrase.
 */
package com.AlvoBex.Commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.AlvoBex.PluginTest;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.Test;

class LBCmdTest extends PluginTest {

	/**
	 * The stub server splits the command line on single spaces, so args must use exactly one space
	 * between words.
	 */
	void lb(String args) {
		server.dispatchCommand(player, "lb " + args);
	}

	/**
	 * Checks the title for the given type on page 1 of 1, the items in slots 1, 11 and 15, and
	 * that the plugin cancels a click on the Lucky Block in slot 15.
	 */
	void assertRecipeView(int typeId) {
		Inventory view = player.getOpenInventory();
		assertEquals(ChatColor.DARK_GREEN + "Recipe " + typeId + " (1/1)", view.getTitle());
		assertEquals(Material.GOLD_INGOT, view.getItem(1).getType());
		assertEquals(Material.CHEST, view.getItem(11).getType());
		assertEquals(Material.SPONGE, view.getItem(15).getType());
		assertEquals(ChatColor.YELLOW + "Lucky Block", view.getItem(15).getItemMeta().getDisplayName());
		InventoryClickEvent click = new InventoryClickEvent(player, view, 15);
		call(click);
		assertTrue(click.isCancelled());
	}

	@Test
	void recipesShowsTheDefaultOrTheGivenType() {
		lb("recipes");
		assertRecipeView(1);
		assertTrue(output().contains("[Steve] " + ChatColor.GREEN + "Showing the recipe."));
		// With no id the command falls back to type 1; the second half of the next test turns
		// Default off and gets the bad-id message instead.
		lb("recipes 1");
		assertRecipeView(1);
	}

	@Test
	void recipesRefusesBadTypesAndSenders() throws Exception {
		lb("recipes 99");
		assertTrue(output().contains("There is no Lucky Block type with that id!"));
		lb("recipes x");
		assertTrue(output().contains("That is not a number!"));
		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "lb recipes");
		assertTrue(output().contains("[CONSOLE] " + ChatColor.RED + "Only players can use this command!"));
		assertNull(player.getOpenInventory());

		File config = new File(folder, "AlvoBex/config.yml");
		// Appends a type 2 with only a Name and a Type, indented to sit beside type 1, then
		// re-enables so the plugin reads it.
		Files.writeString(config.toPath(), Files.readString(config.toPath()) + "  2:\n    Name: Plain\n    Type: STONE\n");
		enable();
		lb("recipes 2");
		assertTrue(output().contains("This Lucky Block type has no recipe!"));
		assertNull(player.getOpenInventory());

		Files.writeString(config.toPath(), Files.readString(config.toPath()).replace("Default: true", "Default: false"));
		enable();
		lb("recipes");
		// The earlier bad-id line is still in the output, so two matches mean the id-less command
		// failed once more.
		assertEquals(2, output().split("There is no Lucky Block type with that id!").length - 1);
		assertNull(player.getOpenInventory());
	}

	@Test
	void lbListsItsCommandsAndGivesTheUsage() {
		String line = ChatColor.GOLD + "/lb recipes" + ChatColor.GRAY + " - Shows the recipe of a Lucky Block type";
		server.dispatchCommand(player, "lb");
		assertTrue(output().contains("[Steve] " + line));
		// Two arguments are too many, so the help line comes back prefixed with Usage.
		lb("recipes 1 2");
		assertTrue(output().contains("[Steve] " + ChatColor.RED + "Usage: " + line));
		assertNull(player.getOpenInventory());
	}
}
