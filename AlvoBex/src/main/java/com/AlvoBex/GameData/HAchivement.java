/*
 * Defines achievements whose rewards are held in two parallel arrays, so rewards[i] is the amount
 * for rewardType[i]. Every constant here carries a single money reward.
 */
package com.AlvoBex.GameData;

import com.AlvoBex.War.Engine.LBGame;

public enum HAchivement {
	WIN_1(new int[] { 10 }, LBGame.RewardType.MONEY),WIN10(new int[] { 25 }, LBGame.RewardType.MONEY),WIN100(new int[] { 50 }, LBGame.RewardType.MONEY),WIN1000(new int[] { 100 }, LBGame.RewardType.MONEY),KILL_10(new int[] { 7 }, LBGame.RewardType.MONEY),KILL_100(new int[] { 100 }, LBGame.RewardType.MONEY),BE_FIRST(new int[] { 1000 }, LBGame.RewardType.MONEY);
	
	private int[] rewards;
	private LBGame.RewardType[] rewardType = new LBGame.RewardType[2];
	HAchivement(int[] rewards,LBGame.RewardType ...rewardType){
		this.rewardType = rewardType;
		this.rewards = rewards;
	}
	public int[] getRewards(){
		return this.rewards;
	}
	/**
	 * Returns the amount at the first index whose kind matches, or 0 when the achievement has no
	 * reward of that kind, e.g. XP for WIN_1.
	 */
	public int getReward(LBGame.RewardType rewardtype){
		for(int x = 0;x < rewardType.length;x++){
			if(this.rewardType[x] == rewardtype)return rewards[x];
		}
		return 0;
	}
	public LBGame.RewardType[] getRewardType(){
		return this.rewardType;
	}
	}
