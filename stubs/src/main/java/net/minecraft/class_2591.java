// Stand-in for Minecraft 1.20.1's BlockEntityType: makes block entities for the blocks it supports.
package net.minecraft;

import java.util.Set;
import java.util.function.BiFunction;

import org.jetbrains.annotations.Nullable;

public class class_2591<T extends class_2586> {
	private final BiFunction<class_2338, class_2680, ? extends T> factory;
	private final Set<class_2248> blocks;

	public class_2591(BiFunction<class_2338, class_2680, ? extends T> factory, Set<class_2248> blocks) {
		this.factory = factory;
		this.blocks = blocks;
	}

	@Nullable
	public T method_11032(class_2338 pos, class_2680 state) {
		return this.blocks.contains(state.method_26204()) ? this.factory.apply(pos, state) : null;
	}
}
