// Stand-in for Minecraft 1.20.1's BlockItem: placing it sets its block's default state.
package net.minecraft;

public class class_1747 extends class_1792 {
	private final class_2248 block;

	public class_1747(class_2248 block, class_1792.class_1793 settings) {
		super(settings);
		this.block = block;
	}

	public class_1269 place(class_1937 world, class_2338 pos, class_1799 stack) {
		if (!world.method_8320(pos).method_27852(class_2246.field_10124) || !world.method_8652(pos, this.block.method_9564(), 11)) {
			return class_1269.field_5814;
		}
		stack.method_7934(1);
		return class_1269.method_29236(world.field_9236);
	}
}
