// Stand-in for Minecraft 1.20.1's TextRenderer: widths from the default font's glyph widths; drawing records
// the text into the vertex consumer provider instead of glyph quads.
package net.minecraft;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_327 {
	public int method_1727(String text) {
		int width = 0;
		for (char c : text.toCharArray()) {
			width += "!',.:;i|".indexOf(c) >= 0 ? 2 : "l`".indexOf(c) >= 0 ? 3 : " It[]\"".indexOf(c) >= 0 ? 4 : "fk<>{}*".indexOf(c) >= 0 ? 5 : c == '@' || c == '~' ? 7 : 6;
		}
		return width;
	}

	public int method_27525(class_5348 text) {
		return this.method_1727(text.getString());
	}

	public int method_30882(class_2561 text, float x, float y, int color, boolean shadow, Matrix4f matrix, class_4597 vertexConsumers, class_6415 layerType, int backgroundColor, int light) {
		Vector3f at = matrix.transformPosition(x, y, 0, new Vector3f());
		((class_4597.class_4598)vertexConsumers).log.add(String.format("text \"%s\" %.0f %.0f %.2f #%08x", text.getString(), at.x, at.y, at.z, color));
		return (int)x + this.method_27525(text);
	}

	public enum class_6415 {
		field_33993,
		field_33994
	}
}
