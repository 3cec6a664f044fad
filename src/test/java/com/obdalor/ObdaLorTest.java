/*
 * Constructs the mod with a fresh mod bus and container, then posts the item and creative-tab
 * register events once for the whole class, which fills the shared static registries that both
 * tests read. The first test checks that the mod's namespace holds exactly the three heated
 * dragonsteel ingots, in fire, ice, lightning order. The second test reads the mod's tab. It then
 * registers another mod's item afterwards to show that the tab is filled anew on each build and
 * places that item ahead of the ingots.
 */
package com.obdalor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.RegisterEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Loading the mod as the loader does: its items and its creative tab. */
class ObdaLorTest {

    /**
     * Compared as a whole list, so the order here is the registration order the mod must keep.
     */
    private static final List<String> INGOTS = List.of(
            "overgeared_iceandfire:heated_dragonsteel_fire_ingot",
            "overgeared_iceandfire:heated_dragonsteel_ice_ingot",
            "overgeared_iceandfire:heated_dragonsteel_lightning_ingot");

    @BeforeAll
    static void load() {
        IEventBus modBus = BusBuilder.builder().build();
        new ObdaLor(modBus, new ModContainer());
        // Items are posted before tabs, the same order the launcher uses.
        modBus.post(new RegisterEvent(Registries.ITEM, BuiltInRegistries.ITEM));
        modBus.post(new RegisterEvent(Registries.CREATIVE_MODE_TAB, BuiltInRegistries.CREATIVE_MODE_TAB));
    }

    @Test
    void registersTheHeatedIngotsInDragonTypeOrder() {
        // Filtering by the mod's namespace keeps this list unaffected by the other test's
        // overgeared item, whichever test runs first.
        List<String> ids = BuiltInRegistries.ITEM.keySet().stream()
                .map(ResourceLocation::toString)
                .filter(id -> id.startsWith(ObdaLor.MODID + ":"))
                .toList();
        assertEquals(INGOTS, ids);
    }

    @Test
    void tabPutsOvergearedAnvilsBeforeTheIngots() {
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getOptional(ResourceLocation.parse("overgeared_iceandfire:main")).orElseThrow();
        // The display name is compared against the translation key itself, since no language is
        // loaded here.
        assertEquals("itemGroup.overgeared_iceandfire", tab.getDisplayName().getString());
        // Before any overgeared item exists, the tab holds only the three ingots.
        assertEquals(INGOTS, contents(tab));

        // This separate bus and register act as a second mod. Its anvil joins the shared static
        // item registry and stays there for the rest of the class.
        IEventBus otherModBus = BusBuilder.builder().build();
        DeferredRegister.Items overgeared = DeferredRegister.createItems("overgeared");
        overgeared.registerSimpleItem("tier_a_smithing_anvil");
        overgeared.register(otherModBus);
        otherModBus.post(new RegisterEvent(Registries.ITEM, BuiltInRegistries.ITEM));
        // The anvil comes first once it exists, even though it was registered after the mod's own
        // ingots.
        assertEquals(List.of("overgeared:tier_a_smithing_anvil", INGOTS.get(0), INGOTS.get(1), INGOTS.get(2)), contents(tab));
    }

    /**
     * Each call rebuilds the tab from the current registry, so calling it twice gives the same
     * list rather than doubled entries.
     */
    private static List<String> contents(CreativeModeTab tab) {
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
        return tab.getDisplayItems().stream()
                .map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).toString())
                .toList();
    }
}
