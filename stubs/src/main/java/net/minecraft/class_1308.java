// Stand-in for Minecraft 1.20.1's MobEntity: initialize keeps the spawn reason it was given.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1308 extends class_1309 {
	@Nullable
	public class_3730 spawnReason;

	public class_1308(class_1299<? extends class_1308> type, class_1937 world) {
		super(type, world);
	}

	@Nullable
	public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData, @Nullable class_2487 entityNbt) {
		this.spawnReason = spawnReason;
		return entityData;
	}
}
