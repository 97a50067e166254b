// Stand-in for Minecraft 1.20.1's NbtElement: tag types 1 byte, 3 int, 8 string, 9 list, 10 compound.
package net.minecraft;

public interface class_2520 {
	byte method_10711();

	class_2520 method_10707();
}
