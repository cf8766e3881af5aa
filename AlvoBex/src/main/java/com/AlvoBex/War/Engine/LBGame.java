package com.AlvoBex.War.Engine;

public class LBGame {

	/**
	 * What an achievement pays.
	 */
	public enum RewardType {
		MONEY,
		XP;
	}
}
