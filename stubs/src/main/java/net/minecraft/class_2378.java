// Stand-in for Minecraft 1.20.1's Registry: ids to entries and back, in registration order.
package net.minecraft;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import org.jetbrains.annotations.Nullable;

public class class_2378<T> implements Iterable<T> {
	private final class_5321<? extends class_2378<T>> key;
	private final Map<class_2960, T> byId = new LinkedHashMap<>();
	private final Map<T, class_2960> ids = new LinkedHashMap<>();

	public class_2378(class_5321<? extends class_2378<T>> key) {
		this.key = key;
	}

	/**
	 * Minecraft's registry also rejects duplicate values and additions once frozen.
	 */
	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
		if (registry.byId.containsKey(id)) {
			throw new IllegalStateException("Adding duplicate key '" + id + "' to registry " + registry.key.value());
		}
		registry.byId.put(id, entry);
		registry.ids.put(entry, id);
		return entry;
	}

	@Nullable
	public class_2960 method_10221(T value) {
		return this.ids.get(value);
	}

	/**
	 * Unknown ids give null; Minecraft's defaulted registries, like items and blocks, give their
	 * default.
	 */
	@Nullable
	public T method_10223(@Nullable class_2960 id) {
		return this.byId.get(id);
	}

	public boolean method_10250(class_2960 id) {
		return this.byId.containsKey(id);
	}

	public Optional<class_6880.class_6883<T>> method_40264(class_5321<T> key) {
		if (!key.registry().equals(this.key.value()) || !this.byId.containsKey(key.value())) {
			return Optional.empty();
		}
		return Optional.of(new class_6880.class_6883<>(key, this.byId.get(key.value())));
	}

	public class_6880<T> method_47983(T value) {
		return this.method_40264(class_5321.method_29179(this.key, this.ids.get(value))).orElseThrow();
	}

	@Override
	public Iterator<T> iterator() {
		return this.byId.values().iterator();
	}
}
