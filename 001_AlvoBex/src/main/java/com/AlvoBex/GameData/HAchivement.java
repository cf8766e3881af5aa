/*
 * Fixed set of achievements, each pairing an integer reward with Arena reward types. Every
 * constant here passes a single MONEY type.
 */
package com.AlvoBex.GameData;

import com.AlvoBex.War.Engine.Arena;

public enum HAchivement {

	WIN_1(10, Arena.RewardType.MONEY),
	WIN10(25, Arena.RewardType.MONEY),
	WIN100(50, Arena.RewardType.MONEY),
	WIN1000(100, Arena.RewardType.MONEY),
	KILL_10(7, Arena.RewardType.MONEY),
	KILL_100(100, Arena.RewardType.MONEY),
	BE_FIRST(1000, Arena.RewardType.MONEY);
	
	
	private int reward;
	/**
	 * The constructor replaces this two-slot array with its varargs array, so the length equals
	 * the number of types passed, which is one here.
	 */
	private Arena.RewardType[] rewardType = new Arena.RewardType[2];
	
	HAchivement(int reward, Arena.RewardType... rewardType){
		this.rewardType = rewardType;
		this.reward = reward;
	}
	
	public int getReward(){
		return reward;
	}
	
	public Arena.RewardType[] getRewardType(){
		return rewardType;
	}
}
