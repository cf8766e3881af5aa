/* Stand-in for the Bukkit API (no registry serves it): a player places the item in hand as a block. */
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.inventory.ItemStack;

public class BlockPlaceEvent extends BlockEvent implements Cancellable {

	private final ItemStack itemInHand;
	private final Player player;
	private final boolean canBuild;

	public BlockPlaceEvent(Block placed, ItemStack itemInHand, Player player, boolean canBuild) {
		super(placed);
		this.itemInHand = itemInHand;
		this.player = player;
		this.canBuild = canBuild;
	}

	public ItemStack getItemInHand() {
		return itemInHand;
	}

	public Player getPlayer() {
		return player;
	}

	public boolean canBuild() {
		return canBuild;
	}
}
