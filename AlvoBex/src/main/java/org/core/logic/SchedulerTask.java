package org.core.logic;

import org.bukkit.Bukkit;

/**
 * Holds the id of a repeating task so that the task can stop itself.
 */
public class SchedulerTask {

	private int id;

	public void setId(int id) {
		this.id = id;
	}

	/**
	 * Cancels the task.
	 */
	public void run() {
		Bukkit.getServer().getScheduler().cancelTask(id);
	}
}
