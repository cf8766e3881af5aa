/*
 * Tracks a player's level and the xp gathered toward the next level. addXp applies a threshold
 * that depends on the level band and carries leftover xp through further levels. On each level-up
 * it messages the online player, pays money into the PlayerData registry entry for this UUID and
 * fires LevelUpEvent.
 */
package com.AlvoBex.GameData;

import com.AlvoBex.Commands.LBCmd;
import com.AlvoBex.Events.LevelUpEvent;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class HLevel {

	int xp;
	short level;

	private UUID player;



	public HLevel(UUID player) {
		this.player = player;
	}
	public int getXp(){
		return this.xp;
	}
	public short getLevel(){
		return this.level;
	}
	/**
	 * Adds the current xp to a quadratic base that depends on the level band. For example, level 5
	 * gives 25 + 30 = 55, and level 20 gives 1000 - 810 + 360 = 550.
	 */
	public long getTotalXp(){
		long txp = 0;
		if(this.level < 17){
			txp = ((this.level) * (this.level)) + 6 * (this.level);
		}else if(this.level > 16 && this.level < 32){
			txp = (long) (2.5 * ((this.level) * (this.level)) - 40.5 * (this.level) + 360);
		}else if(this.level > 31){
			txp = (long) (4.5 * ((this.level) * (this.level)) - 162.5 * (this.level) + 2220);
		}
		txp+=this.xp;
		return txp;
	}
	public Player getOnlinePlayer() {
		return Bukkit.getPlayer(this.player);
	}
	public static final short maxLevel = 150;
	
	
	public void addXp(int val) {
		int requiredxp = 0;
		// A negative level blocks all xp gain, and at maxLevel xp keeps piling up without further
		// level-ups.
		if(this.level < 0)return;
		this.xp += val;
		if(this.level < maxLevel){
		if(this.level < 17){
			// Level 5 needs more than 17 xp; the check is strict, so exactly 17 does not level up.
			requiredxp = 2 * this.level + 7;
		}else if(this.level > 16 && this.level < 32){
			requiredxp = 5 * this.level - 38;
		}else{
			if(this.level > 31){
				requiredxp = 9 * this.level - 158;
			}
		}
		if(this.xp > requiredxp){
			this.xp-=requiredxp;
			this.level++;
			if(this.getOnlinePlayer() != null)this.getOnlinePlayer().sendMessage(LBCmd.getMessage("LevelUp"));
			// Computed after the increment, so going from level 4 to 5 pays 15 + 25 = 40.
			int mon = 15 + this.level * 5;
			// PlayerData.get creates and saves a registry entry if none exists for this UUID.
			PlayerData.get(this.player).getData().money+=mon;
			if(this.getOnlinePlayer() != null)this.getOnlinePlayer().sendMessage(ChatColor.GREEN + "You have earned " + ChatColor.GOLD + mon + ChatColor.GREEN + " Money!");
			if(this.getOnlinePlayer() != null)Bukkit.getPluginManager().callEvent(new LevelUpEvent(this.getOnlinePlayer(),this.level));
			// remaining xp may cover further levels
			addXp(0);
		}
		}
	}
}
