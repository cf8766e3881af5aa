/* Stand-in for the Bukkit API (no registry serves it): a snapshot of a block. */
package org.bukkit.block;

public class BlockState {

	final Block block;

	BlockState(Block block) {
		this.block = block;
	}

	/** Writes the snapshot back to its block. */
	public boolean update(boolean force) {
		return true;
	}
}
