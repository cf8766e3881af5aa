/* Stand-in for the Bukkit API (no registry serves it): an event; the cancelled flag of Cancellable events is kept here. */
package org.bukkit.event;

public abstract class Event {

	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
