/*
 * Mutable per-player counters and currencies. Gold is capped through addGold, while the public
 * fields are changed directly.
 */
package com.AlvoBex.GameData;

public class HData {
	public int deaths; 	    
	public int kill;      
	public int wins;      
	public int blocksB;
	public int blocksD;
	public int totalDamage;

	private byte level; 
	private int xp;     
	private short gold; 
	
	public int money;
	
	public String customName;
	
	public byte getLevel(){
		return level;
	}
	
	public void addGold(short val){
		// The sum is computed as an int, so 31990 plus 20 gives 32010 and gold is set to 32000. A
		// negative val still lowers gold.
		if(gold + val < 32000) gold += val;
		else gold = 32000;
	}
	
	public short getGold(){
		return gold;
	}
	
	public void addXp(int val){
		
	}
	
	public int getXp(){
		return xp;
	}
}
