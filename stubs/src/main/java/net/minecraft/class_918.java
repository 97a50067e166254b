// Stand-in for Minecraft 1.20.1's ItemRenderer: records the item and where it is drawn.
package net.minecraft;

import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;

public class class_918 {
	public void method_23178(class_1799 stack, class_811 transformationType, int light, int overlay, class_4587 matrices, class_4597 vertexConsumers, @Nullable class_1937 world, int seed) {
		Vector3f at = matrices.method_23760().method_23761().transformPosition(0, 0, 0, new Vector3f());
		((class_4597.class_4598)vertexConsumers).log.add(String.format("item %s %s %.2f %.2f %.2f light %d", stack.method_7909(), transformationType, at.x, at.y, at.z, light));
	}
}
