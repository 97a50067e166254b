// Stand-in for Minecraft 1.20.1's NbtCompound (tag type 10): named tags, with typed getters that give a default when absent.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 implements class_2520 {
	private final Map<String, class_2520> entries = new LinkedHashMap<>();

	public void method_10566(String key, class_2520 element) { this.entries.put(key, element); }

	/**
	 * Type 99 matches no tag here, whereas Minecraft's NbtCompound accepts any numeric tag for it.
	 */
	public boolean method_10573(String key, int type) {
		class_2520 element = this.entries.get(key);
		return element != null && element.method_10711() == type;
	}

	public void method_10567(String key, byte value) { this.method_10566(key, new class_2481(value)); }
	public void method_10556(String key, boolean value) { this.method_10567(key, (byte)(value ? 1 : 0)); }
	public void method_10569(String key, int value) { this.method_10566(key, new class_2497(value)); }
	public void method_10582(String key, String value) { this.method_10566(key, new class_2519(value)); }

	/**
	 * Reads only byte tags, as the int getter below reads only int tags; Minecraft's numeric
	 * getters convert any numeric tag.
	 */
	public byte method_10571(String key) { return this.entries.get(key) instanceof class_2481 b ? b.value() : 0; }
	public boolean method_10577(String key) { return this.method_10571(key) != 0; }
	public int method_10550(String key) { return this.entries.get(key) instanceof class_2497 i ? i.value() : 0; }
	public String method_10558(String key) { return this.entries.get(key) instanceof class_2519 s ? s.value() : ""; }
	public class_2487 method_10562(String key) { return this.entries.get(key) instanceof class_2487 c ? c : new class_2487(); }

	public class_2499 method_10554(String key, int type) {
		return this.entries.get(key) instanceof class_2499 list && (list.isEmpty() || list.method_10601() == type) ? list : new class_2499();
	}

	@Override public byte method_10711() { return 10; }

	@Override
	public class_2487 method_10707() {
		class_2487 copy = new class_2487();
		this.entries.forEach((key, element) -> copy.method_10566(key, element.method_10707()));
		return copy;
	}

	@Override public boolean equals(Object o) { return o instanceof class_2487 c && c.entries.equals(this.entries); }
	@Override public int hashCode() { return this.entries.hashCode(); }

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("{");
		this.entries.forEach((key, element) -> sb.append(sb.length() > 1 ? "," : "").append(key).append(':').append(element));
		return sb.append('}').toString();
	}
}
