// Stand-in for Minecraft 1.20.1's DrawContext: records fills, texts, tooltips and items (at their
// transformed positions) in its vertex consumer provider's log instead of drawing pixels.
package net.minecraft;

import org.joml.Vector3f;

public class class_332 {
	private final class_4587 matrices = new class_4587();
	private final class_4597.class_4598 vertexConsumers;

	public class_332(class_310 client, class_4597.class_4598 vertexConsumers) {
		// The client argument is ignored; Minecraft's DrawContext keeps it for the window size.
		this.vertexConsumers = vertexConsumers;
	}

	public class_4587 method_51448() {
		return this.matrices;
	}

	public void method_25294(int x1, int y1, int x2, int y2, int color) {
		Vector3f from = this.matrices.method_23760().method_23761().transformPosition(Math.min(x1, x2), Math.min(y1, y2), 0, new Vector3f());
		Vector3f to = this.matrices.method_23760().method_23761().transformPosition(Math.max(x1, x2), Math.max(y1, y2), 0, new Vector3f());
		this.vertexConsumers.log.add(String.format("fill %.0f %.0f %.0f %.0f #%08x", from.x, from.y, to.x, to.y, color));
	}

	public void method_49601(int x, int y, int width, int height, int color) {
		this.method_25294(x, y, x + width, y + 1, color);
		this.method_25294(x, y + height - 1, x + width, y + height, color);
		this.method_25294(x, y + 1, x + 1, y + height - 1, color);
		this.method_25294(x + width - 1, y + 1, x + width, y + height - 1, color);
	}

	public int method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
		return textRenderer.method_30882(class_2561.method_43470(text), x, y, color, shadow, this.matrices.method_23760().method_23761(), this.vertexConsumers, class_327.class_6415.field_33993, 0, 15728880);
	}

	public int method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
		return textRenderer.method_30882(text, x, y, color, true, this.matrices.method_23760().method_23761(), this.vertexConsumers, class_327.class_6415.field_33993, 0, 15728880);
	}

	public void method_51438(class_327 textRenderer, class_2561 text, int x, int y) {
		// Logs the raw position; Minecraft's DrawContext draws the tooltip offset from it and kept
		// within the screen.
		this.vertexConsumers.log.add(String.format("tooltip \"%s\" %d %d", text.getString(), x, y));
	}

	public void method_51427(class_1799 stack, int x, int y) {
		if (!stack.method_7960()) {
			this.vertexConsumers.log.add(String.format("item %s %d %d", stack, x, y));
		}
	}
}
