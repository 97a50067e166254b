// Stand-in for Minecraft 1.20.1's EntityRenderDispatcher: the camera's rotation, facing north.
package net.minecraft;

import org.joml.Quaternionf;

public class class_898 {
	private final Quaternionf rotation = new Quaternionf();

	public Quaternionf method_24197() {
		return this.rotation;
	}
}
