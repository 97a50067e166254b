// The example: it plays the game's part for the mod on the stand-in (stubs/). It calls the entrypoints
// named in fabric.mod.json as Fabric Loader does, sets up a server world with one player, then runs
// commands from standard input, one a line, and prints what came of each.
package example;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

/**
 * One Play holds a fresh world, one player in it and a separate clientWorld; run() applies a
 * command to them and then calls report(), so each command's output ends with the packets it
 * caused.
 */
public class Play {
	public static String modId;
	/**
	 * Static because loadMod fires the tab event only once per JVM; LoadTest reads the stacks that
	 * the mod's listeners add here.
	 */
	public static final FabricItemGroupEntries FUNCTIONAL_TAB = new FabricItemGroupEntries();
	public final class_3218 world = new class_3218(new MinecraftServer());
	public final class_3222 player;
	public final class_1937 clientWorld = new class_1937(true);
	/**
	 * The latest class_2622 that report() saw. draw() rebuilds the block entity from its type, pos
	 * and nbt, so no block-entity renderer runs before one has arrived.
	 */
	public class_2622 lastUpdate;
	public class_4597.class_4598 drawn;
	private final PrintStream out;
	/**
	 * Centre of the button last pressed or hovered, passed to the screen as the mouse position on
	 * draw; -1 before any press or hover.
	 */
	private int mouseX = -1;
	private int mouseY = -1;
	/**
	 * The entities-and-screen text printed last. report() prints only a change, and the initial
	 * null makes the first report always print.
	 */
	private String lastState;

	public Play(PrintStream out) {
		loadMod();
		this.out = out;
		this.player = new class_3222(this.world);
		this.player.method_5814(0.5, 64, 0.5);
	}

	// Once per JVM, as a game start: the vanilla content, then the mod's main and client entrypoints.
	public static synchronized void loadMod() {
		// modId is the loaded flag and is set before any entrypoint runs, so if an entrypoint
		// throws, later calls still return here.
		if (modId != null) {
			return;
		}
		class_2966.method_12851();
		// A missing fabric.mod.json, or a missing id, entrypoints, main or client key, ends in a
		// NullPointerException.
		JsonObject mod = JsonParser.parseReader(new InputStreamReader(Play.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)).getAsJsonObject();
		modId = mod.get("id").getAsString();
		// Every main entrypoint runs before any client one, each array in its file order.
		for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
			((ModInitializer)instantiate(entrypoint)).onInitialize();
		}
		for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
			((ClientModInitializer)instantiate(entrypoint)).onInitializeClient();
		}
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).invoker().modifyEntries(FUNCTIONAL_TAB);
	}

	/**
	 * Each entry must name a class with an accessible no-argument constructor; an unknown class or
	 * any other reflection failure becomes an IllegalStateException that aborts loadMod.
	 */
	private static Object instantiate(JsonElement className) {
		try {
			return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public static void main(String[] args) throws Exception {
		Play play = new Play(System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null; ) {
			// Drops everything from the first # and trims, so "tick 5 # wait" runs as "tick 5",
			// and blank or comment-only lines get no echo.
			line = line.replaceAll("#.*", "").trim();
			if (!line.isEmpty()) {
				System.out.println("> " + line);
				play.run(line);
			}
		}
	}

	public void run(String line) {
		String[] a = line.split("\\s+");
		// With four or more words, words two to four are parsed as numbers before the switch: "use
		// 2 64 0" gives pos 2 64 0, a give with extra words throws NumberFormatException, and
		// shorter lines leave pos null.
		class_2338 pos = a.length >= 4 ? class_2338.method_49637(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3])) : null;
		class_310 client = class_310.method_1551();
		switch (a[0]) {
			case "give" -> {
				class_1799 stack = new class_1799(class_7923.field_41178.method_10223(new class_2960(a[1])));
				if (a.length > 2) {
					class_2487 captured = new class_2487();
					// Only a third word adds a CapturedEntity compound, whose id is that word with
					// double quotes removed.
					captured.method_10582("id", a[2].replace("\"", ""));
					class_2487 nbt = new class_2487();
					nbt.method_10566("CapturedEntity", captured);
					stack.method_7980(nbt);
				}
				this.out.println("given: " + this.player.method_31548().method_7394(stack));
			}
			case "place" -> {
				for (class_1792 item : class_7923.field_41178) {
					// Places every block item registered under modId at pos, so with one such item
					// each place adds one block; the print shows the block entity then found at
					// pos.
					if (item instanceof class_1747 blockItem && class_7923.field_41178.method_10221(item).method_12836().equals(modId)) {
						this.out.println("place: " + blockItem.place(this.world, pos, new class_1799(item)) + ", block entity " + this.world.method_8321(pos));
					}
				}
			}
			case "use" -> {
				class_2680 state = this.world.method_8320(pos);
				this.out.println("use: " + state.method_26204().method_9534(state, this.world, pos, this.player, class_1268.field_5808, null));
			}
			case "shift" -> {
				// With no open menu nothing happens. Otherwise it clicks slot a[1] and prints slot
				// 0, labelled the ball slot, and the clicked slot.
				if (this.player.field_7512 != null) {
					this.player.field_7512.method_7593(Integer.parseInt(a[1]), 0, class_1713.field_7794, this.player);
					this.out.println("menu: ball slot " + this.player.field_7512.method_7611(0).method_7677() + ", slot " + a[1] + " " + this.player.field_7512.method_7611(Integer.parseInt(a[1])).method_7677());
				}
			}
			case "press", "hover" -> {
				for (class_364 child : client.field_1755 == null ? java.util.List.<class_364>of() : client.field_1755.method_25396()) {
					// Matches a button by its exact text and aims at its centre using integer
					// halves, e.g. x 10 with width 21 gives mouseX 20. Hover only aims for the
					// next draw, and with no match the old aim stays.
					if (child instanceof class_339 button && button.method_25369().getString().equals(a[1])) {
						this.mouseX = button.method_46426() + button.method_25368() / 2;
						this.mouseY = button.method_46427() + button.method_25364() / 2;
						if (a[0].equals("press")) {
							client.field_1755.method_25402(this.mouseX, this.mouseY, 0);
						}
					}
				}
			}
			case "move" -> this.player.method_5814(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
			case "tick" -> {
				// tick N runs N world ticks; the single report after them counts identical packets
				// from all of them together.
				for (int i = 0; i < Integer.parseInt(a[1]); ++i) {
					this.world.tick();
				}
			}
			case "draw" -> this.draw();
			case "save" -> {
				// Prints the saved nbt, then replaces the block entity with one built from it, so
				// later reads see a loaded copy; a pos without a block entity throws here.
				class_2487 nbt = this.world.method_8321(pos).method_38242();
				this.out.println("saved: " + nbt);
				this.world.method_8438(class_2586.method_11005(pos, this.world.method_8320(pos), nbt));
			}
			case "break" -> this.world.method_22352(pos, true);
			case "close" -> this.player.method_7346();
			default -> this.out.println("unknown command: " + a[0]);
		}
		// Runs after every command, even an unknown one, so packets never carry over to the next
		// command.
		this.report();
	}

	@SuppressWarnings("unchecked")
	private void draw() {
		class_310 client = class_310.method_1551();
		this.drawn = new class_4597.class_4598();
		if (client.field_1755 != null) {
			client.field_1755.method_25394(new class_332(client, this.drawn), this.mouseX, this.mouseY, 0);
		}
		// Builds a copy of the block entity from the last update and adds it to clientWorld. If
		// its type has no registered renderer factory, factory is null and the render call throws.
		class_2586 copy = this.lastUpdate == null ? null : this.lastUpdate.blockEntityType().method_11032(this.lastUpdate.pos(), this.world.method_8320(this.lastUpdate.pos()));
		if (copy != null) {
			copy.method_11014(this.lastUpdate.nbt());
			this.clientWorld.method_29337(this.world.method_8510());
			copy.method_31662(this.clientWorld);
			class_5614<class_2586> factory = (class_5614<class_2586>)BlockEntityRendererRegistry.FACTORIES.get(copy.method_11017());
			factory.create(new class_5614.class_5615()).method_3569(copy, 0, new class_4587(), this.drawn, 15728880, class_4608.field_21444);
		}
		Map<String, Integer> fills = new LinkedHashMap<>();
		for (String entry : this.drawn.log) {
			// Fill lines are grouped by their text from the first '#', so three identical fills
			// print as one "3 fills" line; a fill line without '#' throws.
			if (entry.startsWith("fill")) {
				fills.merge(entry.substring(entry.indexOf('#')), 1, Integer::sum);
			} else {
				this.out.println("drawn: " + entry);
			}
		}
		fills.forEach((color, count) -> this.out.println("drawn: " + count + " fills " + color));
		this.drawn.vertices.forEach((layer, count) -> this.out.println("drawn: " + count + " vertices on " + layer));
	}

	// Prints the packets the player got (identical ones counted), then the entities and the open screen when they changed.
	private void report() {
		Map<String, Integer> lines = new LinkedHashMap<>();
		// Sound and world-event packets are printed, a class_2622 is only kept for draw, and every
		// other packet is dropped unseen.
		for (class_2596<?> packet : this.player.field_13987.packets) {
			if (packet instanceof class_2767 p) {
				lines.merge(String.format("sound play %s %s volume %.1f pitch %.1f", p.sound().value().id(), p.category().name, p.volume(), p.pitch()), 1, Integer::sum);
			} else if (packet instanceof class_2770 p) {
				lines.merge("sound stop " + p.soundId() + " " + p.category().name, 1, Integer::sum);
			} else if (packet instanceof class_2673 p) {
				lines.merge("world event " + p.eventId() + " at " + p.pos(), 1, Integer::sum);
			} else if (packet instanceof class_2622 p) {
				this.lastUpdate = p;
			}
		}
		// After run() returns, the packets a command caused are gone, so tests that read packets
		// tick the world directly instead.
		this.player.field_13987.packets.clear();
		lines.forEach((line, count) -> this.out.println(line + (count > 1 ? " (x" + count + ")" : "")));
		StringBuilder entities = new StringBuilder();
		for (class_1297 entity : this.world.method_27909()) {
			entities.append(String.format("entity %s at %.1f %.1f %.1f%s%n", entity.method_5864(), entity.method_23317(), entity.method_23318(), entity.method_23321(), entity instanceof class_1542 item ? " holding " + item.method_6983() : ""));
		}
		class_437 screen = class_310.method_1551().field_1755;
		String state = entities + "screen: " + (screen == null ? "none" : screen.getClass().getSimpleName());
		if (!state.equals(this.lastState)) {
			this.out.println(state);
			this.lastState = state;
		}
	}
}
