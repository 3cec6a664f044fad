package com.obdalor.datagen;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.data.event.GatherDataEvent;

/** Adds the mod's data providers to a data run. */
public final class DataGenerators {

    private DataGenerators() {
    }

    /** Recipes, tags and quality attributes are server data; models and lang are client assets. */
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput packOutput = generator.getPackOutput();
        // Each provider is added only when the run asks for its side, so a server-only run writes
        // no models or lang.
        generator.addProvider(event.includeServer(), new ModRecipeProvider(packOutput));
        generator.addProvider(event.includeServer(), new ModTagProvider(packOutput));
        generator.addProvider(event.includeServer(), new ModQualityAttributeProvider(packOutput));
        generator.addProvider(event.includeClient(), new ModAssetProvider(packOutput));
    }
}
