// Stand-in for Minecraft 1.20.1's NbtInt (tag type 3).
package net.minecraft;

public record class_2497(int value) implements class_2520 {
	@Override public byte method_10711() { return 3; }
	@Override public class_2520 method_10707() { return this; }
	@Override public String toString() { return String.valueOf(this.value); }
}
