// Stand-in for Minecraft 1.20.1's MinecraftServer: tasks handed to execute run at the next server tick.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

public class MinecraftServer implements Executor {
	private final Queue<Runnable> tasks = new ArrayDeque<>();

	@Override
	public void execute(Runnable runnable) {
		this.tasks.add(runnable);
	}

	public void runTasks() {
		Runnable task;
		while ((task = this.tasks.poll()) != null) {
			task.run();
		}
	}
}
