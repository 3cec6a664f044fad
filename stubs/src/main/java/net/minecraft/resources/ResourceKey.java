// Stand-in for Minecraft: not the game, only what this mod and the launcher call.
package net.minecraft.resources;

import net.minecraft.core.Registry;

/** The key of a registry, typed by what the registry holds. */
public final class ResourceKey<T> {
    private final ResourceLocation location;

    private ResourceKey(ResourceLocation location) {
        this.location = location;
    }

    /** The key of the registry with the given name. */
    public static <T> ResourceKey<Registry<T>> createRegistryKey(ResourceLocation location) {
        return new ResourceKey<>(location);
    }

    @Override
    public String toString() {
        // The game's form also names the parent registry.
        return "ResourceKey[" + location + "]";
    }
}
