// Stand-in for Minecraft 1.20.1's World: block states, block entities and entities by position, the time, and
// whether an entity's box is free of blocks.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class class_1937 {
	public final class_5819 field_9229 = new class_5819();
	public final boolean field_9236;
	protected long time;
	private final Map<class_2338, class_2680> states = new HashMap<>();
	protected final Map<class_2338, class_2586> blockEntities = new HashMap<>();
	protected final List<class_1297> entities = new ArrayList<>();

	public class_1937(boolean isClient) {
		this.field_9236 = isClient;
	}

	public long method_8510() { return this.time; }
	public void method_29337(long time) { this.time = time; }
	public class_5819 method_8409() { return this.field_9229; }
	public Iterable<class_1297> method_27909() { return this.entities; }

	public class_2680 method_8320(class_2338 pos) {
		return this.states.getOrDefault(pos, class_2246.field_10124.method_9564());
	}

	/**
	 * The flags are ignored: unlike Minecraft's World, no neighbour or listener updates happen.
	 */
	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		class_2680 old = this.method_8320(pos);
		if (old == state) {
			return false;
		}
		this.states.put(pos, state);
		old.method_26204().method_9536(old, this, pos, state, false);
		if (state.method_26204() instanceof class_2343 provider && this.method_8321(pos) == null) {
			class_2586 blockEntity = provider.method_10123(pos, state);
			if (blockEntity != null) {
				this.method_8438(blockEntity);
			}
		}
		return true;
	}

	/**
	 * The drop flag is ignored; Minecraft's World drops the block's loot when it is true.
	 */
	public boolean method_22352(class_2338 pos, boolean drop) {
		return this.method_8652(pos, class_2246.field_10124.method_9564(), 3);
	}

	@Nullable
	public class_2586 method_8321(class_2338 pos) {
		return this.blockEntities.get(pos);
	}

	public void method_8438(class_2586 blockEntity) {
		blockEntity.method_31662(this);
		this.blockEntities.put(blockEntity.method_11016(), blockEntity);
	}

	/**
	 * Minecraft also marks the removed block entity as removed.
	 */
	public void method_8544(class_2338 pos) {
		this.blockEntities.remove(pos);
	}

	// True when no block but air stands in the entity's box: every other stand-in block is a full cube.
	public boolean method_17892(class_1297 entity) {
		class_238 box = entity.method_5829();
		class_2338 min = class_2338.method_49637(box.minX(), box.minY(), box.minZ());
		for (int x = min.method_10263(); x < box.maxX(); ++x) {
			for (int y = min.method_10264(); y < box.maxY(); ++y) {
				for (int z = min.method_10260(); z < box.maxZ(); ++z) {
					if (!this.method_8320(new class_2338(x, y, z)).method_27852(class_2246.field_10124)) {
						return false;
					}
				}
			}
		}
		return true;
	}

	public boolean method_8649(class_1297 entity) {
		return this.entities.add(entity);
	}

	public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
	}
}
