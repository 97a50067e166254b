// Stand-in for Minecraft 1.20.1's Element.
package net.minecraft;

public interface class_364 {
	default boolean method_25405(double mouseX, double mouseY) {
		return false;
	}

	default boolean method_25402(double mouseX, double mouseY, int button) {
		return false;
	}

	boolean method_25370();

	void method_25365(boolean focused);
}
