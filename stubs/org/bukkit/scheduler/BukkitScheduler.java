// Stand-in for the server's scheduler: a task runs once its ticks have passed.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private record Task(long due, Runnable run) {}
	private final List<Task> tasks = new ArrayList<>();
	private long now = 0;

	public void runTaskLater(Plugin plugin, Runnable task, long ticks) { tasks.add(new Task(now + ticks, task)); }

	// One tick of the server: each task then due runs.
	public void tick() {
		now++;
		List<Task> due = tasks.stream().filter(t -> t.due() <= now).toList();
		tasks.removeAll(due);
		due.forEach(t -> t.run().run());
	}
}
