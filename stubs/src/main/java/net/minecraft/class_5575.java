// Stand-in for Minecraft 1.20.1's TypeFilter.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public interface class_5575<B, T extends B> {
	@Nullable
	T method_31796(B obj);
}
