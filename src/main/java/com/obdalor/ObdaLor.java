package com.obdalor;

import com.obdalor.datagen.DataGenerators;
import com.obdalor.items.ModCreativeModeTabs;
import com.obdalor.items.ModItems;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

/**
 * Mod entry point for Overgeared x Ice and Fire.
 *
 * <p>Registers the mod's items and creative tab, and hooks up the data generators.
 */
@Mod(ObdaLor.MODID)
public class ObdaLor {

    /**
     * This is the namespace every generated asset and data file is written under; the providers
     * repeat the same literal, so the copies must change together.
     */
    public static final String MODID = "overgeared_iceandfire";
    public static final String OVERGEARED = "overgeared";
    public static final String ICEANDFIRE = "iceandfire";

    public ObdaLor(IEventBus modEventBus, ModContainer modContainer) {
        ModItems.register(modEventBus);
        ModCreativeModeTabs.register(modEventBus);
        // Data generators only run when gatherData fires, so the listener has to be on the mod
        // bus, not the game bus.
        modEventBus.addListener(DataGenerators::gatherData);
    }
}
