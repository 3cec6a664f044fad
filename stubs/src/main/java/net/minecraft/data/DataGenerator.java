// Stand-in for Minecraft: not the game, only what this mod and the launcher call.
package net.minecraft.data;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/** Runs the data providers that mods add for one output folder. */
public class DataGenerator {
    private final PackOutput packOutput;
    private final List<DataProvider> providers = new ArrayList<>();

    /** A generator writing into the given output. */
    public DataGenerator(PackOutput packOutput) {
        this.packOutput = packOutput;
    }

    /** The output the providers write into. */
    public PackOutput getPackOutput() {
        return packOutput;
    }

    /** Adds the provider when {@code run} is true; returns it either way. */
    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) {
            providers.add(provider);
        }
        return provider;
    }

    /** Runs every provider, waiting for all its files; gives each provider's name with its file count. */
    public Map<String, Integer> run() {
        Map<String, Integer> written = new LinkedHashMap<>();
        for (DataProvider provider : providers) {
            AtomicInteger files = new AtomicInteger();
            // Every file is written on every run; the game's cache skips unchanged files.
            provider.run((path, data) -> {
                Files.createDirectories(path.getParent());
                Files.write(path, data);
                files.incrementAndGet();
            }).join();
            written.put(provider.getName(), files.get());
        }
        return written;
    }
}
