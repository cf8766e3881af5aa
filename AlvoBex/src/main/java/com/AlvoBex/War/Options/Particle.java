package com.AlvoBex.War.Options;

/**
 * The particles a player can pick, named as the plugin shows them.
 */
public enum Particle {
	FLAME,
	SPELL_WITCH,
	END_ROD,
	SMOKE_NORMAL;
}
