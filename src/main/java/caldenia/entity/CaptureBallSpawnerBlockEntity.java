/*
 * Turns a one-slot block entity into a spawner for the entity type recorded inside a capture ball
 * placed in its slot. Each server tick, serverTick first calls updateActiveState, which reads the
 * entity type from the ball's NBT and decides whether the spawner runs. While it runs, spawnDelay
 * counts down from the chosen interval, and at zero up to four spawns are tried near the block
 * unless the nearby cap is reached. Slot edits and the interval and stop settings all pass through
 * updateActiveState and sync, which saves the block and pushes its NBT to clients. A looping theme
 * sound is started and stopped separately for each nearby player.
 */
package caldenia.entity;

import caldenia.CaptureBallSpawner;
import caldenia.screen.CaptureBallSpawnerScreenHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_2767;
import net.minecraft.class_2770;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.class_3908;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.jetbrains.annotations.Nullable;

public class CaptureBallSpawnerBlockEntity extends class_2586 implements class_3908, class_1263 {
    /**
     * This range is squared (256) and compared with each player's squared distance to a point one
     * block above the block center; only the theme sound uses it.
     */
    private static final int PLAYER_RANGE = 16;
    /**
     * Random spawn points are offset by up to this many blocks on X and Z from the block center.
     */
    private static final int SPAWN_RANGE = 4;
    private static final int SPAWN_COUNT = 4;
    /**
     * Together with NEARBY_RADIUS this gives a counted box 17 blocks wide on each axis around the
     * block; 6 living entities of the spawned type in it skip a cycle.
     */
    private static final int MAX_NEARBY = 6;
    private static final int NEARBY_RADIUS = 8;
    private static final int DEFAULT_SPAWN_INTERVAL = 150;
    /**
     * The allowed intervals; any requested or loaded value snaps to the nearest of these.
     */
    private static final int[] SPAWN_INTERVALS = new int[] {50, 150, 200};
    private static final class_3730 SPAWNER_REASON = class_3730.field_16469;

    /**
     * A single slot that starts empty; index 0 is the only slot the rest of the class reads.
     */
    private final class_2371<class_1799> inventory = class_2371.method_10213(1, class_1799.field_8037);
    private boolean isActive = false;
    private boolean manuallyStopped = false;
    @Nullable
    private class_1299<?> cachedEntityType = null;
    /**
     * -1 means no countdown is scheduled. serverTick replaces it with the interval on its next
     * active tick, and updateActiveState puts it back to -1 when the ball, its type or the stop
     * flag changes.
     */
    private int spawnDelay = -1;
    /**
     * Integer.MIN_VALUE never equals a real delay, so resetting to it makes the next syncTimer
     * call send an update.
     */
    private int lastSyncedDelay = Integer.MIN_VALUE;
    private long lastSyncTime = 0L;
    private int spawnIntervalTicks = DEFAULT_SPAWN_INTERVAL;
    /**
     * Per-player tick bounds of the current theme playback; an end entry means this spawner
     * started the sound for that player.
     */
    private final Map<UUID, Long> playerActiveSoundStart = new HashMap<>();
    private final Map<UUID, Long> playerActiveSoundEnd = new HashMap<>();
    /**
     * The full item registry id a stack must carry to be accepted into the slot or resolved to an
     * entity type.
     */
    private static final String CAPTURE_BALL_ID = "pokeball-capture-cd5qodtk:pokeball_capture_cd5qodtk";

    public CaptureBallSpawnerBlockEntity(class_2338 pos, class_2680 state) {
        super(CaptureBallSpawner.BLOCK_ENTITY_TYPE, pos, state);
    }

    @Override
    public class_2561 method_5476() {
        // The screen gets an empty title.
        return class_2561.method_43470("");
    }

    @Nullable
    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        // The handler receives this entity itself as its inventory, so slot edits made in the
        // screen go through the inventory methods below.
        return new CaptureBallSpawnerScreenHandler(syncId, playerInventory, this);
    }

    @Override
    public int method_5439() {
        return 1;
    }

    @Override
    public boolean method_5442() {
        return this.inventory.get(0).method_7960();
    }

    @Override
    public class_1799 method_5438(int slot) {
        return this.inventory.get(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        // Clients are resynced only when something was actually taken out; an empty result leaves
        // all state untouched.
        class_1799 result = class_1262.method_5430(this.inventory, slot, amount);
        if (!result.method_7960()) {
            this.updateActiveState();
            this.sync();
        }
        return result;
    }

    @Override
    public class_1799 method_5441(int slot) {
        class_1799 result = class_1262.method_5428(this.inventory, slot);
        this.updateActiveState();
        this.sync();
        return result;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        // Only empty stacks or valid capture balls are stored; any other stack is ignored and the
        // slot keeps its old content.
        if (stack.method_7960() || this.method_5437(0, stack)) {
            this.inventory.set(slot, stack);
            // The slot holds this same stack object, so trimming it caps what the slot holds.
            if (stack.method_7947() > this.method_5444()) {
                stack.method_7939(this.method_5444());
            }
            this.updateActiveState();
            this.sync();
        }
    }

    @Override
    public boolean method_5443(class_1657 player) {
        // Use is allowed only while this entity is still the one at its position and the player is
        // within 8 blocks, since 64 is a squared distance.
        if (this.field_11863 != null && this.field_11863.method_8321(this.field_11867) == this) {
            return player.method_5649(this.field_11867.method_10263() + 0.5, this.field_11867.method_10264() + 0.5, this.field_11867.method_10260() + 0.5) <= 64.0;
        } else {
            return false;
        }
    }

    @Override
    public void method_5448() {
        this.inventory.clear();
        this.updateActiveState();
        this.method_5431();
    }

    @Override
    public boolean method_5437(int slot, class_1799 stack) {
        return this.isValidCaptureBall(stack);
    }

    @Override
    public void method_11007(class_2487 nbt) {
        super.method_11007(nbt);
        class_1262.method_5426(nbt, this.inventory);
        nbt.method_10556("IsActive", this.isActive);
        nbt.method_10556("ManuallyStopped", this.manuallyStopped);
        nbt.method_10569("SpawnDelay", this.spawnDelay);
        nbt.method_10569("SpawnIntervalTicks", this.spawnIntervalTicks);
        // The type is saved as its registry id string, so a load can rebuild it without reading
        // the ball again.
        if (this.cachedEntityType != null) {
            class_2960 id = class_7923.field_41177.method_10221(this.cachedEntityType);
            if (id != null) {
                nbt.method_10582("CachedEntityId", id.toString());
            }
        }

    }

    @Override
    public void method_11014(class_2487 nbt) {
        super.method_11014(nbt);
        this.inventory.clear();
        class_1262.method_5429(nbt, this.inventory);
        this.isActive = nbt.method_10577("IsActive");
        this.manuallyStopped = nbt.method_10577("ManuallyStopped");
        // Tag type 3 is int; a missing delay falls back to the -1 unscheduled value.
        this.spawnDelay = nbt.method_10573("SpawnDelay", 3) ? nbt.method_10550("SpawnDelay") : -1;
        // Loaded intervals snap through sanitizeSpawnInterval, so a stored 175 becomes 150.
        this.spawnIntervalTicks = nbt.method_10573("SpawnIntervalTicks", 3)
                ? this.sanitizeSpawnInterval(nbt.method_10550("SpawnIntervalTicks"))
                : DEFAULT_SPAWN_INTERVAL;
        this.cachedEntityType = null;
        if (nbt.method_10573("CachedEntityId", 8)) {
            class_2960 id = class_2960.method_12829(nbt.method_10558("CachedEntityId"));
            // An id that is not in the entity registry leaves the cache null; the next tick
            // derives the type from the ball again in any case.
            if (id != null && class_7923.field_41177.method_10250(id)) {
                this.cachedEntityType = class_7923.field_41177.method_10223(id);
            }
        }

    }

    @Nullable
    @Override
    public class_2596<class_2602> method_38235() {
        // Clients get this entity's full NBT both in the update packet and in the initial chunk
        // data, so they see the slot, delay and interval written by method_11007.
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887() {
        return this.method_38244();
    }

    /**
     * Runs on server worlds only, in this order: refresh state, handle the sound, then count down
     * or spawn. With the 150-tick interval, the first active tick turns -1 into 150 and decrements
     * it to 149; zero is reached on tick 150 and the spawn happens on tick 151, so cycles repeat
     * every 151 ticks.
     */
    public static void serverTick(class_1937 world, class_2338 pos, class_2680 state, CaptureBallSpawnerBlockEntity be) {
        if (!(world instanceof class_3218 serverWorld)) {
            return;
        }
        // Recomputed every tick, so isActive and cachedEntityType match the current slot and stop
        // flag before anything below uses them.
        be.updateActiveState();
        if (!be.isActive || be.cachedEntityType == null) {
            // While idle, stop packets go to nearby players on every tick and their playback
            // records are cleared.
            be.stopActiveSound(serverWorld, pos);
            return;
        }
        be.tickActiveSound(serverWorld, pos);
        if (be.spawnDelay == -1) {
            be.spawnDelay = be.getNextSpawnDelay(serverWorld);
        }
        if (be.spawnDelay > 0) {
            --be.spawnDelay;
            // Marking dirty on each tick keeps the saved delay current; syncTimer then decides
            // whether clients are told.
            be.method_5431();
            be.syncTimer(serverWorld);
            return;
        }

        // At the cap the whole cycle is skipped and a new full interval starts, with no spawn
        // attempted.
        if (be.isAtMobCap(serverWorld, pos, be.cachedEntityType)) {
            be.spawnDelay = be.getNextSpawnDelay(serverWorld);
            be.method_5431();
            be.syncTimer(serverWorld);
            return;
        }
        boolean spawned = false;
        // The cap is checked only once before this batch, so starting from 5 nearby, four
        // successful spawns can leave 9.
        for (int i = 0; i < SPAWN_COUNT; ++i) {
            // Each coordinate is the block center plus a value in [-4, 4). For example, block x 10
            // with a random 0.75 gives 10.5 + 0.5 * 4 = 12.5, which becomes block column 12.
            double x = pos.method_10263() + 0.5 + (serverWorld.field_9229.method_43058() * 2.0 - 1.0) * SPAWN_RANGE;
            double y = pos.method_10264() + 1.0;
            double z = pos.method_10260() + 0.5 + (serverWorld.field_9229.method_43058() * 2.0 - 1.0) * SPAWN_RANGE;
            class_2338 spawnPos = class_2338.method_49637(x, y, z);
            if (be.trySpawnEntity(serverWorld, be.cachedEntityType, spawnPos)) {
                spawned = true;
            }
        }
        if (!spawned) {
            // The block directly above is tried once, and only when all four random spots failed.
            class_2338 fallbackPos = pos.method_10084();
            spawned = be.trySpawnEntity(serverWorld, be.cachedEntityType, fallbackPos);
        }
        if (spawned) {
            // spawner spawn particle effect
            serverWorld.method_20290(2004, pos, 0);
        }
        // The delay is rescheduled whether or not anything spawned.
        be.spawnDelay = be.getNextSpawnDelay(serverWorld);
        be.method_5431();
        be.syncTimer(serverWorld);
    }

    /**
     * The result is always the configured interval; the world argument does not affect it.
     */
    private int getNextSpawnDelay(class_3218 world) {
        return this.spawnIntervalTicks;
    }

    /**
     * An empty slot, or a ball without a resolvable entity, clears the type and activity and
     * resets both timers. A change of type restarts the countdown. A manual stop keeps the type
     * but holds the timer at -1, so resuming begins a full interval.
     */
    private void updateActiveState() {
        class_1799 stack = this.inventory.get(0);
        class_1299<?> entityType = this.resolveEntityType(stack);
        if (stack.method_7960()) {
            this.isActive = false;
            this.cachedEntityType = null;
            this.spawnDelay = -1;
            this.lastSyncedDelay = Integer.MIN_VALUE;
            return;
        }
        if (entityType == null) {
            this.isActive = false;
            this.cachedEntityType = null;
            this.spawnDelay = -1;
            this.lastSyncedDelay = Integer.MIN_VALUE;
            return;
        }
        if (this.cachedEntityType != entityType) {
            this.cachedEntityType = entityType;
            this.spawnDelay = -1;
        }
        // A non-positive interval is repaired here before the spawner can run on it.
        if (this.spawnIntervalTicks <= 0) {
            this.spawnIntervalTicks = DEFAULT_SPAWN_INTERVAL;
        }
        this.isActive = !this.manuallyStopped;
        if (this.manuallyStopped) {
            this.spawnDelay = -1;
            this.lastSyncedDelay = Integer.MIN_VALUE;
        }
    }

    private boolean isValidCaptureBall(class_1799 stack) {
        if (stack.method_7960()) {
            return false;
        }
        class_2960 id = class_7923.field_41178.method_10221(stack.method_7909());
        return id != null && CAPTURE_BALL_ID.equals(id.toString());
    }

    /**
     * The type is read only from a compound CapturedEntity (tag type 10) that holds a string id
     * (tag type 8). For example, {CapturedEntity:{id:"minecraft:pig"}} gives the pig type, while
     * an unknown id yields null through the empty Optional.
     */
    @Nullable
    private class_1299<?> resolveEntityType(class_1799 stack) {
        if (stack.method_7960()) {
            return null;
        }
        class_2960 itemId = class_7923.field_41178.method_10221(stack.method_7909());
        if (itemId == null || !CAPTURE_BALL_ID.equals(itemId.toString())) {
            return null;
        }
        class_2487 nbt = stack.method_7969();
        if (nbt == null || !nbt.method_10573("CapturedEntity", 10)) {
            return null;
        }
        class_2487 capturedData = nbt.method_10562("CapturedEntity");
        if (!capturedData.method_10573("id", 8)) {
            return null;
        }
        String entityId = capturedData.method_10558("id");
        if (entityId == null || entityId.isBlank()) {
            return null;
        }
        return class_1299.method_5898(entityId).orElse(null);
    }

    /**
     * Returns the first non-blank string among the three keys, in the listed order, or null when
     * none match. A CapturedEntity stored as a compound fails the string-type check here and is
     * skipped.
     */
    private String getEntityIdFromKnownKeys(class_2487 nbt) {
        String[] keys = new String[] {"CapturedEntity", "StoredMob", "Entity"};
        for (String key : keys) {
            if (!nbt.method_10573(key, 8)) {
                continue;
            }
            String value = nbt.method_10558(key);
            if (!value.isBlank()) {
                return value;
            }
        }
        return null;
    }

    /**
     * Searches display.Lore for a line of the form "Contains: ..." and turns its value into an id
     * string. For example, "Contains: Zombie Villager" becomes zombie_villager, which parses to
     * minecraft:zombie_villager. The first line that yields an id wins; otherwise the result is
     * null.
     */
    private String getEntityIdFromLore(class_2487 nbt) {
        if (!nbt.method_10573("display", 10)) {
            return null;
        }
        class_2487 display = nbt.method_10562("display");
        if (!display.method_10573("Lore", 9)) {
            return null;
        }
        class_2499 lore = display.method_10554("Lore", 8);
        for (int i = 0; i < lore.size(); ++i) {
            String line = lore.method_10608(i);
            String containsText = this.extractContainsValue(line);
            if (containsText != null) {
                String candidate = containsText.toLowerCase().trim().replace(' ', '_');
                class_2960 id = class_2960.method_12829(candidate);
                // The second parse, with the minecraft namespace, is tried only when the bare
                // candidate does not parse.
                if (id == null) {
                    id = class_2960.method_12829("minecraft:" + candidate);
                }
                if (id != null) {
                    return id.toString();
                }
            }
        }
        return null;
    }

    @Nullable
    private String extractContainsValue(String rawLine) {
        if (rawLine == null || rawLine.isBlank()) {
            return null;
        }
        String line = rawLine;
        if (line.startsWith("{\"") && line.endsWith("}")) {
            int textIndex = line.indexOf("\"text\"");
            if (textIndex >= 0) {
                int start = line.indexOf('"', textIndex + 6);
                if (start >= 0) {
                    int end = line.indexOf('"', start + 1);
                    if (end > start) {
                        line = line.substring(start + 1, end);
                    }
                }
            }
        }
        line = line.trim();
        String lower = line.toLowerCase();
        if (lower.startsWith("contains:")) {
            return line.substring("contains:".length()).trim();
        }
        return null;
    }

    /**
     * Saves first, then asks the world to send the block to clients through the update packet;
     * nothing is sent while the entity has no world.
     */
    private void sync() {
        this.method_5431();
        if (this.field_11863 != null) {
            this.field_11863.method_8413(this.field_11867, this.method_11010(), this.method_11010(), 3);
        }
    }

    /**
     * Sends when the delay differs from the last one sent or 20 ticks have passed. During a
     * countdown the delay changes every tick, so this sends every tick; the 20-tick rule only
     * matters while the delay holds still.
     */
    private void syncTimer(class_3218 world) {
        long time = world.method_8510();
        if (this.spawnDelay != this.lastSyncedDelay || time - this.lastSyncTime >= 20L) {
            this.lastSyncedDelay = this.spawnDelay;
            this.lastSyncTime = time;
            this.sync();
        }
    }

    /**
     * A player within range who has no record, or whose 2400-tick window has passed, gets stop
     * packets in three categories followed by a new play packet at their position, so restarts
     * never overlap. Players who are out of range or have the theme off are stopped and forgotten.
     */
    private void tickActiveSound(class_3218 world, class_2338 pos) {
        long time = world.method_8510();
        double centerX = pos.method_10263() + 0.5;
        double centerY = pos.method_10264() + 1.0;
        double centerZ = pos.method_10260() + 0.5;
        double maxDistanceSq = PLAYER_RANGE * PLAYER_RANGE;
        for (class_3222 player : world.method_18456()) {
            UUID playerId = player.method_5667();
            boolean inRange = player.method_5649(centerX, centerY, centerZ) <= maxDistanceSq;
            if (!inRange) {
                this.playerActiveSoundStart.remove(playerId);
                // Only a player this spawner was playing the theme for gets the stop packets, so a
                // distant spawner does not silence the theme of one the player stands near.
                if (this.playerActiveSoundEnd.remove(playerId) != null) {
                    player.field_13987.method_14364(new class_2770(CaptureBallSpawner.ACTIVE_SOUND_ID, class_3419.field_15247));
                    player.field_13987.method_14364(new class_2770(CaptureBallSpawner.ACTIVE_SOUND_ID, class_3419.field_15253));
                    player.field_13987.method_14364(new class_2770(CaptureBallSpawner.ACTIVE_SOUND_ID, class_3419.field_15245));
                }
                continue;
            }
            // Players with no cached preference count as having the theme on.
            boolean themeEnabled = CaptureBallSpawner.THEME_ENABLED_CACHE.getOrDefault(playerId, true);
            if (!themeEnabled) {
                this.playerActiveSoundStart.remove(playerId);
                this.playerActiveSoundEnd.remove(playerId);
                player.field_13987.method_14364(new class_2770(CaptureBallSpawner.ACTIVE_SOUND_ID, class_3419.field_15247));
                player.field_13987.method_14364(new class_2770(CaptureBallSpawner.ACTIVE_SOUND_ID, class_3419.field_15253));
                player.field_13987.method_14364(new class_2770(CaptureBallSpawner.ACTIVE_SOUND_ID, class_3419.field_15245));
                continue;
            }
            Long endTime = this.playerActiveSoundEnd.get(playerId);
            if (endTime == null || time >= endTime) {
                this.playerActiveSoundStart.put(playerId, time);
                this.playerActiveSoundEnd.put(playerId, time + 2400L);
                player.field_13987.method_14364(new class_2770(CaptureBallSpawner.ACTIVE_SOUND_ID, class_3419.field_15247));
                player.field_13987.method_14364(new class_2770(CaptureBallSpawner.ACTIVE_SOUND_ID, class_3419.field_15253));
                player.field_13987.method_14364(new class_2770(CaptureBallSpawner.ACTIVE_SOUND_ID, class_3419.field_15245));
                // The sound event is looked up by id in the registry; orElseThrow throws during
                // the tick if ACTIVE_SOUND_ID is not registered.
                player.field_13987.method_14364(new class_2767(class_7923.field_41172.method_40264(class_5321.method_29179(class_7924.field_41225, CaptureBallSpawner.ACTIVE_SOUND_ID)).orElseThrow(), class_3419.field_15247, player.method_23317(), player.method_23318(), player.method_23321(), 0.8F, 1.0F, world.method_8409().method_43055()));
            }
        }
    }

    /**
     * Stops the theme only for players within range, but clears the playback records of every
     * player in this world, so a later activation restarts the sound for each of them.
     */
    private void stopActiveSound(class_3218 world, class_2338 pos) {
        double centerX = pos.method_10263() + 0.5;
        double centerY = pos.method_10264() + 1.0;
        double centerZ = pos.method_10260() + 0.5;
        double maxDistanceSq = PLAYER_RANGE * PLAYER_RANGE;
        for (class_3222 player : world.method_18456()) {
            UUID playerId = player.method_5667();
            if (player.method_5649(centerX, centerY, centerZ) <= maxDistanceSq) {
                player.field_13987.method_14364(new class_2770(CaptureBallSpawner.ACTIVE_SOUND_ID, class_3419.field_15247));
                player.field_13987.method_14364(new class_2770(CaptureBallSpawner.ACTIVE_SOUND_ID, class_3419.field_15253));
                player.field_13987.method_14364(new class_2770(CaptureBallSpawner.ACTIVE_SOUND_ID, class_3419.field_15245));
            }
            this.playerActiveSoundStart.remove(playerId);
            this.playerActiveSoundEnd.remove(playerId);
        }
    }

    public int getSpawnDelay() {
        return this.spawnDelay;
    }

    /**
     * The -1 unscheduled value reads as 0.
     */
    public int getSpawnDelayClamped() {
        return Math.max(0, this.spawnDelay);
    }

    public int getSpawnIntervalTicks() {
        return this.spawnIntervalTicks;
    }

    /**
     * On a real change only, the countdown restarts at the new interval and a client update is
     * forced. For example, a request of 100 ties between 50 and 150 and keeps 50, so if 50 is
     * already set nothing happens.
     */
    public void setSpawnIntervalTicks(int ticks) {
        int sanitized = this.sanitizeSpawnInterval(ticks);
        if (sanitized != this.spawnIntervalTicks) {
            this.spawnIntervalTicks = sanitized;
            this.spawnDelay = sanitized;
            this.lastSyncedDelay = Integer.MIN_VALUE;
            this.sync();
        }
    }

    /**
     * Returns the nearest allowed interval and keeps the earlier one on a tie, because only a
     * strictly smaller difference replaces it: 175 gives 150, 0 or -100 gives 50, and 1000 gives
     * 200.
     */
    private int sanitizeSpawnInterval(int ticks) {
        int closest = SPAWN_INTERVALS[0];
        int smallestDiff = Math.abs(ticks - closest);
        for (int interval : SPAWN_INTERVALS) {
            int diff = Math.abs(ticks - interval);
            if (diff < smallestDiff) {
                smallestDiff = diff;
                closest = interval;
            }
        }
        return closest;
    }

    public boolean isActive() {
        return this.isActive;
    }

    public boolean isManuallyStopped() {
        return this.manuallyStopped;
    }

    /**
     * Acts only on a real switch; updateActiveState then sets isActive and the timer, and sync
     * pushes both to clients.
     */
    public void setManuallyStopped(boolean stopped) {
        if (this.manuallyStopped != stopped) {
            this.manuallyStopped = stopped;
            this.updateActiveState();
            this.sync();
        }
    }

    public boolean hasBall() {
        return !this.inventory.get(0).method_7960();
    }

    public class_1799 getStoredStack() {
        return this.inventory.get(0);
    }

    /**
     * Places the new entity at the bottom center of pos with a random yaw and zero pitch. Only
     * after the world accepts it does a mob get its initial setup, with the local difficulty at
     * pos and the spawner reason; entities that are not mobs skip that step.
     */
    private boolean trySpawnEntity(class_3218 world, class_1299<?> type, class_2338 pos) {
        class_1297 entity = type.method_5883(world);
        if (entity == null) {
            return false;
        }
        entity.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, world.field_9229.method_43057() * 360.0F, 0.0F);
        // A spot where a block stands in the entity's box fails, so the fallback spot is tried.
        boolean spawned = world.method_17892(entity) && world.method_8649(entity);
        if (!spawned) {
            return false;
        }
        if (entity instanceof class_1308 mob) {
            mob.method_5943(world, world.method_8404(pos), SPAWNER_REASON, null, null);
        }
        return true;
    }

    /**
     * Only living entities of the same type are counted.
     */
    private boolean isAtMobCap(class_3218 world, class_2338 pos, class_1299<?> type) {
        if (type == null) {
            return false;
        }
        class_238 box = new class_238(pos).method_1014(NEARBY_RADIUS);
        int count = world.method_18023(type, box, entity -> entity.method_5805()).size();
        return count >= MAX_NEARBY;
    }
}
