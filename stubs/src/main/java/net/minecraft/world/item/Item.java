// Stand-in for Minecraft: not the game, only what this mod and the launcher call.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

/** An item type; it has no behaviour in the stand-in. */
public class Item implements ItemLike {

    @Override
    public Item asItem() {
        return this;
    }
}
