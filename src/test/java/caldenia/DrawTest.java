/*
 * Checks what the spawner screen and its block-entity renderer draw, by reading play.drawn after a
 * draw command. It covers state labels and their colours, ball items, ring vertices, and that a
 * render leaves its matrix stack as it began.
 */
package caldenia;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;

import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

class DrawTest extends Game {
    /**
     * The render layer that the ring texture draws on. drawn.vertices is keyed by layer, so this
     * looks up the ring's vertex count.
     */
    static final class_1921 RING = class_1921.method_23580(new class_2960(CaptureBallSpawner.MOD_ID, "textures/misc/golden_ring.png"));

    boolean drawn(String prefix) {
        return play.drawn.log.stream().anyMatch(line -> line.startsWith(prefix));
    }

    @Test
    void screenShowsTheStateAsSynced() {
        run("draw");
        assertTrue(drawn("text \"INACTIVE\""));
        run("give " + BALL + " minecraft:pig", "shift 28", "tick 1", "draw");
        assertTrue(play.drawn.log.stream().anyMatch(line -> line.startsWith("text \"ACTIVE\"") && line.endsWith("#ff4aff7f")));
        run("press STOP", "tick 1", "draw");
        assertTrue(drawn("text \"INACTIVE\""));
    }

    @Test
    void rendererDrawsNothingForAnEmptySpawner() {
        run("press FAST", "tick 1", "draw");
        // Without a ball the renderer adds no vertices at all, even after a rate change.
        assertTrue(play.drawn.vertices.isEmpty());
        assertFalse(drawn("item " + BALL));
    }

    @Test
    void rendererDrawsBallsRingsAndTheLabelForEachRate() {
        run("give " + BALL + " minecraft:pig", "shift 28");
        String[][] rates = {{"FAST", "#ffff4d4d"}, {"NORMAL", "#ffffd84d"}, {"SLOW", "#ff4dff7a"}};
        for (String[] rate : rates) {
            run("press " + rate[0], "tick 1", "draw");
            // Each rate draws five ball items and 512 ring vertices; only the label's text and
            // colour change.
            assertEquals(5, play.drawn.log.stream().filter(line -> line.startsWith("item " + BALL + " field_4318")).count());
            assertEquals(512, play.drawn.vertices.get(RING));
            assertTrue(play.drawn.log.stream().anyMatch(line -> line.startsWith("text \"" + rate[0] + "\"") && line.endsWith(rate[1])), rate[0]);
        }
        class_4587 matrices = new class_4587();
        // A direct render must leave the fresh matrix stack passing method_22911 and still holding
        // the identity matrix.
        new CaptureBallSpawnerRenderer(null).method_3569(spawner(2), 0.5f, matrices, new class_4597.class_4598(), 0, 0);
        assertTrue(matrices.method_22911());
        assertEquals(new Matrix4f(), matrices.method_23760().method_23761());
    }
}
