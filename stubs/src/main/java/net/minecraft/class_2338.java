// Stand-in for Minecraft 1.20.1's BlockPos.
package net.minecraft;

public record class_2338(int method_10263, int method_10264, int method_10260) {
	public static class_2338 method_49637(double x, double y, double z) {
		return new class_2338((int)Math.floor(x), (int)Math.floor(y), (int)Math.floor(z));
	}

	public class_2338 method_10069(int x, int y, int z) {
		return new class_2338(this.method_10263 + x, this.method_10264 + y, this.method_10260 + z);
	}

	public class_2338 method_10084() {
		return this.method_10069(0, 1, 0);
	}

	/**
	 * Minecraft's BlockPos prints labelled x, y, z fields instead.
	 */
	@Override
	public String toString() {
		return this.method_10263 + " " + this.method_10264 + " " + this.method_10260;
	}
}
