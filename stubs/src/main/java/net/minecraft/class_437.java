// Stand-in for Minecraft 1.20.1's Screen: title, size, and the widgets added in init.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 implements class_4068 {
	protected final class_2561 field_22785;
	public int field_22789;
	public int field_22790;
	protected class_327 field_22793;
	private final List<class_364> children = new ArrayList<>();
	private final List<class_4068> drawables = new ArrayList<>();

	protected class_437(class_2561 title) {
		this.field_22785 = title;
	}

	public final void method_25423(class_310 client, int width, int height) {
		this.field_22793 = client.field_1772;
		this.field_22789 = width;
		this.field_22790 = height;
		this.children.clear();
		this.drawables.clear();
		this.method_25426();
	}

	protected void method_25426() {
	}

	protected <T extends class_364 & class_4068 & class_6379> T method_37063(T drawableElement) {
		this.drawables.add(drawableElement);
		this.children.add(drawableElement);
		return drawableElement;
	}

	public List<class_364> method_25396() {
		return this.children;
	}

	public boolean method_25402(double mouseX, double mouseY, int button) {
		for (class_364 child : this.children) {
			if (child.method_25402(mouseX, mouseY, button)) {
				this.children.forEach(element -> element.method_25365(element == child));
				return true;
			}
		}
		return false;
	}

	public void method_25420(class_332 context) {
		// One flat fill; Minecraft's Screen draws a vertical gradient in a world, or a textured
		// background outside one.
		context.method_25294(0, 0, this.field_22789, this.field_22790, 0xC0101010);
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		for (class_4068 drawable : this.drawables) {
			drawable.method_25394(context, mouseX, mouseY, delta);
		}
	}
}
