// Stand-in for Minecraft 1.20.1's PlayerInventory: 36 slots, 0 to 8 the hotbar (no armour or offhand).
package net.minecraft;

public class class_1661 extends class_1277 {
	public final class_1657 field_7546;

	public class_1661(class_1657 player) {
		super(36);
		this.field_7546 = player;
	}

	/**
	 * Fills in plain slot order; Minecraft's first tries the selected hotbar slot.
	 */
	public boolean method_7394(class_1799 stack) {
		for (int i = 0; i < this.method_5439() && !stack.method_7960(); ++i) {
			class_1799 held = this.method_5438(i);
			if (!held.method_7960() && class_1799.method_31577(held, stack) && held.method_7947() < held.method_7914()) {
				int moved = Math.min(stack.method_7947(), held.method_7914() - held.method_7947());
				held.method_7933(moved);
				stack.method_7934(moved);
			}
		}
		for (int i = 0; i < this.method_5439() && !stack.method_7960(); ++i) {
			if (this.method_5438(i).method_7960()) {
				this.method_5447(i, stack.method_7971(stack.method_7914()));
			}
		}
		return stack.method_7960();
	}
}
