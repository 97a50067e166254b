// Stand-in for Minecraft 1.20.1's SoundCategory (the categories the mod uses).
package net.minecraft;

public enum class_3419 {
	field_15253("music"),
	field_15247("record"),
	field_15245("block");

	public final String name;

	class_3419(String name) {
		this.name = name;
	}
}
