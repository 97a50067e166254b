// Stand-in for Minecraft 1.20.1's Entity: a type, a world, a position, its box and a UUID.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
	private final class_1299<?> type;
	private final class_1937 world;
	private final UUID uuid = UUID.randomUUID();
	private double x;
	private double y;
	private double z;
	private float yaw;
	private boolean removed;

	public class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
	}

	public class_1299<?> method_5864() { return this.type; }
	public class_1937 method_37908() { return this.world; }
	public UUID method_5667() { return this.uuid; }
	public double method_23317() { return this.x; }
	public double method_23318() { return this.y; }
	public double method_23321() { return this.z; }
	public boolean method_5805() { return !this.removed; }

	public void method_5814(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * The pitch is dropped; Minecraft's Entity stores it with the yaw.
	 */
	public void method_5808(double x, double y, double z, float yaw, float pitch) {
		this.method_5814(x, y, z);
		this.yaw = yaw;
	}

	// The box of the entity's type centred on its feet.
	public class_238 method_5829() {
		double half = this.type.width / 2.0;
		return new class_238(this.x - half, this.y, this.z - half, this.x + half, this.y + this.type.height, this.z + half);
	}

	public class_2338 method_24515() {
		return class_2338.method_49637(this.x, this.y, this.z);
	}

	public double method_5649(double x, double y, double z) {
		double dx = this.x - x;
		double dy = this.y - y;
		double dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}
}
