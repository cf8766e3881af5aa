package com.AlvoBex.Engine;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.bukkit.block.Block;
import org.bukkit.inventory.Inventory;

/**
 * The state of the game signs and backpacks, shared by the listeners.
 */
public class AlvoBexAPI {

	/** Sign location ("world,x,y,z") to its game id. */
	public static HashMap<String, Integer> games = new HashMap<String, Integer>();
	/** Game id to its player cap. */
	public static HashMap<Integer, Integer> maxPlayers = new HashMap<Integer, Integer>();
	/** Sign location to the players who joined there. */
	public static HashMap<String, List<UUID>> players = new HashMap<String, List<UUID>>();
	/** Game id to whether it is running. */
	public static HashMap<Integer, Boolean> ingame = new HashMap<Integer, Boolean>();
	/** The players in a game. */
	public static HashMap<UUID, Boolean> game = new HashMap<UUID, Boolean>();
	/** Backpack inventories by the first lore line of the backpack item. */
	public static HashMap<String, Inventory> bp = new HashMap<String, Inventory>();

	public static String createDim(Block block) {
		return block.getWorld().getName() + "," + block.getX() + "," + block.getY() + "," + block.getZ();
	}

	/**
	 * The game id stored for the sign at this block, or null.
	 */
	public static Integer getId(Block block) {
		return games.get(createDim(block));
	}
}
