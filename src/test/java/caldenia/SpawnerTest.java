/*
 * Exercises the spawner block entity in Game's world, where the spawner is already placed and its
 * menu open. It covers shift-clicking balls in and out, which balls it accepts, spawning after the
 * interval and where mobs may appear, the mob cap, saving and loading, and the ball dropping on
 * break. count() reads the open menu, so it needs one.
 */
package caldenia;

import static org.junit.jupiter.api.Assertions.*;

import caldenia.entity.CaptureBallSpawnerBlockEntity;
import caldenia.screen.CaptureBallSpawnerScreen;
import caldenia.screen.CaptureBallSpawnerScreenHandler;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1542;
import net.minecraft.class_1703;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2673;
import net.minecraft.class_310;
import net.minecraft.class_3730;

import org.junit.jupiter.api.Test;

class SpawnerTest extends Game {
    int count(int menuSlot) {
        // Menu slot 0 holds the ball; the gives in these tests land in consecutive slots from 28
        // on.
        return play.player.field_7512.method_7611(menuSlot).method_7677().method_7947();
    }

    List<class_1297> pigs() {
        return entities().stream().filter(e -> e.method_5864() == class_1299.field_6093).toList();
    }

    @Test
    void placedSpawnerTicksAndOpensItsMenuAndScreen() {
        assertNotNull(spawner(2));
        class_1703 menu = play.player.field_7512;
        assertInstanceOf(CaptureBallSpawnerScreenHandler.class, menu);
        // 37 slots: the ball slot 0 and 36 more.
        assertEquals(37, menu.field_7761.size());
        assertInstanceOf(CaptureBallSpawnerScreen.class, class_310.method_1551().field_1755);
        run("give " + BALL + " minecraft:pig", "shift 28", "tick 3");
        // The delay starts at 150 once a ball is in and drops by one a tick.
        assertEquals(147, spawner(2).getSpawnDelay());
    }

    @Test
    void shiftClickMovesOneBallInAndBackOut() {
        // The two gives stack as 2 in slot 28. Shift moves only one of them in, and shift 0 puts
        // it back.
        run("give " + BALL + " minecraft:pig", "give " + BALL + " minecraft:pig", "shift 28");
        assertEquals(1, count(0));
        assertEquals(1, count(28));
        run("shift 0");
        assertEquals(0, count(0));
        assertEquals(2, count(28));
    }

    @Test
    void onlyOneValidBallGoesIn() {
        // Stone and two balls without a usable captured id stay in slots 28 to 30.
        run("give minecraft:stone", "give " + BALL + " \"\"", "give " + BALL, "shift 28", "shift 29", "shift 30");
        assertEquals(List.of(0, 1, 1, 1), List.of(count(0), count(28), count(29), count(30)));
        // Once the pig ball is in, the slot is full, so the zombie ball stays in 32.
        run("give " + BALL + " minecraft:pig", "give " + BALL + " minecraft:zombie", "shift 31", "shift 32");
        assertEquals(List.of(1, 0, 1), List.of(count(0), count(31), count(32)));
    }

    @Test
    void spawnsUpToFourMobsAfterTheInterval() {
        // 150 ticks bring no pig. The 151st tick spawns one to four within 4 blocks of x 2.5, z
        // 0.5, at y 65.
        run("give " + BALL + " minecraft:pig", "shift 28", "tick 150");
        assertTrue(pigs().isEmpty());
        play.world.tick();
        List<class_1297> pigs = pigs();
        assertTrue(pigs.size() >= 1 && pigs.size() <= 4, pigs.size() + " pigs");
        for (class_1297 pig : pigs) {
            assertTrue(Math.abs(pig.method_23317() - 2.5) <= 4 && Math.abs(pig.method_23321() - 0.5) <= 4 && pig.method_23318() == 65);
            assertEquals(class_3730.field_16469, ((class_1308) pig).spawnReason);
        }
        // The world event 2004 packet is still in the list because the tick ran directly, not
        // through run().
        assertTrue(play.player.field_13987.packets.stream().anyMatch(p -> p instanceof class_2673 e && e.eventId() == 2004));
    }

    @Test
    void mobsSpawnOnlyWhereNoBlockStands() {
        // Fills y 65 from x -2 to 6 and z -4 to 4, except above the spawner, so 2.5 65 0.5 is the
        // only free spot.
        for (int x = -2; x <= 6; ++x) {
            for (int z = -4; z <= 4; ++z) {
                if (x != 2 || z != 0) {
                    play.world.method_8652(new class_2338(x, 65, z), class_2246.field_10340.method_9564(), 3);
                }
            }
        }
        run("give " + BALL + " minecraft:pig", "shift 28", "tick 151");
        assertFalse(pigs().isEmpty());
        for (class_1297 pig : pigs()) {
            assertEquals(List.of(2.5, 65.0, 0.5), List.of(pig.method_23317(), pig.method_23318(), pig.method_23321()));
        }
    }

    @Test
    void noSpawnAtTheMobCapOrForAnUnknownType() {
        // Six pigs near the spawner put it at the mob cap, so a full interval passes with no new
        // pig.
        for (int i = 0; i < 6; ++i) {
            class_1297 pig = class_1299.field_6093.method_5883(play.world);
            pig.method_5814(2 + i, 65, 2);
            play.world.method_8649(pig);
        }
        run("give " + BALL + " minecraft:pig", "shift 28", "tick 151");
        assertEquals(6, pigs().size());
        // Shift 0 takes the pig ball out. A ball for an unknown type is kept, but the spawner
        // stays inactive and spawns nothing.
        run("shift 0", "give " + BALL + " minecraft:unicorn", "shift 28", "tick 151");
        assertEquals(BALL, spawner(2).getStoredStack().method_7909().toString());
        assertFalse(spawner(2).isActive());
        assertEquals(6, entities().size());
    }

    @Test
    void saveAndLoadKeepTheStateAndTheClientCopyMatches() {
        run("give " + BALL + " minecraft:pig", "shift 28", "press SLOW", "tick 10", "save 2 64 0");
        CaptureBallSpawnerBlockEntity loaded = spawner(2);
        assertEquals(BALL + "{CapturedEntity:{id:\"minecraft:pig\"}}", loaded.getStoredStack().method_7909() + "" + loaded.getStoredStack().method_7969());
        assertEquals(200, loaded.getSpawnIntervalTicks());
        // SLOW sets 200, and ten ticks leave 190; both are kept through the save and reload.
        assertEquals(190, loaded.getSpawnDelay());
        assertEquals("minecraft:pig", loaded.method_38244().method_10558("CachedEntityId"));
        CaptureBallSpawnerBlockEntity client = new CaptureBallSpawnerBlockEntity(new class_2338(2, 64, 0), loaded.method_11010());
        // A client copy loaded from the last update packet's nbt gets the same interval.
        client.method_11014(play.lastUpdate.nbt());
        assertEquals(200, client.getSpawnIntervalTicks());
        loaded.setManuallyStopped(true);
        // The manual stop flag also travels in method_38244's nbt.
        client.method_11014(loaded.method_38244());
        assertTrue(client.isManuallyStopped());
    }

    @Test
    void loadSnapsIntervalsAndDropsUnknownTypes() {
        class_2487 nbt = new class_2487();
        nbt.method_10569("SpawnIntervalTicks", 100);
        nbt.method_10582("CachedEntityId", "minecraft:unicorn");
        spawner(2).method_11014(nbt);
        // 100, halfway between 50 and 150, snaps to 50; 1000, above every rate, snaps to 200.
        assertEquals(50, spawner(2).getSpawnIntervalTicks());
        assertFalse(spawner(2).method_38244().method_10573("CachedEntityId", 8));
        nbt.method_10569("SpawnIntervalTicks", 1000);
        spawner(2).method_11014(nbt);
        assertEquals(200, spawner(2).getSpawnIntervalTicks());
    }

    @Test
    void breakingDropsTheBall() {
        run("give " + BALL + " minecraft:pig", "shift 28", "break 2 64 0");
        assertNull(spawner(2));
        assertTrue(play.world.method_8320(new class_2338(2, 64, 0)).method_27852(class_2246.field_10124));
        // Breaking leaves air and one item entity holding the ball, and that entity is the only
        // one.
        class_1542 drop = (class_1542) entities().get(0);
        assertEquals(BALL, drop.method_6983().method_7909().toString());
    }
}
