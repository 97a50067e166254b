package caldenia;

import caldenia.entity.CaptureBallSpawnerBlockEntity;
import example.Play;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_2338;
import net.minecraft.class_2596;
import net.minecraft.class_2767;
import net.minecraft.class_2770;

/**
 * A fresh world with one player at 0.5 64 0.5 and a spawner at 2 64 0, run through the example's commands.
 */
abstract class Game {
    static final String BALL = "pokeball-capture-cd5qodtk:pokeball_capture_cd5qodtk";
    final Play play = new Play(new PrintStream(OutputStream.nullOutputStream()));

    Game() {
        run("place 2 64 0", "use 2 64 0");
    }

    void run(String... lines) {
        for (String line : lines) {
            play.run(line);
        }
    }

    CaptureBallSpawnerBlockEntity spawner(int x) {
        return (CaptureBallSpawnerBlockEntity) play.world.method_8321(new class_2338(x, 64, 0));
    }

    List<class_1297> entities() {
        List<class_1297> entities = new ArrayList<>();
        play.world.method_27909().forEach(entities::add);
        return entities;
    }

    /** The sound packets the player got since the last call, as "play ID PITCH VOLUME" or "stop CATEGORY". */
    List<String> sounds() {
        List<String> sounds = new ArrayList<>();
        for (class_2596<?> packet : play.player.field_13987.packets) {
            if (packet instanceof class_2767 p) {
                sounds.add("play " + p.sound().value().id().method_12832() + " " + p.pitch() + " " + p.volume());
            } else if (packet instanceof class_2770 p) {
                sounds.add("stop " + p.category().name);
            }
        }
        play.player.field_13987.packets.clear();
        return sounds;
    }
}
