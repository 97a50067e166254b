// Stand-in for Minecraft 1.20.1's Item.
package net.minecraft;

public class class_1792 implements class_1935 {
	private final int maxCount;

	public class_1792(class_1793 settings) {
		this.maxCount = settings.maxCount;
	}

	public int method_7882() {
		return this.maxCount;
	}

	@Override
	public class_1792 method_8389() {
		return this;
	}

	/**
	 * Gives namespace:path; Minecraft's Item.toString gives just the path.
	 */
	@Override
	public String toString() {
		return class_7923.field_41178.method_10221(this).toString();
	}

	public static class class_1793 {
		int maxCount = 64;

		public class_1793 method_7889(int maxCount) {
			this.maxCount = maxCount;
			return this;
		}
	}
}
