// Stand-in for Minecraft 1.20.1's BlockEntity.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public abstract class class_2586 {
	private final class_2591<?> type;
	@Nullable
	protected class_1937 field_11863;
	protected final class_2338 field_11867;
	private final class_2680 cachedState;

	public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
		this.type = type;
		this.field_11867 = pos;
		this.cachedState = state;
	}

	@Nullable
	public static class_2586 method_11005(class_2338 pos, class_2680 state, class_2487 nbt) {
		class_2591<?> type = class_7923.field_41181.method_10223(class_2960.method_12829(nbt.method_10558("id")));
		class_2586 blockEntity = type == null ? null : type.method_11032(pos, state);
		if (blockEntity != null) {
			// Errors thrown while reading propagate here; Minecraft catches them, logs them and
			// returns null.
			blockEntity.method_11014(nbt);
		}
		return blockEntity;
	}

	@Nullable public class_1937 method_10997() { return this.field_11863; }
	public void method_31662(class_1937 world) { this.field_11863 = world; }
	public class_2338 method_11016() { return this.field_11867; }
	public class_2680 method_11010() { return this.cachedState; }
	public class_2591<?> method_11017() { return this.type; }

	// The stand-in has no chunks to mark for saving.
	public void method_5431() {
	}

	protected void method_11007(class_2487 nbt) {
	}

	public void method_11014(class_2487 nbt) {
	}

	public final class_2487 method_38244() {
		class_2487 nbt = new class_2487();
		this.method_11007(nbt);
		return nbt;
	}

	public final class_2487 method_38242() {
		class_2487 nbt = this.method_38244();
		nbt.method_10582("id", class_7923.field_41181.method_10221(this.type).toString());
		nbt.method_10569("x", this.field_11867.method_10263());
		nbt.method_10569("y", this.field_11867.method_10264());
		nbt.method_10569("z", this.field_11867.method_10260());
		return nbt;
	}

	public class_2487 method_16887() {
		return new class_2487();
	}

	@Nullable
	public class_2596<class_2602> method_38235() {
		return null;
	}
}
