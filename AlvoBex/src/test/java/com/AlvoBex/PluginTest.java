/*
 * Base for the plugin tests: before each test it sends System.out into a buffer, builds a new stub
 * server over a JUnit temporary folder, loads the plugin from the test class loader and joins
 * Steve, and after each test it puts the console back. Calling enable() again restarts the plugin
 * on the same folder, so written files and the buffer stay while server and player are replaced.
 */
package com.AlvoBex;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Enables the plugin on the stand-in server through its plugin.yml, as the loader does, with one player online,
 * and keeps what the server prints.
 */
public abstract class PluginTest {

	@TempDir
	protected File folder;
	protected Server server;
	protected Player player;
	/**
	 * Never reset, so output() returns everything printed since the test began, across re-enables.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * Taken when the instance is created, before any redirect, so restoreConsole puts back the
	 * real console.
	 */
	private final PrintStream console = System.out;

	@BeforeEach
	protected void enable() throws Exception {
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		server = new Server(folder);
		server.loadPlugin(getClass().getClassLoader());
		player = server.join("Steve");
	}

	@AfterEach
	void restoreConsole() {
		System.setOut(console);
	}

	protected String output() {
		return out.toString(StandardCharsets.UTF_8);
	}

	protected static void call(Event event) {
		Bukkit.getPluginManager().callEvent(event);
	}

	protected static ItemStack named(Material type, String name, String... lore) {
		ItemStack item = new ItemStack(type);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		// Lore is set only when lines are given, so named(type, name) yields an item with no lore
		// at all.
		if (lore.length > 0) {
			meta.setLore(Arrays.asList(lore));
		}
		item.setItemMeta(meta);
		return item;
	}
}
