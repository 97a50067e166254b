/*
 * Tests the spawner screen's buttons through Game's commands: STOP and START reach only a spawner
 * near the player, rate buttons set the interval and tooltip, and THEME and the player's range
 * decide the looping tune. Sound checks tick the world directly, because run() clears the packets.
 */
package caldenia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class ButtonsTest extends Game {
    static final String THEME = CaptureBallSpawner.ACTIVE_SOUND_ID.method_12832();
    /**
     * The three stop packets, by category, that sounds() shows each time the tune stops.
     */
    static final List<String> STOPS = List.of("stop record", "stop music", "stop block");

    @Test
    void stopAndStartTheFirstSpawnerWithinFiveBlocks() {
        run("place 6 64 0", "place -1 64 0", "give " + BALL + " minecraft:pig", "shift 28", "tick 5");
        // The delay counts down from 150, one a tick, so 5 ticks leave 145.
        assertEquals(145, spawner(2).getSpawnDelay());
        run("press STOP", "tick 1");
        // With spawners at -1 and 2 both near the player, STOP stops only the one at -1.
        assertTrue(spawner(-1).isManuallyStopped());
        assertFalse(spawner(2).isManuallyStopped());
        run("break -1 64 0", "press STOP", "tick 1");
        assertFalse(spawner(2).isActive());
        // Once the spawner at -1 is gone, STOP reaches the one at 2, and its delay then reads -1.
        assertEquals(-1, spawner(2).getSpawnDelay());
        run("press START", "tick 1");
        assertTrue(spawner(2).isActive());
        // START resets the delay to 150, and one tick brings it to 149.
        assertEquals(149, spawner(2).getSpawnDelay());
        run("move 12.5 64 0.5", "press STOP", "tick 1");
        // From x 12.5 both remaining spawners are more than five blocks away, so neither stops.
        assertFalse(spawner(6).isManuallyStopped());
        assertFalse(spawner(2).isManuallyStopped());
    }

    @Test
    void rateButtonsSetTheIntervalAndShowTheirTooltips() {
        // Each row is a label, an interval in ticks and a tooltip; at 20 ticks a second, 50 shows
        // as 2.5s and 150 as 7.5s.
        String[][] buttons = {{"FAST", "50", "2.5s"}, {"NORMAL", "150", "7.5s"}, {"SLOW", "200", "10s"}};
        for (String[] button : buttons) {
            run("press " + button[0], "hover " + button[0], "draw");
            // Runs the server tasks that the press queued, so the interval is set before the
            // asserts.
            play.world.method_8503().runTasks();
            assertEquals(Integer.parseInt(button[1]), spawner(2).getSpawnIntervalTicks());
            assertEquals(Integer.parseInt(button[1]), spawner(2).getSpawnDelay());
            assertTrue(play.drawn.log.stream().anyMatch(line -> line.startsWith("tooltip \"Spawn time: " + button[2] + "\"")), button[0]);
        }
    }

    @Test
    void themeButtonTurnsTheTuneOffThenOn() {
        run("press THEME");
        play.world.tick();
        List<String> sounds = sounds();
        // Format is play ID PITCH VOLUME. The first press sends theme_toggle at pitch 0.8 with no
        // theme; the second sends it at 1.2 and replays the theme at pitch 1.0.
        assertEquals("play theme_toggle 0.8 0.6", sounds.get(0));
        assertEquals(STOPS, sounds.subList(1, 4));
        assertTrue(sounds.stream().noneMatch(s -> s.startsWith("play " + THEME)));
        run("press THEME");
        play.world.tick();
        sounds = sounds();
        assertEquals("play theme_toggle 1.2 0.6", sounds.get(0));
        assertEquals(STOPS, sounds.subList(1, 4));
        assertEquals("play " + THEME + " 1.0 1.0", sounds.get(4));
    }

    @Test
    void activeSpawnerLoopsTheTuneForPlayersInRange() {
        run("place 40 64 0", "use 40 64 0", "give " + BALL + " minecraft:pig", "shift 28");
        run("use 2 64 0", "give " + BALL + " minecraft:pig", "shift 28");
        play.world.tick();
        List<String> sounds = sounds();
        assertEquals(STOPS, sounds.subList(0, 3));
        assertEquals(List.of("play " + THEME + " 1.0 0.8"), sounds.subList(3, 4));
        play.world.tick();
        assertEquals(List.of(), sounds(), "a spawner out of range leaves the tune of one in range alone");
        for (int i = 2; i < 2400; ++i) {
            play.world.tick();
        }
        // The tune played on the first tick. Ticks 3 to 2400 bring no replay, and tick 2401 does,
        // 2400 ticks after the first.
        assertEquals(0, Collections.frequency(sounds(), "play " + THEME + " 1.0 0.8"));
        play.world.tick();
        assertEquals(1, Collections.frequency(sounds(), "play " + THEME + " 1.0 0.8"));
        play.player.method_5814(2.5, 64, 17);
        play.world.tick();
        assertEquals(STOPS, sounds());
        play.player.method_5814(0.5, 64, 0.5);
        spawner(2).setManuallyStopped(true);
        play.world.tick();
        assertEquals(STOPS, sounds());
    }
}
