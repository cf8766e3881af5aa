/* Stand-in for the Bukkit API (no registry serves it): the particles the plugin shows. */
package org.bukkit;

public enum Particle {
	FLAME, SPELL_WITCH, END_ROD, SMOKE_NORMAL
}
