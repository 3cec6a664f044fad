// Stand-in for Minecraft: not the game, only what this mod and the launcher call.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

/** The game's registries, filled when the loader posts the registry events. */
public final class BuiltInRegistries {
    /** Every registered item, this mod's and other mods'. */
    public static final Registry<Item> ITEM = new Registry<>();
    /** Every registered creative tab. */
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>();

    private BuiltInRegistries() {
    }
}
