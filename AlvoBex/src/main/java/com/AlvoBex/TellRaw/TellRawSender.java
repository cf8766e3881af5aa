package com.AlvoBex.TellRaw;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class TellRawSender {

	/**
	 * Sends the texts as one tellraw message through the server's tellraw command; nothing to an offline (null)
	 * player.
	 */
	public static void sendTo(Player player, RawText... texts) {
		if (player == null) return;
		String json = "[\"\"";
		for (RawText text : texts) {
			json += "," + text.toJson();
		}
		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "tellraw " + player.getName() + " " + json + "]");
	}
}
