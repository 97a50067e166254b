// Stand-in for Minecraft 1.20.1's HandledScreen: a menu's screen with its background, widgets, slot items and labels.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public abstract class class_465<T extends class_1703> extends class_437 implements class_3936<T> {
	protected int field_2792 = 176;
	protected int field_2779 = 166;
	protected int field_25267;
	protected int field_25268;
	protected int field_25270;
	protected int field_2776;
	protected int field_2800;
	protected final T field_2797;
	@Nullable
	private class_1735 hoveredSlot;

	public class_465(T handler, class_1661 inventory, class_2561 title) {
		super(title);
		this.field_2797 = handler;
	}

	@Override
	protected void method_25426() {
		this.field_2776 = (this.field_22789 - this.field_2792) / 2;
		this.field_2800 = (this.field_22790 - this.field_2779) / 2;
		this.field_25267 = 8;
		this.field_25268 = 6;
		this.field_25270 = this.field_2779 - 94;
	}

	@Override
	public T method_17577() {
		return this.field_2797;
	}

	protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		this.method_2389(context, delta, mouseX, mouseY);
		super.method_25394(context, mouseX, mouseY, delta);
		this.hoveredSlot = null;
		for (class_1735 slot : this.field_2797.field_7761) {
			int x = this.field_2776 + slot.field_7873;
			int y = this.field_2800 + slot.field_7872;
			context.method_51427(slot.method_7677(), x, y);
			if (mouseX >= x && mouseY >= y && mouseX < x + 16 && mouseY < y + 16) {
				this.hoveredSlot = slot;
			}
		}
		context.method_51433(this.field_22793, this.field_22785.getString(), this.field_2776 + this.field_25267, this.field_2800 + this.field_25268, 0xFF404040, false);
		// A fixed literal label, while Minecraft draws the player inventory's display name taken
		// from the constructor's inventory argument.
		context.method_51433(this.field_22793, "Inventory", this.field_2776 + 8, this.field_2800 + this.field_25270, 0xFF404040, false);
	}

	protected void method_2380(class_332 context, int x, int y) {
		// The tooltip is the item's toString rather than Minecraft's item tooltip lines, and
		// nothing checks that the cursor holds no stack.
		if (this.hoveredSlot != null && this.hoveredSlot.method_7681()) {
			context.method_51438(this.field_22793, class_2561.method_43470(this.hoveredSlot.method_7677().method_7909().toString()), x, y);
		}
	}
}
