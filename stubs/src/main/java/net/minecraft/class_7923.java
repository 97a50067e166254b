// Stand-in for Minecraft 1.20.1's Registries: the game registries the mod and the stand-in use.
package net.minecraft;

/**
 * These registries start empty, unlike Minecraft's, which hold the vanilla entries after
 * bootstrap.
 */
public class class_7923 {
	public static final class_2378<class_3414> field_41172 = new class_2378<>(class_7924.field_41225);
	public static final class_7922<class_2248> field_41175 = new class_7922<>(class_5321.method_29180(new class_2960("block")), new class_2960("air"));
	public static final class_7922<class_1299<?>> field_41177 = new class_7922<>(class_5321.method_29180(new class_2960("entity_type")), new class_2960("pig"));
	public static final class_7922<class_1792> field_41178 = new class_7922<>(class_5321.method_29180(new class_2960("item")), new class_2960("air"));
	public static final class_2378<class_2591<?>> field_41181 = new class_2378<>(class_5321.method_29180(new class_2960("block_entity_type")));
	public static final class_2378<class_3917<?>> field_41187 = new class_2378<>(class_5321.method_29180(new class_2960("menu")));
}
