/* Stand-in for the Bukkit API (no registry serves it): an entity in a world, with its metadata. */
package org.bukkit.entity;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.metadata.FixedMetadataValue;

public class Entity {

	private final UUID uuid;
	Location location;
	private boolean valid = true;
	private final Map<String, FixedMetadataValue> metadata = new HashMap<>();

	Entity(Location location, UUID uuid) {
		this.location = location.clone();
		this.uuid = uuid;
	}

	public UUID getUniqueId() {
		return uuid;
	}

	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean isValid() {
		return valid;
	}

	public void remove() {
		valid = false;
	}

	public void setMetadata(String key, FixedMetadataValue value) {
		metadata.put(key, value);
	}

	public List<FixedMetadataValue> getMetadata(String key) {
		return metadata.containsKey(key) ? Collections.singletonList(metadata.get(key)) : Collections.emptyList();
	}

	public boolean hasMetadata(String key) {
		return metadata.containsKey(key);
	}

	/** One server tick of this entity; the host calls it. */
	public void tick() {
	}
}
