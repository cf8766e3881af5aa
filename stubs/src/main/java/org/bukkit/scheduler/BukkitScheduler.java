/* Stand-in for the Bukkit API (no registry serves it): repeating tasks that run as the host ticks. */
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

	private final Map<Integer, long[]> times = new LinkedHashMap<>();
	private final Map<Integer, Runnable> tasks = new LinkedHashMap<>();
	private long currentTick;
	private int lastId;

	/** Runs the task first after delay ticks, then every period ticks; returns its id. */
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		lastId++;
		times.put(lastId, new long[] {currentTick + delay, Math.max(1, period)});
		tasks.put(lastId, task);
		return lastId;
	}

	public void cancelTask(int taskId) {
		times.remove(taskId);
		tasks.remove(taskId);
	}

	/** One server tick: runs each task that is due. */
	public void tick() {
		currentTick++;
		for (Integer id : new ArrayList<>(tasks.keySet())) {
			long[] time = times.get(id);
			if (time != null && time[0] <= currentTick) {
				time[0] += time[1];
				tasks.get(id).run();
			}
		}
	}
}
