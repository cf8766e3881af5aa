package com.AlvoBex.Engine;

import com.AlvoBex.Advanced.AdvancedAlvoBex;
import com.AlvoBex.Advanced.AdvancedLBEvents;
import com.AlvoBex.Commands.LBCmd;
import com.AlvoBex.Event.Other.PlayerListener;
import com.AlvoBex.Events.Arrows;
import com.AlvoBex.Events.Backpack;
import com.AlvoBex.Events.Game;
import com.AlvoBex.GameData.PlayerData;
import com.AlvoBex.Inventory.Event.Kit;
import com.AlvoBex.Inventory.Event.RecipeLB;
import com.AlvoBex.LB.LBType;

import java.io.File;
import java.util.Random;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin's main class: loads config.yml and messages.yml, writes the example kits, loads the kits, the player
 * data, the Advanced Lucky Blocks and the Lucky Block types with their recipes, sets the /lb executor and registers
 * the listeners.
 */
public class AlvoBex extends JavaPlugin {

	public static AlvoBex instance;
	public static Random randoms = new Random();

	public FileConfiguration config;
	public FileConfiguration Messages;

	@Override
	public void onEnable() {
		instance = this;
		config = loadFile("config.yml");
		Messages = loadFile("messages.yml");
		KitsLoader.loadFiles();
		Kit.load();
		PlayerData.load();
		AdvancedAlvoBex.load();
		LBType.load();
		getCommand("lb").setExecutor(new LBCmd());
		getServer().getPluginManager().registerEvents(new Game(), this);
		getServer().getPluginManager().registerEvents(new Backpack(), this);
		getServer().getPluginManager().registerEvents(new Arrows(), this);
		getServer().getPluginManager().registerEvents(new PlayerListener(), this);
		getServer().getPluginManager().registerEvents(new AdvancedLBEvents(), this);
		getServer().getPluginManager().registerEvents(new RecipeLB(), this);
	}

	/**
	 * Saves the shipped file into the data folder when it is missing, then reads it from there.
	 */
	FileConfiguration loadFile(String name) {
		File file = new File(getDataFolder(), name);
		if (!file.exists()) {
			saveResource(name, false);
		}
		return YamlConfiguration.loadConfiguration(file);
	}
}
