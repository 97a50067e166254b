/*
 * Defines the spawner block. Each placement gets a new block entity, which is given serverTick as
 * its ticker only where world.field_9236 is false. Using the block opens that block entity as the
 * player's menu on that same side, while both sides return method_29236 of the flag. Replacing it
 * with another block drops the block entity's contents before super removes it.
 */
package caldenia.block;

import caldenia.CaptureBallSpawner;
import caldenia.entity.CaptureBallSpawnerBlockEntity;

import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

/**
 * The spawner block. Its block entity holds the capture ball, ticks on the server and is the menu
 * that using the block opens.
 */
public class CaptureBallSpawnerBlock extends class_2237 {
    public CaptureBallSpawnerBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new CaptureBallSpawnerBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // Only the server world ticks the spawner.
        return world.field_9236 ? null : method_31618(type, CaptureBallSpawner.BLOCK_ENTITY_TYPE, CaptureBallSpawnerBlockEntity::serverTick);
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Nothing opens unless the block entity at pos is the spawner's. The hit argument is never
        // read, so the example's null is accepted.
        if (!world.field_9236 && world.method_8321(pos) instanceof CaptureBallSpawnerBlockEntity be) {
            player.method_17355(be);
        }
        return class_1269.method_29236(world.field_9236);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // When newState's block passes method_27852 for the old state, both the drop and super are
        // skipped, so the block entity stays with its ball.
        if (state.method_27852(newState.method_26204())) {
            return;
        }
        // The held ball drops before super removes the block entity.
        if (world.method_8321(pos) instanceof CaptureBallSpawnerBlockEntity be) {
            class_1264.method_5451(world, pos, be);
        }
        super.method_9536(state, world, pos, newState, moved);
    }
}
