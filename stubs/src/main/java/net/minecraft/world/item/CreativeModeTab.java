// Stand-in for Minecraft: not the game, only what this mod and the launcher call.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

/** A creative inventory tab: a title and the items its generator puts in. */
public class CreativeModeTab {
    private final Component displayName;
    private final DisplayItemsGenerator displayItemsGenerator;
    private final List<ItemStack> displayItems = new ArrayList<>();

    private CreativeModeTab(Component displayName, DisplayItemsGenerator displayItemsGenerator) {
        this.displayName = displayName;
        this.displayItemsGenerator = displayItemsGenerator;
    }

    /** A builder for a new tab. */
    public static Builder builder() {
        return new Builder();
    }

    /** The tab's title. */
    public Component getDisplayName() {
        return displayName;
    }

    /** Runs the tab's generator anew, as the game does when the tab is opened. */
    public void buildContents(ItemDisplayParameters parameters) {
        displayItems.clear();
        // An item added twice is kept twice here; the game's tab builder throws on it.
        displayItemsGenerator.accept(parameters, item -> displayItems.add(new ItemStack(item)));
    }

    /** The items of the last build, in the order the generator gave them. */
    public Collection<ItemStack> getDisplayItems() {
        return displayItems;
    }

    /** What the game knows when it builds a tab; the stand-in carries nothing. */
    public record ItemDisplayParameters() {
    }

    /** Where a tab's generator puts its items. */
    @FunctionalInterface
    public interface Output {

        /** Adds one item to the tab. */
        void accept(ItemLike item);
    }

    /** Fills a tab. */
    @FunctionalInterface
    public interface DisplayItemsGenerator {

        /** Puts the tab's items into the output. */
        void accept(ItemDisplayParameters parameters, Output output);
    }

    /** Builds a tab. */
    public static class Builder {
        private Component displayName;
        private DisplayItemsGenerator displayItemsGenerator;

        /** Sets the title. */
        public Builder title(Component displayName) {
            this.displayName = displayName;
            return this;
        }

        /** Sets the icon; the stand-in draws nothing, so the icon is not kept. */
        public Builder icon(Supplier<ItemStack> icon) {
            return this;
        }

        /** Sets the generator that fills the tab. */
        public Builder displayItems(DisplayItemsGenerator displayItemsGenerator) {
            this.displayItemsGenerator = displayItemsGenerator;
            return this;
        }

        /** The tab. */
        public CreativeModeTab build() {
            return new CreativeModeTab(displayName, displayItemsGenerator);
        }
    }
}
