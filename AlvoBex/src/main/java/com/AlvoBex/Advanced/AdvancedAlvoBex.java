package com.AlvoBex.Advanced;

import com.AlvoBex.Engine.AlvoBex;
import com.AlvoBex.Engine.AlvoBexAPI;
import com.AlvoBex.Tags.BlockTags;
import com.AlvoBex.Tags.ItemStackGetter;
import com.AlvoBex.logic.ColorsClass;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * A placed Advanced Lucky Block: its uses and stored fuel, kept in memory and in AdvancedBlocks.yml.
 */
public class AdvancedAlvoBex {

	public static List<AdvancedAlvoBex> blocks = new ArrayList<AdvancedAlvoBex>();

	private Block block;
	public int usesLeft;
	public ItemStack fuelItem;

	public AdvancedAlvoBex(Block block, Player player) {
		this.block = block;
	}

	public Block getBlock() {
		return block;
	}

	/**
	 * The record of the block at the same world and coordinates, or null.
	 */
	public static AdvancedAlvoBex getByBlock(Block block) {
		for (AdvancedAlvoBex lucky : blocks) {
			if (AlvoBexAPI.createDim(lucky.block).equals(AlvoBexAPI.createDim(block))) {
				return lucky;
			}
		}
		return null;
	}

	/**
	 * Keeps this record in place of an older one for the same block, and with saveFile writes it to the file too.
	 */
	public void save(boolean saveFile) {
		blocks.remove(getByBlock(block));
		blocks.add(this);
		if (saveFile) {
			FileConfiguration file = YamlConfiguration.loadConfiguration(getFile());
			String path = "Blocks." + AlvoBexAPI.createDim(block);
			file.set(path + ".UsesLeft", usesLeft);
			ItemStackGetter.saveInventory(new ItemStack[] {fuelItem}, file, path + ".Fuel", true);
			write(file);
		}
	}

	public void remove() {
		blocks.remove(this);
		FileConfiguration file = YamlConfiguration.loadConfiguration(getFile());
		file.set("Blocks." + AlvoBexAPI.createDim(block), null);
		write(file);
	}

	/**
	 * Reads the saved blocks back into memory.
	 */
	public static void load() {
		FileConfiguration file = YamlConfiguration.loadConfiguration(getFile());
		ConfigurationSection section = file.getConfigurationSection("Blocks");
		if (section == null) return;
		for (String dim : section.getKeys(false)) {
			Block block = ColorsClass.stringToBlock(dim);
			if (block == null) continue;
			AdvancedAlvoBex lucky = new AdvancedAlvoBex(block, null);
			lucky.usesLeft = file.getInt("Blocks." + dim + ".UsesLeft");
			lucky.fuelItem = BlockTags.getInventory(file, "Blocks." + dim + ".Fuel")[0];
			lucky.save(false);
		}
	}

	/**
	 * Shows the menu: the fuel slot 4, the target slot 10, the marker 13 that names this block, the material slot
	 * 16 and the star that starts the enchanting; every other slot is a locked pane.
	 */
	public void open(Player player) {
		Inventory inv = Bukkit.getServer().createInventory(null, 27, ChatColor.BLUE + "Advanced Lucky Block");
		for (int slot = 0; slot < inv.getSize(); slot++) {
			inv.setItem(slot, item(Material.STAINED_GLASS_PANE, 15, ChatColor.RED + "Locked"));
		}
		inv.setItem(4, fuelItem);
		inv.setItem(10, null);
		inv.setItem(13, item(Material.EMERALD, 0, ChatColor.LIGHT_PURPLE + "Advanced Lucky Block", AlvoBexAPI.createDim(block)));
		inv.setItem(16, null);
		inv.setItem(22, item(Material.NETHER_STAR, 0, ChatColor.YELLOW + "" + ChatColor.BOLD + "Click Here"));
		player.openInventory(inv);
	}

	static ItemStack item(Material type, int data, String name, String... lore) {
		ItemStack item = new ItemStack(type, 1, (short) data);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		if (lore.length > 0) meta.setLore(Arrays.asList(lore));
		item.setItemMeta(meta);
		return item;
	}

	static File getFile() {
		return new File(AlvoBex.instance.getDataFolder(), "AdvancedBlocks.yml");
	}

	static void write(FileConfiguration file) {
		try {
			file.save(getFile());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
