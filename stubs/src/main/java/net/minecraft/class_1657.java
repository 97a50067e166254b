// Stand-in for Minecraft 1.20.1's PlayerEntity: an inventory and the open menu.
package net.minecraft;

import java.util.OptionalInt;

import org.jetbrains.annotations.Nullable;

public abstract class class_1657 extends class_1309 {
	private final class_1661 inventory = new class_1661(this);
	@Nullable
	public class_1703 field_7512;

	protected class_1657(class_1937 world) {
		// No entity type is set; Minecraft's players have the player type.
		super(null, world);
	}

	public class_1661 method_31548() {
		return this.inventory;
	}

	public void method_17356(class_3414 event, class_3419 category, float volume, float pitch) {
	}

	public OptionalInt method_17355(@Nullable class_3908 factory) {
		return OptionalInt.empty();
	}

	public void method_7346() {
		if (this.field_7512 != null) {
			this.field_7512.method_7595(this);
			this.field_7512 = null;
		}
	}
}
