// Stand-in for Minecraft 1.20.1's MinecraftClient: the client singleton with its renderers and screen.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public final class_327 field_1772 = new class_327();
	private final class_918 itemRenderer = new class_918();
	private final class_898 entityRenderDispatcher = new class_898();
	// The player this client plays as; the stand-in's client and server share the one player object.
	@Nullable
	public class_3222 field_1724;
	@Nullable
	public class_437 field_1755;

	public static class_310 method_1551() {
		return INSTANCE;
	}

	public class_918 method_1480() {
		return this.itemRenderer;
	}

	public class_898 method_1561() {
		return this.entityRenderDispatcher;
	}

	// Opens the screen at the scaled size of an 854x480 window at GUI scale 2.
	public void method_1507(@Nullable class_437 screen) {
		this.field_1755 = screen;
		if (screen != null) {
			screen.method_25423(this, 427, 240);
		}
	}
}
