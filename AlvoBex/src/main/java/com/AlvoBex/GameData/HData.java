/*
 * Holds one player's game state: counters, money, gold, level, achievements, and the cages, kits
 * and particles they have unlocked. PlayerData reads and writes the package-level and protected
 * fields directly when saving and loading. It also attaches the HLevel after construction, so
 * getLevel returns null until then.
 */
package com.AlvoBex.GameData;

import com.AlvoBex.Inventory.Event.Kit;
import com.AlvoBex.War.Options.Cage;
import com.AlvoBex.War.Options.Particle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class HData {
	
	//Kills
	public int kills;
	public int blocksD;
	public int blocksB;

	public int deaths;
	//Games
	public int wins;
	public int gamesplayed;
	
	public long totalDamage;
	
	//Skills
	private List<HSkill> skills = new ArrayList<HSkill>();
	
	public int money;
	short gold;
	public String customName;
	
	protected HLevel level;
	
	
	protected List<HAchivement> achivements = new ArrayList<HAchivement>();
	
	protected List<Cage> unlockedCages = new ArrayList<Cage>();
	protected Cage selectedCage = Cage.getDefaultCage();
	
	public Kit selectedKit;
	/**
	 * Maps each unlocked kit to an integer kept beside it; saveAll writes each pair as
	 * "name,number".
	 */
	protected HashMap<Kit,Integer> unlockedKits = new HashMap<Kit,Integer>();
	
	public int bounty;
	
	public Particle particle;
	protected List<Particle> unlockedParticles = new ArrayList<Particle>();
	public int lastGameId;
	

	public HData() {
		// Arrays.asList gives a fixed-size list, so add or remove through getSkills throws
		// UnsupportedOperationException, while set still works.
		skills = Arrays.asList(HSkill.MAX_HEALTH,HSkill.MULTIPLY,HSkill.SPEED_MINE);
		
	}
	public HLevel getLevel(){
		return this.level;
	}
	
	public void setSelectedCage(Cage selectedCage) {
		this.selectedCage = selectedCage;
	}
	public HashMap<Kit,Integer> getUnlockedKits(){
		return this.unlockedKits;
	}
	/**
	 * The sum is computed as int, so the comparison itself cannot overflow. The result is kept
	 * within 0..32000: 31990 plus 20 gives 32000, and a negative val can lower gold no further
	 * than 0.
	 */
	public void addGold(short val){
		if(this.gold + val < 32000){
			this.gold+=val;
		}else this.gold = 32000;
		if(this.gold < 0)this.gold = 0;
	}
	public void removeGold(short val){
		this.gold -= val;
		if(this.gold > 32000)this.gold = 32000;
		if(this.gold < 0)this.gold = 0;
	}
	public short getGold(){
		return this.gold;
	}
	public List<HAchivement> getAchivements(){
		return this.achivements;
	}
	public void setGold(short val){
		this.gold = val;
		if(this.gold > 32000)this.gold = 32000;
		if(this.gold < 0)this.gold = 0;
	}
	/**
	 * Matches by enum name ignoring case, returning the held constant equal to skill, or null when
	 * the player does not hold it.
	 */
	public HSkill getSkill(HSkill skill){
		for(int x = 0;x < skills.size();x++){
			if(this.skills.get(x).name().equalsIgnoreCase(skill.name()))return skills.get(x);
		}
		return null;
	}
	public Cage getSelectedCage(){
		return this.selectedCage;
	}
	public List<Cage> getUnlockedCages(){
		return this.unlockedCages;
	}
	public List<Particle> getUnlockedParticles(){
		return this.unlockedParticles;
	}
	public List<HSkill> getSkills() {
		return skills;
	}
}
