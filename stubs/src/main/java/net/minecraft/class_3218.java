// Stand-in for Minecraft 1.20.1's ServerWorld: players, and the server tick (queued tasks, block entity
// tickers, then each open menu closed if its player can no longer use it, or else synced to its client copy).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 implements class_5425 {
	private final MinecraftServer server;
	private final List<class_3222> players = new ArrayList<>();

	public class_3218(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	public MinecraftServer method_8503() {
		return this.server;
	}

	public List<class_3222> method_18456() {
		return this.players;
	}

	public void tick() {
		this.server.runTasks();
		++this.time;
		for (class_2586 blockEntity : new ArrayList<>(this.blockEntities.values())) {
			this.tickBlockEntity(blockEntity);
		}
		for (class_3222 player : this.players) {
			if (player.field_7512 != null && !player.field_7512.method_7597(player)) {
				player.method_7346();
			} else if (player.field_7512 != null && player.clientScreenHandler != null) {
				player.field_7512.method_7623(player.clientScreenHandler);
			}
		}
	}

	@SuppressWarnings("unchecked")
	private <T extends class_2586> void tickBlockEntity(T blockEntity) {
		class_2680 state = blockEntity.method_11010();
		if (this.method_8321(blockEntity.method_11016()) == blockEntity && state.method_26204() instanceof class_2343 provider) {
			class_5558<T> ticker = provider.method_31645(this, state, (class_2591<T>)blockEntity.method_11017());
			if (ticker != null) {
				ticker.tick(this, blockEntity.method_11016(), state, blockEntity);
			}
		}
	}

	public <T extends class_1297> List<T> method_18023(class_5575<class_1297, T> filter, class_238 box, Predicate<? super T> predicate) {
		List<T> found = new ArrayList<>();
		for (class_1297 entity : this.entities) {
			T match = filter.method_31796(entity);
			// Tests only the entity's position inside the box; Minecraft matches entities whose
			// bounding box intersects it.
			if (match != null && box.method_1008(entity.method_23317(), entity.method_23318(), entity.method_23321()) && predicate.test(match)) {
				found.add(match);
			}
		}
		return found;
	}

	/**
	 * Always a default local difficulty, ignoring the position; Minecraft's ServerWorld derives it
	 * from difficulty, time and the chunk's inhabited time.
	 */
	public class_1266 method_8404(class_2338 pos) {
		return new class_1266();
	}

	// Sends the world event to the players within 64 blocks.
	public void method_20290(int eventId, class_2338 pos, int data) {
		for (class_3222 player : this.players) {
			if (player.method_5649(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5) < 64 * 64) {
				player.field_13987.method_14364(new class_2673(eventId, pos, data, false));
			}
		}
	}

	// Sends the block entity's update packet to the players.
	@Override
	public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
		class_2586 blockEntity = this.method_8321(pos);
		class_2596<?> packet = blockEntity == null ? null : blockEntity.method_38235();
		if (packet != null) {
			this.players.forEach(player -> player.field_13987.method_14364(packet));
		}
	}
}
