// Stand-in for Minecraft 1.20.1's Bootstrap: registers the vanilla content the stand-in knows, and the
// capture ball item that the capture-ball mod would register in a real install.
package net.minecraft;

public class class_2966 {
	private static boolean initialized;

	public static synchronized void method_12851() {
		if (initialized) {
			return;
		}
		initialized = true;
		// Reading a field loads its class, which registers that class's entries.
		java.util.List.of(class_2246.field_10124, class_1802.field_8162, class_1299.field_6093);
		class_2378.method_10230(class_7923.field_41178, new class_2960("pokeball-capture-cd5qodtk", "pokeball_capture_cd5qodtk"), new class_1792(new class_1792.class_1793()));
	}
}
