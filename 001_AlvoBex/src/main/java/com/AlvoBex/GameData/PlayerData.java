/*
 * Keeps one player's UUID together with an HData record and an achievement list. Both are created
 * empty for each instance and returned as live references, so callers change them in place.
 */
package com.AlvoBex.GameData;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class PlayerData {

	private UUID uuid;
	private HData data = new HData();
	private List<HAchivement> achivements = new ArrayList<HAchivement>();
	
	public PlayerData(UUID uuid){
		this.uuid = uuid;
	}
	
	public UUID getUuid() {
		return uuid;
	}
	
	public Player getOnlinePlayer(){
		// Scans every online player for a matching UUID and returns null when that player is
		// offline.
		for(Player p : Bukkit.getOnlinePlayers()){
			if(p.getUniqueId().equals(uuid)) return p;
		}
		return null;
	}

	public HData getData() {
		return data;
	}

	public List<HAchivement> getAchivements() {
		return achivements;
	}
}
