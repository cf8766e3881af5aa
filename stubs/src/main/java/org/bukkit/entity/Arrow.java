/* Stand-in for the Bukkit API (no registry serves it): a shot arrow. */
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;

public class Arrow extends Entity {

	public Arrow(Location location) {
		super(location, UUID.randomUUID());
	}
}
