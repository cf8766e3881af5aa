/*
 * Builds the kit YAML files in a Kits folder inside the plugin's data folder. When the main
 * config's CreateExampleKits flag is on, it also fills each kit file that does not exist yet with
 * a full example kit. loadFiles first maps eight fixed kit names to slots in a File array and
 * loads each filled slot into the matching FileConfiguration slot. It then adds defaults only
 * where the file is missing, and finally copies those defaults in and saves every configuration
 * back. The exists() checks must run before the save loop, because saving creates the files. The
 * object in AlvoBex.instance must already be set, since both its data folder and its config are
 * read.
 */
package com.AlvoBex.Engine;

import java.io.File;
import java.util.Arrays;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Holds no fields, so each call rebuilds its arrays and works only from what is on disk at that
 * moment; examples are added just for kit files that are absent when it runs.
 */
public class KitsLoader {

	/**
	 * Loads, seeds when asked, and saves every kit file in one pass; it returns nothing, and a
	 * failed save shows up only as a printed stack trace.
	 */
	public static void loadFiles() {
		// Sixty-four slots are reserved, but only indices 0 to 7 are assigned below. The other 56
		// stay null and both loops skip them through their null checks, so a new kit needs a path
		// line at the next free index and, if wanted, its own example block.
		File[] file = new File[64];
		// Parallel to file: fileConf[i] holds the parsed contents of file[i] and is null exactly
		// where file[i] is null.
		FileConfiguration[] fileConf = new FileConfiguration[64];
		
		// Every path below starts from this folder; the relative "Kits/..." part uses a forward
		// slash, which java.io.File also accepts on Windows.
		File saveDir = AlvoBex.instance.getDataFolder();
		file[0] = new File(saveDir + File.separator + "Kits/Miner.yml");
		file[1] = new File(saveDir + File.separator + "Kits/Archer.yml");
		file[2] = new File(saveDir + File.separator + "Kits/Ecologist.yml");
		file[3] = new File(saveDir + File.separator + "Kits/Knight.yml");
		file[4] = new File(saveDir + File.separator + "Kits/Enchanter.yml");
		file[5] = new File(saveDir + File.separator + "Kits/Farmer.yml");
		file[6] = new File(saveDir + File.separator + "Kits/Baseball.yml");
		// Troll takes slot 7, the last one used; the example blocks below index file[0] to file[7]
		// and fileConf[0] to fileConf[7] directly, so these slot numbers and the blocks must stay
		// in step.
		file[7] = new File(saveDir + File.separator + "Kits/Troll.yml");
		
		
		// Walks all 64 slots rather than just eight and relies on the null check to pass over the
		// unused ones.
		for (int i = 0; i < file.length; i++) {
			if (file[i] != null) {
				// YamlConfiguration.loadConfiguration gives an empty configuration when the file
				// is absent. A kit that has never been written therefore still gets a non-null
				// entry that the example block can add defaults to.
				fileConf[i] = YamlConfiguration.loadConfiguration(file[i]);
			}
		}

		// The flag comes from the main plugin config. When it is false, or missing with no default
		// set, no example values are added, but the save loop still runs. A missing kit file is
		// then written out empty, and because it exists afterwards, a later run with the flag on
		// leaves it empty.
		if (AlvoBex.instance.config.getBoolean("CreateExampleKits")) {
			
			// Miner example
			if (!file[0].exists()) {
				//Basics
				fileConf[0].addDefault("Name", "Miner");
				// MaxLevel 4 here is matched by four KitItem levels and four Items levels, and the
				// Prices list below holds three values, one fewer than MaxLevel. Every example
				// that sets Prices keeps that count: Archer 5 and 4, Ecologist 2 and 1, Knight 5
				// and 4, Enchanter 7 and 6, Farmer 3 and 2, Baseball 3 and 2.
				fileConf[0].addDefault("MaxLevel", 4);
				
				//KitItem
				fileConf[0].addDefault("KitItem.Level1.Type", "IRON_PICKAXE");
				fileConf[0].addDefault("KitItem.Level1.DisplayName", "&6Miner");
				fileConf[0].addDefault("KitItem.Level2.Type", "IRON_PICKAXE");
				fileConf[0].addDefault("KitItem.Level2.DisplayName", "&6Miner");
				fileConf[0].addDefault("KitItem.Level3.Type", "DIAMOND_PICKAXE");
				fileConf[0].addDefault("KitItem.Level3.DisplayName", "&6Miner");
				fileConf[0].addDefault("KitItem.Level4.Type", "DIAMOND_PICKAXE");
				fileConf[0].addDefault("KitItem.Level4.DisplayName", "&6Miner");
				
				//Boolean
				fileConf[0].addDefault("DefaultLore", true);
				
				//Price
				fileConf[0].addDefault("Prices", Arrays.asList(1500, 2900, 5000));
				
				//Items
				fileConf[0].addDefault("Items.Level1.item1.Type", "STONE_PICKAXE");
				// Items.LevelN.itemK entries give a Type and may give an Amount; item1 at every
				// Miner level sets no Amount key, so only item2 carries a count.
				fileConf[0].addDefault("Items.Level1.item2.Type", "COBBLESTONE");
				fileConf[0].addDefault("Items.Level1.item2.Amount", 16);
				fileConf[0].addDefault("Items.Level2.item1.Type", "IRON_PICKAXE");
				fileConf[0].addDefault("Items.Level2.item2.Type", "COBBLESTONE");
				fileConf[0].addDefault("Items.Level2.item2.Amount", 24);
				fileConf[0].addDefault("Items.Level3.item1.Type", "DIAMOND_PICKAXE");
				fileConf[0].addDefault("Items.Level3.item2.Type", "COBBLESTONE");
				fileConf[0].addDefault("Items.Level3.item2.Amount", 32);
				fileConf[0].addDefault("Items.Level4.item1.Type", "DIAMOND_PICKAXE");
				// Enchantments nest under the item as Enchants.EnchK with an EnchantmentName. This
				// one sets no Level key, unlike the Archer bow from level 4 on.
				fileConf[0].addDefault("Items.Level4.item1.Enchants.Ench1.EnchantmentName", "DIG_SPEED");
				fileConf[0].addDefault("Items.Level4.item2.Type", "COBBLESTONE");
				fileConf[0].addDefault("Items.Level4.item2.Amount", 32);
			}

			// Archer example
			if (!file[1].exists()) {
				//Basics
				fileConf[1].addDefault("Name", "Archer");
				// Archer is the first example to set Vip, and its five levels carry ArmorItems as
				// well as Items.
				fileConf[1].addDefault("MaxLevel", 5);
				
				//Boolean
				fileConf[1].addDefault("Vip", true);
				
				//KitItem
				fileConf[1].addDefault("KitItem.Level1.Type", "BOW");
				fileConf[1].addDefault("KitItem.Level1.DisplayName", "&aArcher");
				fileConf[1].addDefault("KitItem.Level2.Type", "BOW");
				fileConf[1].addDefault("KitItem.Level2.DisplayName", "&aArcher");
				fileConf[1].addDefault("KitItem.Level3.Type", "BOW");
				fileConf[1].addDefault("KitItem.Level3.DisplayName", "&aArcher");
				fileConf[1].addDefault("KitItem.Level4.Type", "BOW");
				fileConf[1].addDefault("KitItem.Level4.DisplayName", "&aArcher");
				fileConf[1].addDefault("KitItem.Level5.Type", "BOW");
				fileConf[1].addDefault("KitItem.Level5.DisplayName", "&aArcher");
				
				//Price
				fileConf[1].addDefault("Prices", Arrays.asList(3100, 3500, 3900, 4500));
				
				//Items
				fileConf[1].addDefault("Items.Level1.item1.Type", "BOW");
				fileConf[1].addDefault("Items.Level1.item2.Type", "ARROW");
				fileConf[1].addDefault("Items.Level1.item2.Amount", 8);
				fileConf[1].addDefault("Items.Level2.item1.Type", "BOW");
				fileConf[1].addDefault("Items.Level2.item2.Type", "ARROW");
				fileConf[1].addDefault("Items.Level2.item2.Amount", 16);
				fileConf[1].addDefault("Items.Level3.item1.Type", "BOW");
				// Level 3 gives the bow its first enchantment. Levels 4 and 5 add Level 2 to it,
				// and level 5 adds a second entry under Ench2, so several enchantments on one item
				// are told apart by their EnchK key.
				fileConf[1].addDefault("Items.Level3.item1.Enchants.Ench1.EnchantmentName", "ARROW_DAMAGE");
				fileConf[1].addDefault("Items.Level3.item2.Type", "ARROW");
				fileConf[1].addDefault("Items.Level3.item2.Amount", 16);
				fileConf[1].addDefault("Items.Level4.item1.Type", "BOW");
				fileConf[1].addDefault("Items.Level4.item1.Enchants.Ench1.EnchantmentName", "ARROW_DAMAGE");
				fileConf[1].addDefault("Items.Level4.item1.Enchants.Ench1.Level", 2);
				fileConf[1].addDefault("Items.Level4.item2.Type", "ARROW");
				fileConf[1].addDefault("Items.Level4.item2.Amount", 16);
				fileConf[1].addDefault("Items.Level5.item1.Type", "BOW");
				fileConf[1].addDefault("Items.Level5.item1.Enchants.Ench1.EnchantmentName", "ARROW_DAMAGE");
				fileConf[1].addDefault("Items.Level5.item1.Enchants.Ench1.Level", 2);
				fileConf[1].addDefault("Items.Level5.item1.Enchants.Ench2.EnchantmentName", "ARROW_INFINITE");
				fileConf[1].addDefault("Items.Level5.item2.Type", "ARROW");
				fileConf[1].addDefault("Items.Level5.item2.Amount", 16);
				
				//ArmorItems
				fileConf[1].addDefault("ArmorItems.Level1.Helmet.Type", "LEATHER_HELMET");
				// ArmorItems.LevelN entries are keyed by slot names instead of itemK; Archer fills
				// only Helmet and Chestplate at each of its levels.
				fileConf[1].addDefault("ArmorItems.Level1.Chestplate.Type", "LEATHER_CHESTPLATE");
				fileConf[1].addDefault("ArmorItems.Level2.Helmet.Type", "IRON_HELMET");
				fileConf[1].addDefault("ArmorItems.Level2.Chestplate.Type", "IRON_CHESTPLATE");
				fileConf[1].addDefault("ArmorItems.Level3.Helmet.Type", "IRON_HELMET");
				fileConf[1].addDefault("ArmorItems.Level3.Chestplate.Type", "IRON_CHESTPLATE");
				fileConf[1].addDefault("ArmorItems.Level4.Helmet.Type", "IRON_HELMET");
				fileConf[1].addDefault("ArmorItems.Level4.Chestplate.Type", "IRON_CHESTPLATE");
				fileConf[1].addDefault("ArmorItems.Level5.Helmet.Type", "IRON_HELMET");
				fileConf[1].addDefault("ArmorItems.Level5.Chestplate.Type", "IRON_CHESTPLATE");
			}

			// Ecologist example
			if (!file[2].exists()) {
				//Basics
				fileConf[2].addDefault("Name", "Ecologist");
				// Ecologist is the smallest levelled example. It has two levels, and
				// Arrays.asList(900) saves a one-element list rather than a bare number, so Prices
				// keeps the same list shape as in the other kits.
				fileConf[2].addDefault("MaxLevel", 2);

				//KitItem
				fileConf[2].addDefault("KitItem.Level1.Type", "STONE_AXE");
				fileConf[2].addDefault("KitItem.Level1.DisplayName", "&bEcologist");
				fileConf[2].addDefault("KitItem.Level2.Type", "IRON_AXE");
				fileConf[2].addDefault("KitItem.Level2.DisplayName", "&bEcologist");
				
				//Price
				fileConf[2].addDefault("Prices", Arrays.asList(900));
				
				//Items
				fileConf[2].addDefault("Items.Level1.item1.Type", "STONE_AXE");
				// LOG is the only material besides the axes here; the amount doubles from 8 to 16
				// between the two levels.
				fileConf[2].addDefault("Items.Level1.item2.Type", "LOG");
				fileConf[2].addDefault("Items.Level1.item2.Amount", 8);
				fileConf[2].addDefault("Items.Level2.item1.Type", "IRON_AXE");
				fileConf[2].addDefault("Items.Level2.item2.Type", "LOG");
				fileConf[2].addDefault("Items.Level2.item2.Amount", 16);
				
			}

			// Knight example
			if (!file[3].exists()) {
				//Basics
				fileConf[3].addDefault("Name", "Knight");
				// Knight sets Vip like Archer and reaches five levels, but its Items section holds
				// a single sword per level while its armor fills all four slots.
				fileConf[3].addDefault("MaxLevel", 5);
				
				//Boolean
				fileConf[3].addDefault("Vip", true);
				
				//KitItem
				fileConf[3].addDefault("KitItem.Level1.Type", "IRON_HELMET");
				fileConf[3].addDefault("KitItem.Level1.DisplayName", "&cKnight");
				fileConf[3].addDefault("KitItem.Level2.Type", "IRON_HELMET");
				fileConf[3].addDefault("KitItem.Level2.DisplayName", "&cKnight");
				fileConf[3].addDefault("KitItem.Level3.Type", "DIAMOND_HELMET");
				fileConf[3].addDefault("KitItem.Level3.DisplayName", "&cKnight");
				fileConf[3].addDefault("KitItem.Level4.Type", "DIAMOND_HELMET");
				fileConf[3].addDefault("KitItem.Level4.DisplayName", "&cKnight");
				fileConf[3].addDefault("KitItem.Level5.Type", "DIAMOND_HELMET");
				fileConf[3].addDefault("KitItem.Level5.DisplayName", "&cKnight");
				
				//Price
				fileConf[3].addDefault("Prices", Arrays.asList(2500, 3500, 5000, 6000));
				
				//Items
				fileConf[3].addDefault("Items.Level1.item1.Type", "STONE_SWORD");
				fileConf[3].addDefault("Items.Level2.item1.Type", "IRON_SWORD");
				fileConf[3].addDefault("Items.Level3.item1.Type", "DIAMOND_SWORD");
				fileConf[3].addDefault("Items.Level4.item1.Type", "DIAMOND_SWORD");
				// The sword is upgraded by material up to level 3 and then by enchantment; level 5
				// keeps the same enchantment and adds Level 2.
				fileConf[3].addDefault("Items.Level4.item1.Enchants.Ench1.EnchantmentName", "DAMAGE_ALL");
				fileConf[3].addDefault("Items.Level5.item1.Type", "DIAMOND_SWORD");
				fileConf[3].addDefault("Items.Level5.item1.Enchants.Ench1.EnchantmentName", "DAMAGE_ALL");
				fileConf[3].addDefault("Items.Level5.item1.Enchants.Ench1.Level", 2);
				
				//ArmorItems
				fileConf[3].addDefault("ArmorItems.Level1.Helmet.Type", "LEATHER_HELMET");
				// Leggings and Boots appear only in this example, so at each of Knight's five
				// levels every one of the four slot names is set.
				fileConf[3].addDefault("ArmorItems.Level1.Chestplate.Type", "LEATHER_CHESTPLATE");
				fileConf[3].addDefault("ArmorItems.Level1.Leggings.Type", "LEATHER_LEGGINGS");
				fileConf[3].addDefault("ArmorItems.Level1.Boots.Type", "LEATHER_BOOTS");
				fileConf[3].addDefault("ArmorItems.Level2.Helmet.Type", "IRON_HELMET");
				fileConf[3].addDefault("ArmorItems.Level2.Chestplate.Type", "IRON_CHESTPLATE");
				fileConf[3].addDefault("ArmorItems.Level2.Leggings.Type", "IRON_LEGGINGS");
				fileConf[3].addDefault("ArmorItems.Level2.Boots.Type", "IRON_BOOTS");
				fileConf[3].addDefault("ArmorItems.Level3.Helmet.Type", "DIAMOND_HELMET");
				fileConf[3].addDefault("ArmorItems.Level3.Chestplate.Type", "DIAMOND_CHESTPLATE");
				fileConf[3].addDefault("ArmorItems.Level3.Leggings.Type", "DIAMOND_LEGGINGS");
				fileConf[3].addDefault("ArmorItems.Level3.Boots.Type", "DIAMOND_BOOTS");
				fileConf[3].addDefault("ArmorItems.Level4.Helmet.Type", "DIAMOND_HELMET");
				// From level 4 on, every armor piece carries the same enchantment name, and level
				// 5 adds Level 2 to each piece, matching the sword above.
				fileConf[3].addDefault("ArmorItems.Level4.Helmet.Enchants.Ench1.EnchantmentName", "PROTECTION_ENVIRONMENTAL");
				fileConf[3].addDefault("ArmorItems.Level4.Chestplate.Type", "DIAMOND_CHESTPLATE");
				fileConf[3].addDefault("ArmorItems.Level4.Chestplate.Enchants.Ench1.EnchantmentName", "PROTECTION_ENVIRONMENTAL");
				fileConf[3].addDefault("ArmorItems.Level4.Leggings.Type", "DIAMOND_LEGGINGS");
				fileConf[3].addDefault("ArmorItems.Level4.Leggings.Enchants.Ench1.EnchantmentName", "PROTECTION_ENVIRONMENTAL");
				fileConf[3].addDefault("ArmorItems.Level4.Boots.Type", "DIAMOND_BOOTS");
				fileConf[3].addDefault("ArmorItems.Level4.Boots.Enchants.Ench1.EnchantmentName", "PROTECTION_ENVIRONMENTAL");
				fileConf[3].addDefault("ArmorItems.Level5.Helmet.Type", "DIAMOND_HELMET");
				fileConf[3].addDefault("ArmorItems.Level5.Helmet.Enchants.Ench1.EnchantmentName", "PROTECTION_ENVIRONMENTAL");
				// Enchant Level keys are numbers, while EnchantmentName keys are strings; a Level
				// key appears only where an entry is raised past its first step.
				fileConf[3].addDefault("ArmorItems.Level5.Helmet.Enchants.Ench1.Level", 2);
				fileConf[3].addDefault("ArmorItems.Level5.Chestplate.Type", "DIAMOND_CHESTPLATE");
				fileConf[3].addDefault("ArmorItems.Level5.Chestplate.Enchants.Ench1.EnchantmentName", "PROTECTION_ENVIRONMENTAL");
				fileConf[3].addDefault("ArmorItems.Level5.Chestplate.Enchants.Ench1.Level", 2);
				fileConf[3].addDefault("ArmorItems.Level5.Leggings.Type", "DIAMOND_LEGGINGS");
				fileConf[3].addDefault("ArmorItems.Level5.Leggings.Enchants.Ench1.EnchantmentName", "PROTECTION_ENVIRONMENTAL");
				fileConf[3].addDefault("ArmorItems.Level5.Leggings.Enchants.Ench1.Level", 2);
				fileConf[3].addDefault("ArmorItems.Level5.Boots.Type", "DIAMOND_BOOTS");
				fileConf[3].addDefault("ArmorItems.Level5.Boots.Enchants.Ench1.EnchantmentName", "PROTECTION_ENVIRONMENTAL");
				fileConf[3].addDefault("ArmorItems.Level5.Boots.Enchants.Ench1.Level", 2);
			}

			// Enchanter example
			if (!file[4].exists()) {
				//Basics
				fileConf[4].addDefault("Name", "Enchanter");
				// Enchanter has the most levels of the eight examples, seven, and sets Locked
				// instead of Vip.
				fileConf[4].addDefault("MaxLevel", 7);
				
				//Boolean
				fileConf[4].addDefault("Locked", true);
				
				//KitItem
				fileConf[4].addDefault("KitItem.Level1.Type", "ENCHANTMENT_TABLE");
				// All seven DisplayName values are the same string; only the Type changes, at
				// level 5.
				fileConf[4].addDefault("KitItem.Level1.DisplayName", "&5Enchanter");
				fileConf[4].addDefault("KitItem.Level2.Type", "ENCHANTMENT_TABLE");
				fileConf[4].addDefault("KitItem.Level2.DisplayName", "&5Enchanter");
				fileConf[4].addDefault("KitItem.Level3.Type", "ENCHANTMENT_TABLE");
				fileConf[4].addDefault("KitItem.Level3.DisplayName", "&5Enchanter");
				fileConf[4].addDefault("KitItem.Level4.Type", "ENCHANTMENT_TABLE");
				fileConf[4].addDefault("KitItem.Level4.DisplayName", "&5Enchanter");
				// KitItem Type can change between levels of the same kit: levels 1 to 4 use one
				// material and levels 5 to 7 another.
				fileConf[4].addDefault("KitItem.Level5.Type", "ENCHANTED_BOOK");
				fileConf[4].addDefault("KitItem.Level5.DisplayName", "&5Enchanter");
				fileConf[4].addDefault("KitItem.Level6.Type", "ENCHANTED_BOOK");
				fileConf[4].addDefault("KitItem.Level6.DisplayName", "&5Enchanter");
				fileConf[4].addDefault("KitItem.Level7.Type", "ENCHANTED_BOOK");
				fileConf[4].addDefault("KitItem.Level7.DisplayName", "&5Enchanter");
				
				//Price
				fileConf[4].addDefault("Prices", Arrays.asList(2000, 2400, 3050, 3900, 4000, 4200));
				
				//Items 
				fileConf[4].addDefault("Items.Level1.item1.Type", "ENCHANTMENT_TABLE");
				// A level may list more items than the one before it: Level1 has two entries,
				// Level2 adds item3, Level4 adds item4 and Level6 adds item5.
				fileConf[4].addDefault("Items.Level1.item2.Type", "EXP_BOTTLE");
				fileConf[4].addDefault("Items.Level1.item2.Amount", 16);
				fileConf[4].addDefault("Items.Level2.item1.Type", "ENCHANTMENT_TABLE");
				fileConf[4].addDefault("Items.Level2.item2.Type", "EXP_BOTTLE");
				fileConf[4].addDefault("Items.Level2.item2.Amount", 32);
				// The BOOKSHELF count goes 8, 16, 16, 16, 16, then 32 from Level2 to Level7, while
				// EXP_BOTTLE stops rising at 64 from Level5.
				fileConf[4].addDefault("Items.Level2.item3.Type", "BOOKSHELF");
				fileConf[4].addDefault("Items.Level2.item3.Amount", 8);
				fileConf[4].addDefault("Items.Level3.item1.Type", "ENCHANTMENT_TABLE");
				fileConf[4].addDefault("Items.Level3.item2.Type", "EXP_BOTTLE");
				fileConf[4].addDefault("Items.Level3.item2.Amount", 32);
				fileConf[4].addDefault("Items.Level3.item3.Type", "BOOKSHELF");
				fileConf[4].addDefault("Items.Level3.item3.Amount", 16);
				fileConf[4].addDefault("Items.Level4.item1.Type", "ENCHANTMENT_TABLE");
				// Amount can also sit on item1; from Level4 on, the first entry asks for 2 of its
				// Type.
				fileConf[4].addDefault("Items.Level4.item1.Amount", 2);
				fileConf[4].addDefault("Items.Level4.item2.Type", "EXP_BOTTLE");
				fileConf[4].addDefault("Items.Level4.item2.Amount", 32);
				fileConf[4].addDefault("Items.Level4.item3.Type", "BOOKSHELF");
				fileConf[4].addDefault("Items.Level4.item3.Amount", 16);
				fileConf[4].addDefault("Items.Level4.item4.Type", "INK_SACK");
				fileConf[4].addDefault("Items.Level4.item4.Amount", 3);
				// Data is set only on the INK_SACK entries, next to Type and Amount, and no other
				// example uses that key.
				fileConf[4].addDefault("Items.Level4.item4.Data", 4);
				fileConf[4].addDefault("Items.Level5.item1.Type", "ENCHANTMENT_TABLE");
				fileConf[4].addDefault("Items.Level5.item1.Amount", 2);
				fileConf[4].addDefault("Items.Level5.item2.Type", "EXP_BOTTLE");
				fileConf[4].addDefault("Items.Level5.item2.Amount", 64);
				fileConf[4].addDefault("Items.Level5.item3.Type", "BOOKSHELF");
				fileConf[4].addDefault("Items.Level5.item3.Amount", 16);
				fileConf[4].addDefault("Items.Level5.item4.Type", "INK_SACK");
				fileConf[4].addDefault("Items.Level5.item4.Amount", 6);
				fileConf[4].addDefault("Items.Level5.item4.Data", 4);
				fileConf[4].addDefault("Items.Level6.item1.Type", "ENCHANTMENT_TABLE");
				fileConf[4].addDefault("Items.Level6.item1.Amount", 2);
				fileConf[4].addDefault("Items.Level6.item2.Type", "EXP_BOTTLE");
				fileConf[4].addDefault("Items.Level6.item2.Amount", 64);
				fileConf[4].addDefault("Items.Level6.item3.Type", "BOOKSHELF");
				fileConf[4].addDefault("Items.Level6.item3.Amount", 16);
				fileConf[4].addDefault("Items.Level6.item4.Type", "INK_SACK");
				fileConf[4].addDefault("Items.Level6.item4.Amount", 9);
				fileConf[4].addDefault("Items.Level6.item4.Data", 4);
				// The sword appears only at levels 6 and 7, with no Amount key.
				fileConf[4].addDefault("Items.Level6.item5.Type", "DIAMOND_SWORD");
				fileConf[4].addDefault("Items.Level7.item1.Type", "ENCHANTMENT_TABLE");
				fileConf[4].addDefault("Items.Level7.item1.Amount", 2);
				fileConf[4].addDefault("Items.Level7.item2.Type", "EXP_BOTTLE");
				fileConf[4].addDefault("Items.Level7.item2.Amount", 64);
				fileConf[4].addDefault("Items.Level7.item3.Type", "BOOKSHELF");
				fileConf[4].addDefault("Items.Level7.item3.Amount", 32);
				fileConf[4].addDefault("Items.Level7.item4.Type", "INK_SACK");
				fileConf[4].addDefault("Items.Level7.item4.Amount", 12);
				fileConf[4].addDefault("Items.Level7.item4.Data", 4);
				fileConf[4].addDefault("Items.Level7.item5.Type", "DIAMOND_SWORD");
			}
			
			// Farmer example
			if (!file[5].exists()) {
				//Basics
				fileConf[5].addDefault("Name", "Farmer");
				// Farmer sets both Vip and a Visibility string. They are separate top-level keys,
				// so a reader of one does not see the other.
				fileConf[5].addDefault("MaxLevel", 3);
				
				//Boolean
				fileConf[5].addDefault("Vip", true);
				
				//Visibility
				fileConf[5].addDefault("Visibility", "VIP_ONLY");
				
				//KitItem
				fileConf[5].addDefault("KitItem.Level1.Type", "IRON_HOE");
				// This DisplayName chains two & sequences ahead of the name, stored as written
				// like the rest.
				fileConf[5].addDefault("KitItem.Level1.DisplayName", "&1&lFarmer");
				fileConf[5].addDefault("KitItem.Level2.Type", "DIAMOND_HOE");
				fileConf[5].addDefault("KitItem.Level2.DisplayName", "&1&lFarmer");
				fileConf[5].addDefault("KitItem.Level3.Type", "DIAMOND_HOE");
				fileConf[5].addDefault("KitItem.Level3.DisplayName", "&1&lFarmer");
				
				//Price
				fileConf[5].addDefault("Prices", Arrays.asList(1400, 1800));
				
				//Items
				fileConf[5].addDefault("Items.Level1.item1.Type", "IRON_HOE");
				// Level1 and Level2 both use IRON_HOE as item1, while the KitItem for Level2 is
				// already DIAMOND_HOE; Items and KitItem are set independently.
				fileConf[5].addDefault("Items.Level1.item2.Type", "SEEDS");
				fileConf[5].addDefault("Items.Level1.item2.Amount", 8);
				fileConf[5].addDefault("Items.Level2.item1.Type", "IRON_HOE");
				fileConf[5].addDefault("Items.Level2.item2.Type", "SEEDS");
				fileConf[5].addDefault("Items.Level2.item2.Amount", 16);
				// Each level adds one more item entry: two at Level1, three at Level2 and four at
				// Level3.
				fileConf[5].addDefault("Items.Level2.item3.Type", "EGG");
				fileConf[5].addDefault("Items.Level2.item3.Amount", 16);
				fileConf[5].addDefault("Items.Level3.item1.Type", "DIAMOND_HOE");
				fileConf[5].addDefault("Items.Level3.item2.Type", "SEEDS");
				fileConf[5].addDefault("Items.Level3.item2.Amount", 16);
				fileConf[5].addDefault("Items.Level3.item3.Type", "EGG");
				fileConf[5].addDefault("Items.Level3.item3.Amount", 16);
				fileConf[5].addDefault("Items.Level3.item4.Type", "DIRT");
				fileConf[5].addDefault("Items.Level3.item4.Amount", 16);
			}
			
			// Baseball example
			if (!file[6].exists()) {
				//Basics
				fileConf[6].addDefault("Name", "Baseball");
				// Baseball sets Locked, like Enchanter and Troll, and has three levels with two
				// prices.
				fileConf[6].addDefault("MaxLevel", 3);
				
				//Boolean
				fileConf[6].addDefault("Locked", true);
				
				//KitItem
				fileConf[6].addDefault("KitItem.Level1.Type", "WOOD_SWORD");
				fileConf[6].addDefault("KitItem.Level1.DisplayName", "&5Baseball");
				fileConf[6].addDefault("KitItem.Level2.Type", "WOOD_SWORD");
				fileConf[6].addDefault("KitItem.Level2.DisplayName", "&5Baseball");
				fileConf[6].addDefault("KitItem.Level3.Type", "WOOD_SWORD");
				fileConf[6].addDefault("KitItem.Level3.DisplayName", "&5Baseball");
				// This is the only KitItem in the examples with an Enchants section, keyed the
				// same way as enchantments on items.
				fileConf[6].addDefault("KitItem.Level3.Enchants.Ench1.EnchantmentName", "KNOCKBACK");
				
				//Price
				fileConf[6].addDefault("Prices", Arrays.asList(1700, 2000));
				
				//Items
				fileConf[6].addDefault("Items.Level1.item1.Type", "WOOD_SWORD");
				// Even Level1's sword carries an enchantment with no Level key; Level2 and Level3
				// raise it with Level 2 and 3.
				fileConf[6].addDefault("Items.Level1.item1.Enchants.Ench1.EnchantmentName", "KNOCKBACK");
				// Armor lines are interleaved with Items lines here, but each addDefault path
				// stands on its own, so they still end up under the separate top-level Items and
				// ArmorItems sections.
				fileConf[6].addDefault("ArmorItems.Level1.Helmet.Type", "IRON_HELMET");
				fileConf[6].addDefault("Items.Level2.item1.Type", "WOOD_SWORD");
				fileConf[6].addDefault("Items.Level2.item1.Enchants.Ench1.EnchantmentName", "KNOCKBACK");
				fileConf[6].addDefault("Items.Level2.item1.Enchants.Ench1.Level", 2);
				fileConf[6].addDefault("ArmorItems.Level2.Helmet.Type", "IRON_HELMET");
				// The helmet gains its enchantment only from level 2, and its Level follows the
				// sword's, 2 then 3.
				fileConf[6].addDefault("ArmorItems.Level2.Helmet.Enchants.Ench1.EnchantmentName", "PROTECTION_FALL");
				fileConf[6].addDefault("ArmorItems.Level2.Helmet.Enchants.Ench1.Level", 2);
				fileConf[6].addDefault("Items.Level3.item1.Type", "WOOD_SWORD");
				fileConf[6].addDefault("Items.Level3.item1.Enchants.Ench1.EnchantmentName", "KNOCKBACK");
				fileConf[6].addDefault("Items.Level3.item1.Enchants.Ench1.Level", 3);
				fileConf[6].addDefault("ArmorItems.Level3.Helmet.Type", "IRON_HELMET");
				fileConf[6].addDefault("ArmorItems.Level3.Helmet.Enchants.Ench1.EnchantmentName", "PROTECTION_FALL");
				fileConf[6].addDefault("ArmorItems.Level3.Helmet.Enchants.Ench1.Level", 3);
			}
			
			// Troll example
			if (!file[7].exists()) {
				//Basics
				fileConf[7].addDefault("Name", "Troll");
				
				//Boolean
				fileConf[7].addDefault("Locked", true);
				
				//KitItem
				fileConf[7].addDefault("KitItem.Level1.Type", "REDSTONE");
				// Troll sets neither MaxLevel nor Prices and defines only Level1, so its saved
				// file holds no MaxLevel or Prices key at all.
				fileConf[7].addDefault("KitItem.Level1.DisplayName", "&5Troll");
				
				//Items
				fileConf[7].addDefault("Items.Level1.item1.Type", "REDSTONE");
				// Every Troll item sets an Amount, unlike most first items in the other examples.
				fileConf[7].addDefault("Items.Level1.item1.Amount", 8);
				fileConf[7].addDefault("Items.Level1.item2.Type", "TNT");
				fileConf[7].addDefault("Items.Level1.item2.Amount", 4);
				fileConf[7].addDefault("Items.Level1.item3.Type", "ENDER_PEARL");
				fileConf[7].addDefault("Items.Level1.item3.Amount", 3);
				// An item entry can carry its own DisplayName, using the same & notation as
				// KitItem.
				fileConf[7].addDefault("Items.Level1.item3.DisplayName", "&9Random Teleport");
				// Lore is a list of strings; Arrays.asList wraps the single line so that it is
				// saved as a YAML list rather than a plain string.
				fileConf[7].addDefault("Items.Level1.item3.Lore", Arrays.asList("&7Right click to use"));
			}
		}

		// One try covers the whole loop, so an exception while saving one file also skips every
		// file at a higher index, and the error is only printed.
		try {
			for (int i = 0; i < file.length; i++) {
				// fileConf[i] was filled exactly where file[i] is non-null, so in practice both
				// checks pass for indices 0 to 7 and fail for the rest.
				if (fileConf[i] != null && file[i] != null) {
					// copyDefaults(true) turns the added defaults into real values that save then
					// writes. Without it, addDefault values stay only in the in-memory defaults
					// and a new file would be saved with none of them. A file that already existed
					// got no defaults, so its loaded contents are written back.
					fileConf[i].options().copyDefaults(true);
					// Bukkit's save creates missing parent folders, so the Kits directory need not
					// exist beforehand. All eight kit files are rewritten on every call, whether
					// or not anything changed.
					fileConf[i].save(file[i]);
				}
			}
		} catch (Exception e) {
			// Failures are only printed; the method returns normally, and the caller cannot tell
			// whether any file was saved.
			e.printStackTrace();
		}

	}

}
