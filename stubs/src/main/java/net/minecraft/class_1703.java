// Stand-in for Minecraft 1.20.1's ScreenHandler: slots, synced int properties, shift-click moves.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public abstract class class_1703 {
	public final class_2371<class_1735> field_7761 = class_2371.method_10211();
	private final List<class_3913> properties = new ArrayList<>();
	@Nullable
	private final class_3917<?> type;

	protected class_1703(@Nullable class_3917<?> type, int syncId) {
		this.type = type;
	}

	/**
	 * Returns null for a menu without a type; Minecraft's ScreenHandler throws instead.
	 */
	public class_3917<?> method_17358() {
		return this.type;
	}

	protected static void method_17359(class_1263 inventory, int expectedSize) {
		if (inventory.method_5439() < expectedSize) {
			throw new IllegalArgumentException("Container size " + inventory.method_5439() + " is smaller than expected " + expectedSize);
		}
	}

	protected void method_17360(class_3913 propertyDelegate) {
		this.properties.add(propertyDelegate);
	}

	/**
	 * Minecraft's ScreenHandler also gives the slot its id and a tracked stack.
	 */
	protected class_1735 method_7621(class_1735 slot) {
		this.field_7761.add(slot);
		return slot;
	}

	public class_1735 method_7611(int index) {
		return this.field_7761.get(index);
	}

	public abstract class_1799 method_7601(class_1657 player, int slot);

	public abstract boolean method_7597(class_1657 player);

	/**
	 * Empty; Minecraft's gives the cursor stack back to the player.
	 */
	public void method_7595(class_1657 player) {
	}

	/**
	 * Handles only shift-clicks, ignoring the button and whether the slot's items may be taken,
	 * which Minecraft checks.
	 */
	public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
		if (actionType == class_1713.field_7794 && slotIndex >= 0 && slotIndex < this.field_7761.size()) {
			class_1735 slot = this.field_7761.get(slotIndex);
			class_1799 moved = this.method_7601(player, slotIndex);
			while (!moved.method_7960() && slot.method_7677().method_7909() == moved.method_7909()) {
				moved = this.method_7601(player, slotIndex);
			}
		}
	}

	// Copies the stacks and properties to the client's copy of this menu.
	public void method_7623(class_1703 clientCopy) {
		for (int i = 0; i < this.field_7761.size(); ++i) {
			clientCopy.field_7761.get(i).field_7871.method_5447(clientCopy.field_7761.get(i).method_34266(), this.field_7761.get(i).method_7677().method_7972());
		}
		for (int p = 0; p < this.properties.size(); ++p) {
			for (int i = 0; i < this.properties.get(p).method_17389(); ++i) {
				clientCopy.properties.get(p).method_17391(i, this.properties.get(p).method_17390(i));
			}
		}
	}

	protected boolean method_7616(class_1799 stack, int startIndex, int endIndex, boolean fromLast) {
		boolean inserted = false;
		if (stack.method_7914() > 1) {
			for (int i = fromLast ? endIndex - 1 : startIndex; !stack.method_7960() && (fromLast ? i >= startIndex : i < endIndex); i += fromLast ? -1 : 1) {
				class_1735 slot = this.field_7761.get(i);
				class_1799 held = slot.method_7677();
				int max = slot.method_7676(held);
				if (!held.method_7960() && class_1799.method_31577(stack, held) && held.method_7947() < max) {
					int moved = Math.min(stack.method_7947(), max - held.method_7947());
					stack.method_7934(moved);
					held.method_7933(moved);
					slot.method_7668();
					inserted = true;
				}
			}
		}
		if (!stack.method_7960()) {
			for (int i = fromLast ? endIndex - 1 : startIndex; fromLast ? i >= startIndex : i < endIndex; i += fromLast ? -1 : 1) {
				class_1735 slot = this.field_7761.get(i);
				if (slot.method_7677().method_7960() && slot.method_7680(stack)) {
					slot.method_48931(stack.method_7971(slot.method_7676(stack)));
					slot.method_7668();
					return true;
				}
			}
		}
		return inserted;
	}
}
