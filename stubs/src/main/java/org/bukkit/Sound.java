/* Stand-in for the Bukkit API (no registry serves it): the sounds the plugin plays. */
package org.bukkit;

public enum Sound {
	BURP, ENTITY_PLAYER_LEVELUP, ENTITY_ITEM_BREAK
}
