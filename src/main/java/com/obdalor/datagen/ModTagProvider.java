package com.obdalor.datagen;

import com.obdalor.data.DragonType;
import com.obdalor.data.Migrations;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.PackOutput;

/**
 * Tags: the heated dragonsteel ingots as heated metals, the anvil base blocks and smithing
 * hammers for tiers A and B, and the dragonsteel gear that gets a reduced quality bonus.
 */
public class ModTagProvider extends RawJsonProvider {

    private static final String MODID = "overgeared_iceandfire";
    private static final String OVERGEARED = "overgeared";

    public ModTagProvider(PackOutput packOutput) {
        super(packOutput);
    }

    @Override
    public String getName() {
        return "Overgeared x Ice and Fire Tags";
    }

    @Override
    protected void generate(CachedOutput cache) {
        heatedMetals(cache);
        anvilBases(cache);
        tieredHammers(cache);
        reducedQualityGear(cache);
    }

    private void heatedMetals(CachedOutput cache) {
        List<String> ingots = new ArrayList<>();
        for (DragonType type : DragonType.values()) {
            ingots.add(type.heatedIngot());
        }
        // Required entries are used because the heated ingots belong to this mod. Writing into the
        // overgeared namespace adds them to Overgeared's heated_metals tag.
        data(cache, OVERGEARED, "tags/item/heated_metals", Json.requiredTag(ingots));
    }

    private void anvilBases(CachedOutput cache) {
        // Tier A anvils stand on a dragon bone block.
        data(cache, OVERGEARED, "tags/block/tier_a_anvil_bases",
                Json.optionalTag(List.of("iceandfire:dragon_bone_block")));

        // Tier B anvils stand on any dragonsteel storage block.
        List<String> dragonsteelBlocks = new ArrayList<>();
        for (DragonType type : DragonType.values()) {
            dragonsteelBlocks.add(type.storageBlock());
        }
        // These are optional entries, so a missing upstream block is skipped instead of breaking
        // the tag. There is one block per dragon type.
        data(cache, OVERGEARED, "tags/block/tier_b_anvil_bases", Json.optionalTag(dragonsteelBlocks));
    }

    private void tieredHammers(CachedOutput cache) {
        // Overgeared's smithing hammer works on both tiers.
        data(cache, OVERGEARED, "tags/item/tier_a_smithing_hammers",
                Json.optionalTag(List.of("overgeared:smithing_hammer")));
        data(cache, OVERGEARED, "tags/item/tier_b_smithing_hammers",
                Json.optionalTag(List.of("overgeared:smithing_hammer")));
    }

    private void reducedQualityGear(CachedOutput cache) {
        // Optional entries mean that any of the 27 gear ids missing upstream is dropped rather
        // than failing the tag.
        data(cache, MODID, "tags/item/reduced_quality_bonus", Json.optionalTag(Migrations.dragonsteelGearItems()));
    }
}
