/*
 * Spawns a Meteor ten blocks up and ticks the stub server twenty times, expecting a fireball,
 * eleven bursts of 120 FLAME particles, then exactly one explosion of power 15 and no flames after
 * it.
 */
package com.AlvoBex.customentities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.AlvoBex.PluginTest;

import org.bukkit.Location;
import org.junit.jupiter.api.Test;

class MeteorTest extends PluginTest {

	@Test
	void meteorFallsWithFlamesAndExplodes() {
		new Meteor().spawn(new Location(server.getWorld("world"), 0, 10, 0));
		assertTrue(output().contains("spawns FIREBALL"));
		for (int tick = 0; tick < 20; tick++) {
			server.tick();
		}
		// Exactly two parts means one explosion; the flames are counted in the part before it.
		String[] parts = output().split("explosion of power 15.0");
		assertEquals(2, parts.length);
		assertEquals(11, parts[0].split("particle FLAME x120").length - 1);
		assertFalse(parts[1].contains("FLAME"));
	}
}
