/* Stand-in for the Bukkit API (no registry serves it): a player's 36 slots and the selected hotbar slot. */
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory extends Inventory {

	private int heldItemSlot;

	public PlayerInventory(InventoryHolder owner) {
		super(owner, 36, "Inventory");
	}

	/** The held stack, or air when the hand is empty. */
	public ItemStack getItemInMainHand() {
		ItemStack item = getItem(heldItemSlot);
		return item == null ? new ItemStack(Material.AIR) : item;
	}

	public int getHeldItemSlot() {
		return heldItemSlot;
	}

	public void setHeldItemSlot(int slot) {
		heldItemSlot = slot;
	}
}
