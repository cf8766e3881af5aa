/*
 * Checks that an arrow stack named Explosive Arrow makes one explosion of power 4 where it lands,
 * one named Lightning Arrow makes one lightning strike, and a plain stack makes neither.
 */
package com.AlvoBex.Events;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.AlvoBex.PluginTest;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class ArrowsTest extends PluginTest {

	/**
	 * The shoot event and the hit event carry the same arrow entity, with the arrows waiting in
	 * hotbar slot 5.
	 */
	void shootAndLand(ItemStack arrows) {
		player.getInventory().setItem(5, arrows);
		Entity arrow = player.getWorld().spawnEntity(player.getLocation(), EntityType.ARROW);
		call(new EntityShootBowEvent(player, new ItemStack(Material.BOW), arrow, 1f));
		call(new ProjectileHitEvent(arrow));
	}

	@Test
	void namedArrowsExplodeOrStrikeLightning() {
		shootAndLand(named(Material.ARROW, ChatColor.DARK_RED + "Explosive Arrow"));
		// Each count is over the whole output, so staying at 1 after the plain shot shows it added
		// no effect.
		assertEquals(1, output().split("explosion of power 4.0").length - 1);
		shootAndLand(named(Material.ARROW, ChatColor.AQUA + "Lightning Arrow"));
		assertEquals(1, output().split("lightning strikes").length - 1);
		shootAndLand(new ItemStack(Material.ARROW, 16));
		assertEquals(1, output().split("explosion of power").length - 1);
		assertEquals(1, output().split("lightning strikes").length - 1);
	}
}
