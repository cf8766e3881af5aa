/* Stand-in for the Bukkit API (no registry serves it): an entity shoots a projectile from a bow. */
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;
import org.bukkit.inventory.ItemStack;

public class EntityShootBowEvent extends EntityEvent implements Cancellable {

	private final Entity projectile;

	public EntityShootBowEvent(Entity shooter, ItemStack bow, Entity projectile, float force) {
		super(shooter);
		this.projectile = projectile;
	}

	public Entity getProjectile() {
		return projectile;
	}
}
