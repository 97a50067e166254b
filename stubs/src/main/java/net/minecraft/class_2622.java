// Stand-in for Minecraft 1.20.1's BlockEntityUpdateS2CPacket: the block entity's position, type and sync NBT.
package net.minecraft;

public record class_2622(class_2338 pos, class_2591<?> blockEntityType, class_2487 nbt) implements class_2596<class_2602> {
	public static class_2622 method_38585(class_2586 blockEntity) {
		return new class_2622(blockEntity.field_11867, blockEntity.method_11017(), blockEntity.method_16887());
	}
}
