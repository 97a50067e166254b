// Stand-in for Minecraft 1.20.1's VertexConsumer (the builder calls the mod makes).
package net.minecraft;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

public interface class_4588 {
	class_4588 method_22918(Matrix4f matrix, float x, float y, float z);
	class_4588 method_1336(int red, int green, int blue, int alpha);
	class_4588 method_22913(float u, float v);
	class_4588 method_22922(int uv);
	class_4588 method_22916(int uv);
	class_4588 method_23763(Matrix3f matrix, float x, float y, float z);
	void method_1344();
}
