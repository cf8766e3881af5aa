/*
 * Tests lobby signs: an op writing [LuckyBloc] (either case) gets a formatted sign with its id, a
 * count out of 24 and a join line, while a player without permission gets a message and a blank
 * sign. A click joins once and raises the count, a second click is refused, and death or quitting
 * removes the player from AlvoBexAPI.game and lowers the count. A sign at its limit shows Full!
 * and turns new players away; each test uses its own x so signs never share a block.
 */
package com.AlvoBex.Events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.AlvoBex.Engine.AlvoBexAPI;
import com.AlvoBex.PluginTest;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.junit.jupiter.api.Test;

class GameTest extends PluginTest {

	/**
	 * Third sign line: joined players, a slash, then the maximum, both numbers in light purple.
	 */
	static final String COUNT = ChatColor.LIGHT_PURPLE + "%d" + ChatColor.WHITE + "/" + ChatColor.LIGHT_PURPLE + "%d";

	/** Writes the lines as the server does once the sign event is not cancelled. */
	Block placeSign(Player by, int x, String... lines) {
		Block block = server.getWorld("world").getBlockAt(x, 64, 0);
		block.setType(Material.SIGN_POST);
		SignChangeEvent event = new SignChangeEvent(block, by, lines);
		call(event);
		// A cancelled event leaves the sign blank, which signNeedsPermission checks.
		if (!event.isCancelled()) {
			Sign sign = (Sign) block.getState();
			for (int i = 0; i < 4; i++) {
				sign.setLine(i, event.getLine(i));
			}
			// update(true) forces the state into the block, so line() reads back what was written.
			sign.update(true);
		}
		return block;
	}

	static String line(Block block, int index) {
		return ((Sign) block.getState()).getLine(index);
	}

	void click(Player who, Block block) {
		call(new PlayerInteractEvent(who, Action.RIGHT_CLICK_BLOCK, null, block));
	}

	@Test
	void signIsCreatedJoinedAndLeftOnDeath() {
		// Being op grants the permission to create a sign.
		player.setOp(true);
		Block block = placeSign(player, 10, "[LuckyBloc]", "", "", "");
		assertEquals("[" + ChatColor.YELLOW + "LuckyBloc" + ChatColor.RESET + "]", line(block, 0));
		// The id is whatever AlvoBexAPI gave this block, so it is read back, not hard-coded.
		assertEquals(ChatColor.WHITE + "ID:" + AlvoBexAPI.getId(block), line(block, 1));
		assertEquals(String.format(COUNT, 0, 24), line(block, 2));
		assertEquals(ChatColor.GREEN + "Click To Join", line(block, 3));

		click(player, block);
		assertEquals(String.format(COUNT, 1, 24), line(block, 2));
		assertTrue(output().contains("You have just joined " + ChatColor.GOLD + AlvoBexAPI.getId(block)));
		click(player, block);
		assertTrue(output().contains("You are already in a game!"));
		assertEquals(String.format(COUNT, 1, 24), line(block, 2));

		// Death alone must remove Steve from AlvoBexAPI.game and bring the count back to 0.
		call(new PlayerDeathEvent(player));
		assertEquals(String.format(COUNT, 0, 24), line(block, 2));
		assertFalse(AlvoBexAPI.game.containsKey(player.getUniqueId()));
	}

	@Test
	void signNeedsPermission() {
		Block block = placeSign(player, 11, "[luckybloc]", "", "", "");
		assertEquals("", line(block, 0));
		assertTrue(output().contains("You Don't have permission to place lb sign."));
	}

	@Test
	void fullSignIsNotJoinedAndQuitLeaves() {
		player.setOp(true);
		Block block = placeSign(player, 12, "[luckybloc]", "", "", "");
		click(player, block);
		// Lowering this sign's cap to 1 after Steve joined makes it full for Alex.
		AlvoBexAPI.maxPlayers.put(AlvoBexAPI.getId(block), 1);
		Player alex = server.join("Alex");
		click(alex, block);
		assertFalse(AlvoBexAPI.game.containsKey(alex.getUniqueId()));
		assertEquals(ChatColor.DARK_RED + "Full!", line(block, 3));

		call(new PlayerQuitEvent(player));
		// The count line now reads 0/1 because the lowered cap stays in AlvoBexAPI.maxPlayers.
		assertEquals(String.format(COUNT, 0, 1), line(block, 2));
		assertFalse(AlvoBexAPI.game.containsKey(player.getUniqueId()));
	}
}
