// Stand-in for Minecraft 1.20.1's ItemGroups.
package net.minecraft;

/**
 * Holds only the functional-blocks key.
 */
public class class_7706 {
	public static final class_5321<class_1761> field_40197 = class_5321.method_29179(class_5321.<class_1761>method_29180(new class_2960("item_group")), new class_2960("functional_blocks"));
}
