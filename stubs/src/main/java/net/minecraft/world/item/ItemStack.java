// Stand-in for Minecraft: not the game, only what this mod and the launcher call.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

/** One stack of an item. */
public final class ItemStack {
    private final Item item;

    /** A stack of one of the given item. */
    public ItemStack(ItemLike item) {
        this.item = item.asItem();
    }

    /** The stacked item. */
    public Item getItem() {
        return item;
    }
}
