// Stand-in for Minecraft 1.20.1's ClickableWidget: bounds, message, hover and focus, click.
package net.minecraft;

public abstract class class_339 implements class_4068, class_364, class_6379 {
	private final int x;
	private final int y;
	protected int field_22758;
	protected int field_22759;
	private final class_2561 message;
	protected boolean field_22762;
	private boolean focused;

	public class_339(int x, int y, int width, int height, class_2561 message) {
		this.x = x;
		this.y = y;
		this.field_22758 = width;
		this.field_22759 = height;
		this.message = message;
	}

	public int method_46426() { return this.x; }
	public int method_46427() { return this.y; }
	public int method_25368() { return this.field_22758; }
	public int method_25364() { return this.field_22759; }
	public class_2561 method_25369() { return this.message; }
	public boolean method_25367() { return this.field_22762 || this.focused; }
	@Override public boolean method_25370() { return this.focused; }
	@Override public void method_25365(boolean focused) { this.focused = focused; }

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		this.field_22762 = this.method_25405(mouseX, mouseY);
		// Draws only the message at the corner; Minecraft's widget calls the subclass's button
		// rendering instead.
		context.method_27535(class_310.method_1551().field_1772, this.message, this.x, this.y, 0xFFFFFFFF);
	}

	@Override
	public boolean method_25405(double mouseX, double mouseY) {
		return mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.field_22758 && mouseY < this.y + this.field_22759;
	}

	@Override
	public boolean method_25402(double mouseX, double mouseY, int button) {
		// No active or visible check and no click sound, unlike Minecraft.
		if (button != 0 || !this.method_25405(mouseX, mouseY)) {
			return false;
		}
		this.method_25348(mouseX, mouseY);
		return true;
	}

	public void method_25348(double mouseX, double mouseY) {
	}
}
