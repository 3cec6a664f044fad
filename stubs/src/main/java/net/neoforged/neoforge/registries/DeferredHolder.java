// Stand-in for NeoForge: not the real loader, only what this mod and the launcher call.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

/** A registry entry that a DeferredRegister fills when its registry event is posted. */
public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final ResourceLocation id;
    private T value;

    /** A holder for the entry with the given id. */
    protected DeferredHolder(ResourceLocation id) {
        this.id = id;
    }

    /** The entry's id. */
    public ResourceLocation getId() {
        return id;
    }

    /** The registered entry; fails before its registry event was posted. */
    @Override
    public T get() {
        if (value == null) {
            throw new IllegalStateException("Registry entry not present: " + id);
        }
        return value;
    }

    void bind(T value) {
        this.value = value;
    }
}
