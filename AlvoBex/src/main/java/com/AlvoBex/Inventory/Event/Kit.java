package com.AlvoBex.Inventory.Event;

import com.AlvoBex.Engine.AlvoBex;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * A kit of the Kits folder, named by its Name key.
 */
public class Kit {

	public static List<Kit> kits = new ArrayList<Kit>();

	private String name;

	Kit(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * The kit of that name, ignoring case; null for null or an unknown name.
	 */
	public static Kit getByName(String name) {
		for (Kit kit : kits) {
			if (kit.getName().equalsIgnoreCase(name)) {
				return kit;
			}
		}
		return null;
	}

	/**
	 * Reads every kit file that KitsLoader wrote into the Kits folder.
	 */
	public static void load() {
		kits.clear();
		File[] files = new File(AlvoBex.instance.getDataFolder(), "Kits").listFiles();
		if (files == null) return;
		for (File file : files) {
			String name = YamlConfiguration.loadConfiguration(file).getString("Name");
			if (name != null) kits.add(new Kit(name));
		}
	}
}
