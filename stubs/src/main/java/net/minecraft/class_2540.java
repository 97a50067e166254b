// Stand-in for Minecraft 1.20.1's PacketByteBuf: the buttons' packets carry no payload.
package net.minecraft;

public class class_2540 {
}
