// Stand-in for Minecraft 1.20.1's EntityType, with the vanilla types the stand-in knows.
package net.minecraft;

import java.util.Optional;
import java.util.function.BiFunction;

import org.jetbrains.annotations.Nullable;

public class class_1299<T extends class_1297> implements class_5575<class_1297, T> {
	public static final class_1299<class_1308> field_6093 = register("pig", 0.9F, 0.9F, class_1308::new);
	public static final class_1299<class_1308> field_6051 = register("zombie", 0.6F, 1.95F, class_1308::new);
	public static final class_1299<class_1542> field_6052 = register("item", 0.25F, 0.25F, (type, world) -> new class_1542(world, 0, 0, 0, class_1799.field_8037));

	final float width;
	final float height;
	private final BiFunction<class_1299<T>, class_1937, T> factory;

	private class_1299(float width, float height, BiFunction<class_1299<T>, class_1937, T> factory) {
		this.width = width;
		this.height = height;
		this.factory = factory;
	}

	private static <T extends class_1297> class_1299<T> register(String id, float width, float height, BiFunction<class_1299<T>, class_1937, T> factory) {
		return class_2378.method_10230(class_7923.field_41177, new class_2960(id), new class_1299<>(width, height, factory));
	}

	public static Optional<class_1299<?>> method_5898(String id) {
		class_2960 identifier = class_2960.method_12829(id);
		return identifier != null && class_7923.field_41177.method_10250(identifier) ? Optional.of(class_7923.field_41177.method_10223(identifier)) : Optional.empty();
	}

	@Nullable
	public T method_5883(class_1937 world) {
		// No feature-flag check: Minecraft's EntityType returns null for a disabled type.
		return this.factory.apply(this, world);
	}

	@Nullable
	@Override
	@SuppressWarnings("unchecked")
	public T method_31796(class_1297 entity) {
		return entity.method_5864() == this ? (T)entity : null;
	}

	@Override
	public String toString() {
		return class_7923.field_41177.method_10221(this).toString();
	}
}
