/*
 * A custom Bukkit event carrying a player and a short level for its listeners.
 */
package com.AlvoBex.Events;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Fired by HLevel for an online player with the level reached.
 */
public class LevelUpEvent extends Event {

	/**
	 * Shared by all instances; Bukkit reaches it through the static getHandlerList when
	 * registering listeners.
	 */
	private static final HandlerList handlers = new HandlerList();

	private Player player;
	private short level;

	public LevelUpEvent(Player player, short level) {
		this.player = player;
		this.level = level;
	}

	public Player getPlayer() {
		return player;
	}

	public short getLevel() {
		return level;
	}

	public HandlerList getHandlers() {
		return handlers;
	}

	public static HandlerList getHandlerList() {
		return handlers;
	}
}
