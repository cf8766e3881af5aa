package com.AlvoBex.logic;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;

/**
 * Colours and helpers shared by the listeners that extend it.
 */
public class ColorsClass {

	public ChatColor red = ChatColor.RED;
	public ChatColor blue = ChatColor.BLUE;
	public ChatColor gold = ChatColor.GOLD;
	public ChatColor lightpurple = ChatColor.LIGHT_PURPLE;

	/**
	 * The block at a "world,x,y,z" text, as AlvoBexAPI.createDim writes it; null when the text is no location or the
	 * world is unknown.
	 */
	public static Block stringToBlock(String text) {
		String[] d = text.split(",");
		if (d.length != 4) return null;
		World world = Bukkit.getWorld(d[0]);
		if (world == null) return null;
		try {
			return world.getBlockAt(Integer.parseInt(d[1]), Integer.parseInt(d[2]), Integer.parseInt(d[3]));
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/**
	 * Plays the sound at the location for every player in its world within range blocks.
	 */
	public void playFixedSound(Location location, Sound sound, float volume, float pitch, int range) {
		for (Player player : Bukkit.getOnlinePlayers()) {
			if (player.getWorld() == location.getWorld() && player.getLocation().distance(location) <= range) {
				player.playSound(location, sound, volume, pitch);
			}
		}
	}
}
