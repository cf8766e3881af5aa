/* Stand-in for the Bukkit API (no registry serves it): a world of blocks and entities kept in memory; its effects are printed. */
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Fireball;
import org.bukkit.inventory.ItemStack;

public class World {

	private final String name;
	private final Map<String, Block> blocks = new HashMap<>();
	final List<Entity> entities = new ArrayList<>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/** The same block object for the same coordinates; a block never set is air. */
	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(x + "," + y + "," + z, key -> new Block(this, x, y, z));
	}

	public boolean createExplosion(Location location, float power) {
		System.out.println("[" + name + "] explosion of power " + power + " at " + location);
		return true;
	}

	public void strikeLightning(Location location) {
		System.out.println("[" + name + "] lightning strikes at " + location);
	}

	public Entity spawnEntity(Location location, EntityType type) {
		Entity entity = type == EntityType.FIREBALL ? new Fireball(location) : new Arrow(location);
		entities.add(entity);
		System.out.println("[" + name + "] spawns " + type + " at " + location);
		return entity;
	}

	public void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ, double extra) {
		System.out.println("[" + name + "] particle " + particle + " x" + count + " at " + location);
	}

	public void dropItem(Location location, ItemStack item) {
		System.out.println("[" + name + "] drops " + item + " at " + location);
	}
}
