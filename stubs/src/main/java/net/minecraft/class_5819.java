// Stand-in for Minecraft 1.20.1's Random.
package net.minecraft;

import java.util.Random;

/**
 * Values come from unseeded java.util.Random.
 */
public class class_5819 {
	private final Random random = new Random();

	public long method_43055() { return this.random.nextLong(); }
	public float method_43057() { return this.random.nextFloat(); }
	public double method_43058() { return this.random.nextDouble(); }
}
