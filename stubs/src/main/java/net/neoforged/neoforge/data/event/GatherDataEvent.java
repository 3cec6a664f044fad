// Stand-in for NeoForge: not the real loader, only what this mod and the launcher call.
package net.neoforged.neoforge.data.event;

import net.minecraft.data.DataGenerator;
import net.neoforged.bus.api.Event;

/** Posted on the mod bus in a data run, for mods to add their data providers to the generator. */
public class GatherDataEvent extends Event {
    private final DataGenerator generator;
    private final boolean server;
    private final boolean client;

    /** The event for one data run; server and client say which sides' data it writes. */
    public GatherDataEvent(DataGenerator generator, boolean server, boolean client) {
        this.generator = generator;
        this.server = server;
        this.client = client;
    }

    /** The generator that providers are added to. */
    public DataGenerator getGenerator() {
        return generator;
    }

    /** True when server data (recipes, tags) is written. */
    public boolean includeServer() {
        return server;
    }

    /** True when client assets (models, lang) are written. */
    public boolean includeClient() {
        return client;
    }
}
