// Stand-in for Minecraft 1.20.1's DefaultedList: a list whose clear() refills it with its default value.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class class_2371<E> extends AbstractList<E> {
	private final List<E> delegate;
	@Nullable
	private final E initialElement;

	private class_2371(List<E> delegate, @Nullable E initialElement) {
		this.delegate = delegate;
		this.initialElement = initialElement;
	}

	public static <E> class_2371<E> method_10211() {
		return new class_2371<>(new ArrayList<>(), null);
	}

	public static <E> class_2371<E> method_10213(int size, E defaultValue) {
		// Minecraft's version has a fixed size and rejects a null default.
		return new class_2371<>(new ArrayList<>(Collections.nCopies(size, defaultValue)), defaultValue);
	}

	@Override public E get(int index) { return this.delegate.get(index); }
	/**
	 * Minecraft's rejects null elements.
	 */
	@Override public E set(int index, E element) { return this.delegate.set(index, element); }
	@Override public void add(int index, E element) { this.delegate.add(index, element); }
	@Override public int size() { return this.delegate.size(); }

	@Override
	public void clear() {
		if (this.initialElement == null) {
			this.delegate.clear();
		} else {
			Collections.fill(this.delegate, this.initialElement);
		}
	}
}
