/*
 * Sets up the spawner mod: it registers the sounds, block, block entity type, item and screen
 * handler type into static fields, adds the item to a creative tab, and installs server receivers
 * for seven client packets. The theme packet flips a per-player flag in THEME_ENABLED_CACHE and
 * stops or restarts the looping theme sound for that player only. The rate and start/stop packets
 * scan the blocks around the sender and change the first CaptureBallSpawnerBlockEntity they find.
 * onInitialize must run before any code reads the static type and sound fields.
 */
package caldenia;

import caldenia.block.CaptureBallSpawnerBlock;
import caldenia.entity.CaptureBallSpawnerBlockEntity;
import caldenia.item.CaptureBallSpawnerItem;
import caldenia.screen.CaptureBallSpawnerScreenHandler;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.fabricmc.fabric.api.screenhandler.v1.ScreenHandlerRegistry;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2591;
import net.minecraft.class_2767;
import net.minecraft.class_2770;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_3917;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CaptureBallSpawner implements ModInitializer {
	/**
	 * Namespace for every identifier below and the logger's name, so packet and sound ids must use
	 * this exact string on the client side too.
	 */
	public static final String MOD_ID = "capture-ball-spawner-mknax3oo";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * The same id names both the block and its item.
	 */
	public static final class_2960 BLOCK_ID = new class_2960(MOD_ID, "caldenia");
	public static final class_2960 SPAWN_SOUND_ID = new class_2960(MOD_ID, "capture_spawner_spawn");
	public static final class_2960 ACTIVE_SOUND_ID = new class_2960(MOD_ID, "pokemon_theme_song_made_with_voicemod_ul6xanupequqtmguqldaejndkwcjds");
	public static final class_2960 THEME_TOGGLE_SOUND_ID = new class_2960(MOD_ID, "theme_toggle");
	public static final class_2960 THEME_BUTTON_PLAY_SOUND_ID = new class_2960(MOD_ID, "theme_button_play");
	/**
	 * These packet ids carry no payload here: each receiver acts on the sending player alone and
	 * never reads buf.
	 */
	public static final class_2960 TOGGLE_THEME_PACKET_ID = new class_2960(MOD_ID, "toggle_theme_sound");
	public static final class_2960 TOGGLE_RATE_FAST_PACKET_ID = new class_2960(MOD_ID, "toggle_spawn_rate_fast");
	public static final class_2960 TOGGLE_RATE_NORMAL_PACKET_ID = new class_2960(MOD_ID, "toggle_spawn_rate_normal");
	public static final class_2960 TOGGLE_RATE_SLOW_PACKET_ID = new class_2960(MOD_ID, "toggle_spawn_rate_slow");
	public static final class_2960 START_SPAWNER_PACKET_ID = new class_2960(MOD_ID, "start_spawner");
	public static final class_2960 STOP_SPAWNER_PACKET_ID = new class_2960(MOD_ID, "stop_spawner");

	// Cache for per-player theme preferences
	public static final Map<UUID, Boolean> THEME_ENABLED_CACHE = new ConcurrentHashMap<>();

	/**
	 * Null until onInitialize assigns it; the client initializer and the renderer read these
	 * fields, so they depend on this class having initialized first.
	 */
	public static class_2248 CAPTURE_BALL_SPAWNER_BLOCK;
	public static class_2591<CaptureBallSpawnerBlockEntity> BLOCK_ENTITY_TYPE;
	public static class_1792 CAPTURE_BALL_SPAWNER_ITEM;
	public static class_3917<CaptureBallSpawnerScreenHandler> SCREEN_HANDLER_TYPE;

	/**
	 * Filled from the sound registry in onInitialize; ACTIVE_SOUND is the looping theme that the
	 * toggle packet stops and replays.
	 */
	public static class_3414 SPAWN_SOUND;
	public static class_3414 ACTIVE_SOUND;
	public static class_3414 THEME_TOGGLE_SOUND;
	public static class_3414 THEME_BUTTON_PLAY_SOUND;

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Capture Ball Spawner Mod!");

		// Register sounds
		SPAWN_SOUND = class_2378.method_10230(class_7923.field_41172, SPAWN_SOUND_ID, class_3414.method_47908(SPAWN_SOUND_ID));
		ACTIVE_SOUND = class_2378.method_10230(class_7923.field_41172, ACTIVE_SOUND_ID, class_3414.method_47908(ACTIVE_SOUND_ID));
		THEME_TOGGLE_SOUND = class_2378.method_10230(class_7923.field_41172, THEME_TOGGLE_SOUND_ID, class_3414.method_47908(THEME_TOGGLE_SOUND_ID));
		THEME_BUTTON_PLAY_SOUND = class_2378.method_10230(class_7923.field_41172, THEME_BUTTON_PLAY_SOUND_ID, class_3414.method_47908(THEME_BUTTON_PLAY_SOUND_ID));

		// Register the spawner block
		CAPTURE_BALL_SPAWNER_BLOCK = class_2378.method_10230(class_7923.field_41175, BLOCK_ID, 
			new CaptureBallSpawnerBlock(class_4970.class_2251.method_9637()
				.method_9632(3.5f) // Hardness and blast resistance
				.method_29292() // Requires a tool to drop
				.method_9626(class_2498.field_11533) // Metallic sound
				.method_9631(state -> 3))); // Light level 3

		// Register block entity
		BLOCK_ENTITY_TYPE = class_2378.method_10230(
			class_7923.field_41181,
			new class_2960(MOD_ID, "capture_ball_spawner_be"),
			FabricBlockEntityTypeBuilder.create(CaptureBallSpawnerBlockEntity::new, CAPTURE_BALL_SPAWNER_BLOCK).build()
		);

		// Register item
		CAPTURE_BALL_SPAWNER_ITEM = class_2378.method_10230(class_7923.field_41178, BLOCK_ID,
			new CaptureBallSpawnerItem(CAPTURE_BALL_SPAWNER_BLOCK, new class_1792.class_1793().method_7889(64)));

		// Register screen handler
		SCREEN_HANDLER_TYPE = ScreenHandlerRegistry.registerSimple(new class_2960(MOD_ID, "capture_ball_spawner_screen"), CaptureBallSpawnerScreenHandler::new);

		// Add items to creative tab
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(entries -> {
			entries.method_45421(CAPTURE_BALL_SPAWNER_ITEM);
		});

		// Networking: Toggle Theme Sound
		ServerPlayNetworking.registerGlobalReceiver(TOGGLE_THEME_PACKET_ID, (server, player, handler, buf, responseSender) -> {
			// Receivers run off the server thread, so the work is queued onto it before touching
			// the player or world.
			server.execute(() -> {
				// A player with no entry counts as enabled, so their first toggle turns the theme
				// off.
				boolean currentEnabled = THEME_ENABLED_CACHE.getOrDefault(player.method_5667(), true);
				boolean newEnabled = !currentEnabled;
				THEME_ENABLED_CACHE.put(player.method_5667(), newEnabled);

				// Volume 0.6, with pitch 1.2 when turning the theme on and 0.8 when turning it
				// off, so the two states sound different.
				player.method_17356(THEME_TOGGLE_SOUND, class_3419.field_15245, 0.6f, newEnabled ? 1.2f : 0.8f);

				// Only this player's client gets these packets; other players hear no change.
				if (newEnabled) {
					// Restart the sound
					player.field_13987.method_14364(new class_2770(ACTIVE_SOUND_ID, class_3419.field_15247));
					// The theme is stopped in three sound categories first, so a copy already
					// playing in any of them doesn't overlap the restarted one.
					player.field_13987.method_14364(new class_2770(ACTIVE_SOUND_ID, class_3419.field_15253));
					player.field_13987.method_14364(new class_2770(ACTIVE_SOUND_ID, class_3419.field_15245));
					// Replays the theme at the player's position at volume 1 and pitch 1 with a
					// seed from the world's random; orElseThrow only fails if the sound is missing
					// from the registry, which the registration above prevents.
					player.field_13987.method_14364(new class_2767(
						class_7923.field_41172.method_40264(class_5321.method_29179(class_7924.field_41225, ACTIVE_SOUND_ID)).orElseThrow(),
						class_3419.field_15247,
						player.method_23317(),
						player.method_23318(),
						player.method_23321(),
						1.0f,
						1.0f,
						player.method_37908().method_8409().method_43055() 
					));
				} else {
					// Stop the sound
					player.field_13987.method_14364(new class_2770(ACTIVE_SOUND_ID, class_3419.field_15247));
					// Same three stop packets as the restart branch, but with no replay
					// afterwards.
					player.field_13987.method_14364(new class_2770(ACTIVE_SOUND_ID, class_3419.field_15253));
					player.field_13987.method_14364(new class_2770(ACTIVE_SOUND_ID, class_3419.field_15245));
				}
			});
		});

		// Networking: Toggle Rate Fast Packet
		ServerPlayNetworking.registerGlobalReceiver(TOGGLE_RATE_FAST_PACKET_ID, (server, player, handler, buf, responseSender) -> {
			// Interval in ticks at 20 per second, so 50 ticks is 2.5 s; it goes to one spawner
			// near the sender, not to every spawner.
			server.execute(() -> updateNearestSpawnerRate(player, 50)); // Fast: 2.5 seconds
		});

		// Networking: Toggle Rate Normal Packet
		ServerPlayNetworking.registerGlobalReceiver(TOGGLE_RATE_NORMAL_PACKET_ID, (server, player, handler, buf, responseSender) -> {
			server.execute(() -> updateNearestSpawnerRate(player, 150)); // Normal: 7.5 seconds
		});

		// Networking: Toggle Rate Slow Packet
		ServerPlayNetworking.registerGlobalReceiver(TOGGLE_RATE_SLOW_PACKET_ID, (server, player, handler, buf, responseSender) -> {
			server.execute(() -> updateNearestSpawnerRate(player, 200)); // Slow: 10 seconds
		});

		// Networking: Start Spawner Packet
		ServerPlayNetworking.registerGlobalReceiver(START_SPAWNER_PACKET_ID, (server, player, handler, buf, responseSender) -> {
			// Starting is passed as true and becomes manuallyStopped = false in the helper.
			server.execute(() -> updateNearestSpawnerActive(player, true));
		});

		// Networking: Stop Spawner Packet
		ServerPlayNetworking.registerGlobalReceiver(STOP_SPAWNER_PACKET_ID, (server, player, handler, buf, responseSender) -> {
			server.execute(() -> updateNearestSpawnerActive(player, false));
		});
	}

	// Helper method: Update the manuallyStopped state of the first Capture Ball Spawner found within 5 blocks
	private static void updateNearestSpawnerActive(class_1657 player, boolean start) {
		// Without a player or world there is nothing to scan, so the request is dropped silently.
		if (player == null || player.method_37908() == null) return;
		class_1937 world = player.method_37908();
		class_2338 playerPos = player.method_24515();
		// Scans a cube of 11 × 11 × 11 = 1331 positions around the player's block position.
		int radius = 5;

		// The loop order decides which spawner wins, not the distance: with spawners at dx = -5
		// and dx = 0, the one at -5 is hit first and changed.
		for (int dx = -radius; dx <= radius; dx++) {
			for (int dy = -radius; dy <= radius; dy++) {
				for (int dz = -radius; dz <= radius; dz++) {
					class_2338 checkPos = playerPos.method_10069(dx, dy, dz);
					// The pattern match skips empty positions and other block entities.
					if (world.method_8321(checkPos) instanceof CaptureBallSpawnerBlockEntity be) {
						// The flag is the inverse of start: a start request clears
						// manuallyStopped, a stop request sets it.
						be.setManuallyStopped(!start);
						// Returning here means at most one spawner changes per packet; if none is
						// in range, nothing happens and the sender gets no reply.
						return; 
					}
				}
			}
		}
	}

	// Helper method: Update the spawnIntervalTicks of the first Capture Ball Spawner found within 5 blocks
	private static void updateNearestSpawnerRate(class_1657 player, int ticks) {
		// Same lookup as the start/stop helper, with the same first-in-scan-order choice when
		// several spawners are within 5 blocks.
		if (player == null || player.method_37908() == null) return;
		class_1937 world = player.method_37908();
		class_2338 playerPos = player.method_24515();
		int radius = 5;

		for (int dx = -radius; dx <= radius; dx++) {
			for (int dy = -radius; dy <= radius; dy++) {
				for (int dz = -radius; dz <= radius; dz++) {
					class_2338 checkPos = playerPos.method_10069(dx, dy, dz);
					if (world.method_8321(checkPos) instanceof CaptureBallSpawnerBlockEntity be) {
						// The value is stored as given; the renderer then labels it FAST, NORMAL
						// or SLOW by range.
						be.setSpawnIntervalTicks(ticks);
						return; 
					}
				}
			}
		}
	}
}
