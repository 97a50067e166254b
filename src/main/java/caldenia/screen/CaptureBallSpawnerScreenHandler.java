/*
 * Both the server and client sides of the capture ball spawner container: one ball slot, the 36
 * player inventory slots and three synced integers. On the server the integers are a live view of
 * a CaptureBallSpawnerBlockEntity (spawn interval, clamped delay, stopped flag). On the client
 * they start as a plain array that container syncing fills, and the getters read from it. The ball
 * slot and shift-click both accept only stacks that pass isValidCaptureBall, and opening and
 * closing call the inventory's method_5435 and method_5432 with the player.
 */
package caldenia.screen;

import caldenia.CaptureBallSpawner;
import caldenia.entity.CaptureBallSpawnerBlockEntity;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3913;
import net.minecraft.class_3919;
import net.minecraft.class_7923;

public class CaptureBallSpawnerScreenHandler extends class_1703 {
    private final class_1263 inventory;
    private final class_3913 properties;

    // Client constructor
    public CaptureBallSpawnerScreenHandler(int syncId, class_1661 playerInventory) {
        // Client side: a blank one-slot inventory and a three-int array whose values arrive from
        // the server, so its index order must match createProperties.
        this(syncId, playerInventory, new class_1277(1), new class_3919(3));
    }

    // Server constructor
    public CaptureBallSpawnerScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory) {
        this(syncId, playerInventory, inventory, createProperties(inventory));
    }

    /**
     * Index 0 reads and writes the interval, index 1 is read-only (writes are ignored), and index
     * 2 maps the stopped flag to 1/0 and any non-zero write to true; other indexes read 0. Any
     * other inventory gets an unlinked three-int array.
     */
    private static class_3913 createProperties(class_1263 inv) {
        if (inv instanceof CaptureBallSpawnerBlockEntity be) {
            return new class_3913() {
                @Override public int method_17390(int index) {
                    return switch (index) {
                        case 0 -> be.getSpawnIntervalTicks();
                        case 1 -> be.getSpawnDelayClamped();
                        case 2 -> be.isManuallyStopped() ? 1 : 0;
                        default -> 0;
                    };
                }
                @Override public void method_17391(int index, int value) {
                    if (index == 0) be.setSpawnIntervalTicks(value);
                    else if (index == 2) be.setManuallyStopped(value != 0);
                }
                @Override public int method_17389() { return 3; }
            };
        }
        return new class_3919(3);
    }

    private CaptureBallSpawnerScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory, class_3913 properties) {
        super(CaptureBallSpawner.SCREEN_HANDLER_TYPE, syncId);
        method_17359(inventory, 1);
        this.inventory = inventory;
        this.properties = properties;
        this.method_17360(properties);
        inventory.method_5435(playerInventory.field_7546);

        // Slot 0: capture ball
        this.method_7621(new CaptureBallSlot(inventory, 0, 80, 35));

        // Player inventory
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                // Handler slots 1 to 27 hold player indexes 9 to 35 and slots 28 to 36 hold the
                // hotbar indexes 0 to 8, so the range 1 to 37 in method_7601 covers every player
                // slot.
                this.method_7621(new class_1735(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; ++col) {
            this.method_7621(new class_1735(playerInventory, col, 8 + col * 18, 142));
        }
    }

    @Override
    public class_1799 method_7601(class_1657 player, int invSlot) {
        class_1799 newStack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(invSlot);
        if (slot != null && slot.method_7681()) {
            class_1799 originalStack = slot.method_7677();
            newStack = originalStack.method_7972();
            if (invSlot == 0) {
                // From the ball slot the stack moves into the player slots, filling from the end;
                // from a player slot only a valid ball moves, into slot 0 with its limit of one,
                // and anything else returns empty so nothing moves.
                if (!this.method_7616(originalStack, 1, 37, true)) return class_1799.field_8037;
            } else {
                if (isValidCaptureBall(originalStack)) {
                    if (!this.method_7616(originalStack, 0, 1, false)) return class_1799.field_8037;
                } else return class_1799.field_8037;
            }
            if (originalStack.method_7960()) slot.method_48931(class_1799.field_8037);
            else slot.method_7668();
            // An unchanged count means nothing moved, so the empty stack is returned instead of
            // the copy.
            if (originalStack.method_7947() == newStack.method_7947()) return class_1799.field_8037;
            slot.method_7667(player, originalStack);
        }
        return newStack;
    }

    @Override
    public boolean method_7597(class_1657 player) { return this.inventory.method_5443(player); }

    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        this.inventory.method_5432(player);
    }

    public int getSpawnIntervalTicks() { return properties.method_17390(0); }
    public int getSpawnDelayTicks() { return properties.method_17390(1); }
    public boolean isManuallyStopped() { return properties.method_17390(2) != 0; }

    private static class CaptureBallSlot extends class_1735 {
        private static final String CAPTURE_BALL_ID = "pokeball-capture-cd5qodtk:pokeball_capture_cd5qodtk";
        public CaptureBallSlot(class_1263 inventory, int index, int x, int y) { super(inventory, index, x, y); }
        @Override public boolean method_7680(class_1799 stack) { return isValidCaptureBall(stack); }
        /**
         * A limit of one per slot means the spawner holds a single ball.
         */
        @Override public int method_7675() { return 1; }
    }

    /**
     * Passes only a non-empty stack whose registry id equals CAPTURE_BALL_ID and whose NBT holds a
     * CapturedEntity compound with a non-blank string id, so a ball without a captured entity
     * fails.
     */
    public static boolean isValidCaptureBall(class_1799 stack) {
        if (stack.method_7960()) return false;
        class_2960 id = class_7923.field_41178.method_10221(stack.method_7909());
        if (id == null || !CaptureBallSlot.CAPTURE_BALL_ID.equals(id.toString())) return false;
        class_2487 nbt = stack.method_7969();
        // 10 = compound tag type, 8 = string tag type
        if (nbt == null || !nbt.method_10573("CapturedEntity", 10)) return false;
        class_2487 capturedData = nbt.method_10562("CapturedEntity");
        if (!capturedData.method_10573("id", 8)) return false;
        String entityId = capturedData.method_10558("id");
        return entityId != null && !entityId.isBlank();
    }
}
