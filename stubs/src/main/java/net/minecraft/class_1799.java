// Stand-in for Minecraft 1.20.1's ItemStack: an item, a count and optional NBT.
package net.minecraft;

import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null, 0);

	@Nullable
	private final class_1792 item;
	private int count;
	@Nullable
	private class_2487 nbt;

	public class_1799(class_1935 item) {
		this(item, 1);
	}

	public class_1799(@Nullable class_1935 item, int count) {
		this.item = item == null ? null : item.method_8389();
		this.count = count;
	}

	public boolean method_7960() {
		return this.item == null || this.item == class_1802.field_8162 || this.count <= 0;
	}

	public class_1792 method_7909() {
		return this.method_7960() ? class_1802.field_8162 : this.item;
	}

	public int method_7947() { return this.method_7960() ? 0 : this.count; }
	public void method_7939(int count) { this.count = count; }
	public void method_7933(int amount) { this.method_7939(this.count + amount); }
	public void method_7934(int amount) { this.method_7933(-amount); }
	public int method_7914() { return this.method_7909().method_7882(); }
	@Nullable public class_2487 method_7969() { return this.nbt; }
	public void method_7980(@Nullable class_2487 nbt) { this.nbt = nbt; }

	public class_1799 method_7972() {
		if (this.method_7960()) {
			return field_8037;
		}
		class_1799 copy = new class_1799(this.item, this.count);
		copy.nbt = this.nbt == null ? null : this.nbt.method_10707();
		return copy;
	}

	public class_1799 method_7971(int amount) {
		int taken = Math.min(amount, this.method_7947());
		class_1799 part = this.method_7972();
		part.method_7939(taken);
		this.method_7934(taken);
		return part;
	}

	public static boolean method_31577(class_1799 a, class_1799 b) {
		return a.method_7909() == b.method_7909() && Objects.equals(a.nbt, b.nbt);
	}

	public class_2487 method_7953(class_2487 nbt) {
		nbt.method_10582("id", this.method_7909().toString());
		nbt.method_10567("Count", (byte)this.count);
		if (this.nbt != null) {
			nbt.method_10566("tag", this.nbt.method_10707());
		}
		return nbt;
	}

	public static class_1799 method_7915(class_2487 nbt) {
		class_1799 stack = new class_1799(class_7923.field_41178.method_10223(class_2960.method_12829(nbt.method_10558("id"))), nbt.method_10571("Count"));
		if (nbt.method_10573("tag", 10)) {
			stack.nbt = nbt.method_10562("tag").method_10707();
		}
		return stack;
	}

	@Override
	public String toString() {
		// Adds the NBT, which Minecraft's ItemStack leaves out of its text.
		return this.method_7947() + " " + this.method_7909() + (this.nbt == null ? "" : this.nbt.toString());
	}
}
