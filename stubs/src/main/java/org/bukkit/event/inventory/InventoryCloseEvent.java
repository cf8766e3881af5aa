/* Stand-in for the Bukkit API (no registry serves it): a player closes an inventory. */
package org.bukkit.event.inventory;

import org.bukkit.inventory.Inventory;

public class InventoryCloseEvent extends InventoryEvent {

	public InventoryCloseEvent(Inventory inventory) {
		super(inventory);
	}
}
