/*
 * Checks that enabling the plugin writes eight example kit files, with Miner's name, level cap,
 * price list and a nested enchantment name, and that a later enable leaves an edited kit file as
 * it is.
 */
package com.AlvoBex.Engine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.AlvoBex.PluginTest;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class KitsLoaderTest extends PluginTest {

	@Test
	void exampleKitsAreWrittenAndOwnKitsKept() throws Exception {
		FileConfiguration miner = YamlConfiguration.loadConfiguration(new File(folder, "AlvoBex/Kits/Miner.yml"));
		assertEquals("Miner", miner.getString("Name"));
		assertEquals(4, miner.getInt("MaxLevel"));
		assertEquals(Arrays.asList("1500", "2900", "5000"), miner.getStringList("Prices"));
		assertEquals("DIG_SPEED", miner.getString("Items.Level4.item1.Enchants.Ench1.EnchantmentName"));
		assertEquals(8, new File(folder, "AlvoBex/Kits").list().length);

		// After this one-line rewrite, a recopied example would bring the Locked key back; the
		// asserts prove it did not.
		File troll = new File(folder, "AlvoBex/Kits/Troll.yml");
		Files.writeString(troll.toPath(), "Name: Prankster\n");
		enable();
		FileConfiguration kept = YamlConfiguration.loadConfiguration(troll);
		assertEquals("Prankster", kept.getString("Name"));
		assertFalse(kept.contains("Locked"));
	}
}
