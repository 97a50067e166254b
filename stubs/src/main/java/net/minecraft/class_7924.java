// Stand-in for Minecraft 1.20.1's RegistryKeys.
package net.minecraft;

public class class_7924 {
	public static final class_5321<class_2378<class_3414>> field_41225 = class_5321.method_29180(new class_2960("sound_event"));
}
