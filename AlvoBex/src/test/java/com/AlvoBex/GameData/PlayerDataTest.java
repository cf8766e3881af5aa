/*
 * Tests the per-player store: PlayerData.get creates and saves a YAML file named after the player,
 * or after the UUID when none is online, and its HData stats and 36-slot inventory survive a save,
 * a cleared cache and a re-enable. HLevel turns XP into levels that pay money and fire
 * LevelUpEvents, an achievement pays and prints a tellraw, and gold stays between 0 and 32000.
 * PlayerData.players is a static cache, so it is cleared before each test and again before a
 * reload to force reads from disk.
 */
package com.AlvoBex.GameData;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.AlvoBex.PluginTest;
import com.AlvoBex.Engine.AlvoBex;
import com.AlvoBex.Events.LevelUpEvent;
import com.AlvoBex.Inventory.Event.Kit;
import com.AlvoBex.War.Options.Cage;
import com.AlvoBex.War.Options.Particle;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PlayerDataTest extends PluginTest {

	/** Starts each test without the players that earlier tests left in memory. */
	@BeforeEach
	void forgetPlayers() {
		PlayerData.players.clear();
	}

	@Test
	void playerDataIsSavedAndLoadedBack() throws Exception {
		PlayerData data = PlayerData.get(player.getUniqueId());
		assertTrue(new File(folder, "AlvoBex/Players/Steve.yml").exists());
		HData stats = data.getData();
		stats.money = 120;
		stats.setGold((short) 40);
		stats.kills = 3;
		stats.wins = 2;
		stats.lastGameId = 7;
		stats.selectedKit = Kit.getByName("Miner");
		stats.getUnlockedKits().put(Kit.getByName("Archer"), 2);
		// Cage.fromName looks in the static cages list, so Glass must be added there before it can
		// be selected.
		Cage.cages.add(new Cage("Glass"));
		stats.setSelectedCage(Cage.fromName("Glass"));
		stats.getUnlockedCages().add(Cage.fromName("Glass"));
		stats.particle = Particle.FLAME;
		stats.getUnlockedParticles().add(Particle.SPELL_WITCH);
		stats.getAchivements().add(HAchivement.KILL_10);
		data.playerxp = 0.5f;
		ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
		ItemMeta meta = sword.getItemMeta();
		meta.setDisplayName(ChatColor.GOLD + "Blade");
		meta.setLore(Arrays.asList("sharp"));
		meta.addEnchant(Enchantment.DAMAGE_ALL, 4, true);
		sword.setItemMeta(meta);
		data.inventory[3] = sword;
		data.inventory[4] = new ItemStack(Material.ARROW, 7);
		data.saveAll();
		// Saving again with slot 4 emptied checks that an empty slot overwrites the arrows saved
		// before.
		data.inventory[4] = null;
		data.saveAll();

		// Clearing the cache and re-enabling makes get read everything back from Steve.yml.
		PlayerData.players.clear();
		enable();
		PlayerData loaded = PlayerData.get(player.getUniqueId());
		HData back = loaded.getData();
		assertEquals(120, back.money);
		assertEquals(40, back.getGold());
		assertEquals(3, back.kills);
		assertEquals(2, back.wins);
		assertEquals(7, back.lastGameId);
		assertEquals("Miner", back.selectedKit.getName());
		assertEquals(Integer.valueOf(2), back.getUnlockedKits().get(Kit.getByName("Archer")));
		assertEquals("Glass", back.getSelectedCage().getName());
		assertEquals("Glass", back.getUnlockedCages().get(0).getName());
		assertEquals(Particle.FLAME, back.particle);
		assertEquals(Arrays.asList(Particle.SPELL_WITCH), back.getUnlockedParticles());
		assertEquals(Arrays.asList(HAchivement.KILL_10), back.getAchivements());
		assertEquals(0.5f, loaded.playerxp);
		assertEquals(36, loaded.inventory.length);
		ItemMeta swordMeta = loaded.inventory[3].getItemMeta();
		assertEquals(Material.DIAMOND_SWORD, loaded.inventory[3].getType());
		assertEquals(ChatColor.GOLD + "Blade", swordMeta.getDisplayName());
		assertEquals(Arrays.asList("sharp"), swordMeta.getLore());
		assertEquals(4, swordMeta.getEnchantLevel(Enchantment.DAMAGE_ALL));
		assertNull(loaded.inventory[4]);
		// A null kit name gives null rather than throwing.
		assertNull(Kit.getByName(null));
	}

	@Test
	void xpRaisesLevelsAndPays() {
		List<Short> fired = new ArrayList<Short>();
		// Records the level carried by each LevelUpEvent, in the order they fire.
		Bukkit.getPluginManager().registerEvents(new Listener() {
			@EventHandler
			public void onLevelUp(LevelUpEvent event) {
				fired.add(event.getLevel());
			}
		}, AlvoBex.instance);
		PlayerData data = PlayerData.get(player.getUniqueId());
		data.getData().money = 0;
		HLevel level = data.getData().getLevel();
		// 7 XP alone is not enough to leave level 0.
		level.addXp(7);
		assertEquals(0, level.getLevel());
		assertTrue(fired.isEmpty());
		// 7 plus 10 is 17 XP: level 2 with 1 left, so the two levels took 16, and one call fired
		// two events.
		level.addXp(10);
		assertEquals(2, level.getLevel());
		assertEquals(1, level.getXp());
		// The first level paid 20 and the second 25, as the message checked below shows.
		assertEquals(20 + 25, data.getData().money);
		assertTrue(output().contains("[Steve] " + ChatColor.GREEN + "Level up!"));
		assertTrue(output().contains("You have earned " + ChatColor.GOLD + 25 + ChatColor.GREEN + " Money!"));
		assertEquals(Arrays.asList((short) 1, (short) 2), fired);

		// From level -1 a gain of 100 still leaves exactly 1 XP over.
		level.level = -1;
		level.addXp(100);
		assertEquals(1, level.getXp());
	}

	@Test
	void eachPlayerIsSavedAndLoadedUnderItsOwnName() throws Exception {
		// These UUIDs belong to no online player, so their files carry the UUID and getName gives
		// the UUID text.
		UUID first = UUID.randomUUID();
		UUID second = UUID.randomUUID();
		PlayerData.get(first);
		PlayerData.get(second);
		assertTrue(new File(folder, "AlvoBex/Players/" + first + ".yml").exists());
		assertTrue(new File(folder, "AlvoBex/Players/" + second + ".yml").exists());
		// getByName finds Dyml in the cache now and, after the cache is cleared and the plugin
		// re-enabled, from its saved file.
		PlayerData.get(server.join("Dyml").getUniqueId());
		assertEquals("Dyml", PlayerData.getByName("Dyml").getName());

		PlayerData.players.clear();
		enable();
		assertEquals(first.toString(), PlayerData.get(first).getName());
		assertEquals("Dyml", PlayerData.getByName("Dyml").getName());
	}

	@Test
	void totalXpFollowsItsBands() {
		// The expected values equal vanilla Minecraft's total experience: 10² + 6·10 = 160;
		// 2.5·400 − 40.5·20 + 360 = 550; and 4.5·1600 − 162.5·40 + 2220 = 2920, plus the 5 XP in
		// hand.
		HLevel level = new HLevel(player.getUniqueId());
		level.level = 10;
		assertEquals(160, level.getTotalXp());
		level.level = 20;
		assertEquals(550, level.getTotalXp());
		level.level = 40;
		level.xp = 5;
		assertEquals(2925, level.getTotalXp());
	}

	@Test
	void achievementPaysAndIsToldWithItsRewards() {
		PlayerData data = PlayerData.get(player.getUniqueId());
		data.getData().money = 0;
		// WIN_1 pays 10 money and is added to the achievement list.
		data.unlockAchivement(HAchivement.WIN_1);
		assertEquals(10, data.getData().money);
		assertTrue(data.getData().getAchivements().contains(HAchivement.WIN_1));
		// Only the tellraw part of the output is checked; its Rewards hover text starts with a
		// gold Money label, the red 10 and an escaped newline.
		String tellraw = output().substring(output().indexOf("[Steve] tellraw "));
		assertTrue(tellraw.contains("WIN_1"));
		assertTrue(tellraw.contains("[Rewards]\",\"hoverEvent\":{\"action\":\"show_text\",\"value\":\"" + ChatColor.GOLD + "Money: " + ChatColor.RED + "10\\n"));
	}

	@Test
	void goldStaysBetweenZeroAndTheCap() {
		HData data = new HData();
		// The cap is 32000: 31990 + 20 stops there, removing more than is held stops at 0, and
		// setGold clamps both above the cap and below zero.
		data.setGold((short) 31990);
		data.addGold((short) 20);
		assertEquals(32000, data.getGold());
		data.removeGold((short) 1000);
		assertEquals(31000, data.getGold());
		data.removeGold((short) 32000);
		assertEquals(0, data.getGold());
		data.setGold((short) 32500);
		assertEquals(32000, data.getGold());
		data.setGold((short) -5);
		assertEquals(0, data.getGold());
	}
}
