/* Stand-in for the Bukkit API (no registry serves it): a fireball that flies each tick and explodes where it meets a block or leaves the world. */
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.util.Vector;

public class Fireball extends Entity {

	private Vector direction = new Vector(0, 0, 0);
	private float yield = 1;

	public Fireball(Location location) {
		super(location, UUID.randomUUID());
	}

	public void setDirection(Vector direction) {
		this.direction = direction;
	}

	public void setYield(float yield) {
		this.yield = yield;
	}

	public void setBounce(boolean bounce) {
	}

	@Override
	public void tick() {
		location.add(direction.getX(), direction.getY(), direction.getZ());
		if (location.getBlockY() < 0 || getWorld().getBlockAt(location.getBlockX(), location.getBlockY(), location.getBlockZ()).getType() != Material.AIR) {
			getWorld().createExplosion(location, yield);
			remove();
		}
	}
}
