// Stand-in for NeoForge: not the real loader, only what this mod and the launcher call.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;

/** Posted on the mod bus once for each registry, while that registry takes new entries. */
public class RegisterEvent extends Event {
    private final ResourceKey<? extends Registry<?>> registryKey;
    private final Registry<?> registry;

    /** The event for the registry under the given key. */
    public <T> RegisterEvent(ResourceKey<? extends Registry<T>> registryKey, Registry<T> registry) {
        this.registryKey = registryKey;
        this.registry = registry;
    }

    /** The key of the registry this event is for. */
    public ResourceKey<? extends Registry<?>> getRegistryKey() {
        return registryKey;
    }

    /**
     * Registers the supplied value under the given id when the event is for that registry, and
     * returns it; returns null for any other registry.
     */
    @SuppressWarnings("unchecked")
    public <T> T register(ResourceKey<? extends Registry<T>> key, ResourceLocation id, Supplier<T> value) {
        // Unlike NeoForge, whose register returns void, this stub returns the value or null.
        return key == registryKey ? ((Registry<T>) registry).register(id, value.get()) : null;
    }
}
