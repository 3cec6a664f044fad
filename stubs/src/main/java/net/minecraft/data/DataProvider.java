// Stand-in for Minecraft: not the game, only what this mod and the launcher call.
package net.minecraft.data;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

/** One part of a data run, writing its files through a CachedOutput. */
public interface DataProvider {

    /** Starts writing this provider's files; the future completes when all are written. */
    CompletableFuture<?> run(CachedOutput output);

    /** The provider's name, shown when the run reports. */
    String getName();

    /** Writes the JSON, pretty-printed, to the file. */
    static CompletableFuture<?> saveStable(CachedOutput output, JsonElement json, Path path) {
        return CompletableFuture.runAsync(() -> {
            try {
                // Keys stay in insertion order here; the game's saveStable sorts them.
                String text = new GsonBuilder().setPrettyPrinting().create().toJson(json) + "\n";
                output.writeIfNeeded(path, text.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }
}
