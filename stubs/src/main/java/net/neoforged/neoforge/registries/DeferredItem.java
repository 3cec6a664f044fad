// Stand-in for NeoForge: not the real loader, only what this mod and the launcher call.
package net.neoforged.neoforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/** A deferred holder of an item. */
public class DeferredItem<T extends Item> extends DeferredHolder<Item, T> {

    /** A holder for the item with the given id. */
    protected DeferredItem(ResourceLocation id) {
        super(id);
    }
}
