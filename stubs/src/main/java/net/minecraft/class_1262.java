// Stand-in for Minecraft 1.20.1's Inventories: stack helpers and the "Items" NBT list.
package net.minecraft;

import java.util.List;

public class class_1262 {
	public static class_1799 method_5430(List<class_1799> stacks, int slot, int amount) {
		return slot >= 0 && slot < stacks.size() && !stacks.get(slot).method_7960() && amount > 0 ? stacks.get(slot).method_7971(amount) : class_1799.field_8037;
	}

	public static class_1799 method_5428(List<class_1799> stacks, int slot) {
		return slot >= 0 && slot < stacks.size() ? stacks.set(slot, class_1799.field_8037) : class_1799.field_8037;
	}

	public static class_2487 method_5426(class_2487 nbt, class_2371<class_1799> stacks) {
		class_2499 list = new class_2499();
		for (int i = 0; i < stacks.size(); ++i) {
			if (!stacks.get(i).method_7960()) {
				class_2487 entry = new class_2487();
				entry.method_10567("Slot", (byte)i);
				list.add(stacks.get(i).method_7953(entry));
			}
		}
		nbt.method_10566("Items", list);
		return nbt;
	}

	public static void method_5429(class_2487 nbt, class_2371<class_1799> stacks) {
		class_2499 list = nbt.method_10554("Items", 10);
		for (int i = 0; i < list.size(); ++i) {
			class_2487 entry = list.method_10602(i);
			int slot = entry.method_10571("Slot") & 255;
			if (slot < stacks.size()) {
				stacks.set(slot, class_1799.method_7915(entry));
			}
		}
	}
}
