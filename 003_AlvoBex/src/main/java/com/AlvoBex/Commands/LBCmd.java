package com.AlvoBex.Commands;

import com.AlvoBex.Engine.AlvoBex;

import org.bukkit.ChatColor;

public class LBCmd {

	/**
	 * The messages.yml text under the key, with its '&' colour codes translated.
	 */
	public static String getMessage(String key) {
		return ChatColor.translateAlternateColorCodes('&', AlvoBex.instance.Messages.getString(key));
	}
}
