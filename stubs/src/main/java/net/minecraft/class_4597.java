// Stand-in for Minecraft 1.20.1's VertexConsumerProvider. Its Immediate records what is drawn instead of
// drawing it: a log of fills, texts, tooltips and items, and the vertices ended per render layer.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

public interface class_4597 {
	class_4588 getBuffer(class_1921 layer);

	class class_4598 implements class_4597 {
		public final List<String> log = new ArrayList<>();
		public final Map<class_1921, Integer> vertices = new LinkedHashMap<>();

		@Override
		public class_4588 getBuffer(class_1921 layer) {
			return new class_4588() {
				@Override public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) { return this; }
				@Override public class_4588 method_1336(int red, int green, int blue, int alpha) { return this; }
				@Override public class_4588 method_22913(float u, float v) { return this; }
				@Override public class_4588 method_22922(int uv) { return this; }
				@Override public class_4588 method_22916(int uv) { return this; }
				@Override public class_4588 method_23763(Matrix3f matrix, float x, float y, float z) { return this; }
				@Override public void method_1344() { class_4598.this.vertices.merge(layer, 1, Integer::sum); }
			};
		}
	}
}
