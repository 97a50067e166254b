// Stand-in for Minecraft 1.20.1's MatrixStack, on JOML.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
	private final Deque<class_4665> stack = new ArrayDeque<>();

	public class_4587() {
		this.stack.push(new class_4665(new Matrix4f(), new Matrix3f()));
	}

	public void method_22904(double x, double y, double z) {
		this.method_46416((float)x, (float)y, (float)z);
	}

	public void method_46416(float x, float y, float z) {
		this.stack.peek().positionMatrix.translate(x, y, z);
	}

	public void method_22905(float x, float y, float z) {
		class_4665 entry = this.stack.peek();
		entry.positionMatrix.scale(x, y, z);
		if (x == y && y == z) {
			// Zero zeroes the normals; Minecraft flips them, as for negative scales.
			entry.normalMatrix.scale(Math.signum(x));
		} else {
			// Plain reciprocals; Minecraft also multiplies each by the inverse cube root of their
			// product.
			entry.normalMatrix.scale(1.0f / x, 1.0f / y, 1.0f / z);
		}
	}

	public void method_22907(Quaternionf quaternion) {
		this.stack.peek().positionMatrix.rotate(quaternion);
		this.stack.peek().normalMatrix.rotate(quaternion);
	}

	public void method_22903() {
		class_4665 top = this.stack.peek();
		this.stack.push(new class_4665(new Matrix4f(top.positionMatrix), new Matrix3f(top.normalMatrix)));
	}

	public void method_22909() {
		this.stack.pop();
	}

	public class_4665 method_23760() {
		return this.stack.peek();
	}

	public boolean method_22911() {
		return this.stack.size() == 1;
	}

	public static final class class_4665 {
		final Matrix4f positionMatrix;
		final Matrix3f normalMatrix;

		class_4665(Matrix4f positionMatrix, Matrix3f normalMatrix) {
			this.positionMatrix = positionMatrix;
			this.normalMatrix = normalMatrix;
		}

		public Matrix4f method_23761() { return this.positionMatrix; }
		public Matrix3f method_23762() { return this.normalMatrix; }
	}
}
