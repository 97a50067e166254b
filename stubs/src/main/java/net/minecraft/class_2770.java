// Stand-in for Minecraft 1.20.1's StopSoundS2CPacket.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public record class_2770(@Nullable class_2960 soundId, @Nullable class_3419 category) implements class_2596<class_2602> {
}
