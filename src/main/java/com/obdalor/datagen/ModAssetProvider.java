/*
 * Builds client-side JSON assets through the inherited assets helper, with generate running three
 * independent writers. One flat item model is written per dragon type. Two block models are
 * written at Overgeared's own anvil model paths, so they stand in for its tier A and B anvils with
 * this mod's textures. Finally, one English lang file is written.
 */
package com.obdalor.datagen;

import com.google.gson.JsonObject;
import com.obdalor.data.DragonType;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.PackOutput;

/**
 * Client assets: heated ingot item models, retextured Overgeared tier A/B anvil models, and
 * the English lang entries.
 */
public class ModAssetProvider extends RawJsonProvider {

    private static final String MODID = "overgeared_iceandfire";
    private static final String OVERGEARED = "overgeared";

    public ModAssetProvider(PackOutput packOutput) {
        super(packOutput);
    }

    @Override
    public String getName() {
        return "Overgeared x Ice and Fire Assets";
    }

    @Override
    protected void generate(CachedOutput cache) {
        heatedIngotModels(cache);
        anvilModelOverrides(cache);
        lang(cache);
    }

    private void heatedIngotModels(CachedOutput cache) {
        for (DragonType type : DragonType.values()) {
            JsonObject textures = new JsonObject();
            // The texture path reuses heatedIngotPath, so the model, texture and lang key share
            // one path; FIRE gives heated_dragonsteel_fire_ingot.
            textures.addProperty("layer0", "overgeared_iceandfire:item/" + type.heatedIngotPath());

            JsonObject model = new JsonObject();
            model.addProperty("parent", "minecraft:item/generated");
            model.add("textures", textures);

            assets(cache, MODID, "models/item/" + type.heatedIngotPath(), model);
        }
    }

    private void anvilModelOverrides(CachedOutput cache) {
        // These go under the overgeared namespace at its own model paths, and each texture name
        // matches its model name.
        assets(cache, OVERGEARED, "models/block/tier_a_smithing_anvil", retexturedAnvil("tier_a_smithing_anvil"));
        assets(cache, OVERGEARED, "models/block/tier_b_smithing_anvil", retexturedAnvil("tier_b_smithing_anvil"));
    }

    private JsonObject retexturedAnvil(String textureName) {
        JsonObject textures = new JsonObject();
        // Key "0" takes this mod's texture, the parent smithing_anvil model supplies the shape,
        // and particles use the vanilla anvil texture.
        textures.addProperty("0", "overgeared_iceandfire:block/" + textureName);
        textures.addProperty("particle", "block/anvil");

        JsonObject model = new JsonObject();
        model.addProperty("parent", "overgeared:block/smithing_anvil");
        model.add("textures", textures);
        return model;
    }

    private void lang(CachedOutput cache) {
        JsonObject lang = new JsonObject();
        lang.addProperty("itemGroup." + MODID, "Overgeared: Ice and Fire");
        for (DragonType type : DragonType.values()) {
            // LIGHTNING gives "Heated Dragonsteel Lightning Ingot" under
            // item.overgeared_iceandfire.heated_dragonsteel_lightning_ingot.
            String display = "Heated Dragonsteel " + capitalise(type.getName()) + " Ingot";
            lang.addProperty("item." + MODID + "." + type.heatedIngotPath(), display);
        }
        assets(cache, MODID, "lang/en_us", lang);
    }

    /**
     * Only the first character is uppercased; charAt(0) would throw on an empty value, but every
     * DragonType name has letters.
     */
    private static String capitalise(String value) {
        return Character.toUpperCase(value.charAt(0)) + value.substring(1);
    }
}
