// Stand-in for Minecraft 1.20.1's Packet.
package net.minecraft;

public interface class_2596<T extends class_2547> {
}
