// Stand-in for Minecraft: not the game, only what this mod and the launcher call.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

/** Anything that stands for an item. */
public interface ItemLike {

    /** The item it stands for. */
    Item asItem();
}
