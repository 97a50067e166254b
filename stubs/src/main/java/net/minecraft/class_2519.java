// Stand-in for Minecraft 1.20.1's NbtString (tag type 8).
package net.minecraft;

public record class_2519(String value) implements class_2520 {
	@Override public byte method_10711() { return 8; }
	@Override public class_2520 method_10707() { return this; }
	@Override public String toString() { return "\"" + this.value.replace("\\", "\\\\").replace("\"", "\\\"") + "\""; }
}
