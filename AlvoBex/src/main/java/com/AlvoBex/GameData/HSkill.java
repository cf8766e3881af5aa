package com.AlvoBex.GameData;

/**
 * The skills every player has.
 */
public enum HSkill {
	MAX_HEALTH,
	MULTIPLY,
	SPEED_MINE;
}
