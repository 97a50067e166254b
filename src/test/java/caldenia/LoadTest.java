/*
 * Checks what the mod's two entrypoints leave behind after Play.loadMod. On the main side these
 * are the registered sounds, block, block entity type, item, menu type, the creative-tab entry and
 * the exact set of server packet receivers. On the client side they are the screen provider and
 * the renderer factory.
 */
package caldenia;

import static caldenia.CaptureBallSpawner.*;
import static org.junit.jupiter.api.Assertions.*;

import example.Play;

import java.util.Set;

import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_3929;
import net.minecraft.class_5614;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadTest {
    @BeforeAll
    static void load() {
        // Returns at once if an earlier test class in this JVM already loaded the mod, so this
        // test works in any order.
        Play.loadMod();
    }

    @Test
    void mainEntrypointRegistersSoundsBlockItemMenuTabAndReceivers() {
        for (class_2960 id : new class_2960[] {SPAWN_SOUND_ID, ACTIVE_SOUND_ID, THEME_TOGGLE_SOUND_ID, THEME_BUTTON_PLAY_SOUND_ID}) {
            assertTrue(class_7923.field_41172.method_10250(id), id.toString());
        }
        // The block is registered as MOD_ID:caldenia, while the item's id is BLOCK_ID.
        assertSame(CAPTURE_BALL_SPAWNER_BLOCK, class_7923.field_41175.method_10223(new class_2960(MOD_ID + ":caldenia")));
        assertSame(BLOCK_ENTITY_TYPE, class_7923.field_41181.method_10223(new class_2960(MOD_ID, "capture_ball_spawner_be")));
        assertSame(CAPTURE_BALL_SPAWNER_ITEM, class_7923.field_41178.method_10223(BLOCK_ID));
        assertEquals(64, CAPTURE_BALL_SPAWNER_ITEM.method_7882());
        assertSame(SCREEN_HANDLER_TYPE, class_7923.field_41187.method_10223(new class_2960(MOD_ID, "capture_ball_spawner_screen")));
        assertTrue(Play.FUNCTIONAL_TAB.stacks.stream().anyMatch(stack -> stack.method_7909() == CAPTURE_BALL_SPAWNER_ITEM));
        // Compared as a whole set, so each new packet receiver must be listed here.
        assertEquals(Set.of(TOGGLE_THEME_PACKET_ID, TOGGLE_RATE_FAST_PACKET_ID, TOGGLE_RATE_NORMAL_PACKET_ID, TOGGLE_RATE_SLOW_PACKET_ID,
                START_SPAWNER_PACKET_ID, STOP_SPAWNER_PACKET_ID), ServerPlayNetworking.RECEIVERS.keySet());
    }

    @Test
    void clientEntrypointBindsScreenAndRenderer() {
        assertNotNull(class_3929.PROVIDERS.get(SCREEN_HANDLER_TYPE));
        // The factory is given a fresh class_5615 context and must return a
        // CaptureBallSpawnerRenderer.
        assertInstanceOf(CaptureBallSpawnerRenderer.class, BlockEntityRendererRegistry.FACTORIES.get(BLOCK_ENTITY_TYPE).create(new class_5614.class_5615()));
    }
}
