// Stand-in for Minecraft: not the game, only what this mod and the launcher call.
package net.minecraft.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

/** Entries of one kind by id, in the order they were registered. */
public class Registry<T> implements Iterable<T> {
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    /** Adds an entry under the given id. */
    public T register(ResourceLocation id, T value) {
        // A repeated id replaces the entry here; the game's registry rejects duplicates.
        entries.put(id, value);
        return value;
    }

    /** The entry with the given id, if one is registered. */
    public Optional<T> getOptional(ResourceLocation id) {
        return Optional.ofNullable(entries.get(id));
    }

    /** The id of a registered entry, or null. */
    public ResourceLocation getKey(T value) {
        for (Map.Entry<ResourceLocation, T> entry : entries.entrySet()) {
            if (entry.getValue() == value) {
                return entry.getKey();
            }
        }
        return null;
    }

    /** The registered ids. */
    public Set<ResourceLocation> keySet() {
        return entries.keySet();
    }

    @Override
    public Iterator<T> iterator() {
        return entries.values().iterator();
    }
}
