// Stand-in for Minecraft 1.20.1's NbtList (tag type 9): elements of one tag type.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Only adding is supported; set and remove throw, unlike Minecraft's NbtList, which supports both.
 */
public class class_2499 extends AbstractList<class_2520> implements class_2520 {
	private final List<class_2520> elements = new ArrayList<>();
	private byte type;

	@Override public class_2520 get(int index) { return this.elements.get(index); }
	@Override public int size() { return this.elements.size(); }

	@Override
	public void add(int index, class_2520 element) {
		if (!this.elements.isEmpty() && element.method_10711() != this.type) {
			throw new UnsupportedOperationException("Trying to add tag of type " + element.method_10711() + " to list of " + this.type);
		}
		this.type = element.method_10711();
		this.elements.add(index, element);
	}

	public byte method_10601() {
		return this.type;
	}

	public String method_10608(int index) {
		return index >= 0 && index < this.size() && this.get(index) instanceof class_2519 s ? s.value() : "";
	}

	public class_2487 method_10602(int index) {
		return index >= 0 && index < this.size() && this.get(index) instanceof class_2487 c ? c : new class_2487();
	}

	@Override public byte method_10711() { return 9; }

	@Override
	public class_2499 method_10707() {
		class_2499 copy = new class_2499();
		this.elements.forEach(element -> copy.add(element.method_10707()));
		return copy;
	}
}
