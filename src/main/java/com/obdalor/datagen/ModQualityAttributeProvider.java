/*
 * Writes one Overgeared quality-attribute JSON per dragonsteel stat, with generate calling offset
 * four times. Each call names a vanilla attribute and gives three amounts, for the expert, perfect
 * and master qualities. Every file targets the same item tag, reduced_quality_bonus, which
 * ModTagProvider fills with the 27 dragonsteel gear items, so these offsets are aimed at that
 * gear.
 */
package com.obdalor.datagen;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.PackOutput;

/**
 * Quality attribute offsets: per quality tier, negative amounts added to the attributes of items
 * in the reduced_quality_bonus tag (the dragonsteel gear).
 */
public class ModQualityAttributeProvider extends RawJsonProvider {

    private static final String MODID = "overgeared_iceandfire";
    private static final String TARGET_TAG = MODID + ":reduced_quality_bonus";

    public ModQualityAttributeProvider(PackOutput packOutput) {
        super(packOutput);
    }

    @Override
    public String getName() {
        return "Overgeared x Ice and Fire Quality Attributes";
    }

    @Override
    protected void generate(CachedOutput cache) {
        // The amounts grow more negative as quality rises; attack damage is -0.75, -1.0 and -1.5
        // for expert, perfect and master.
        offset(cache, "dragonsteel_attack_damage", "minecraft:generic.attack_damage", -0.75, -1.0, -1.5);
        offset(cache, "dragonsteel_attack_speed", "minecraft:generic.attack_speed", -0.125, -0.25, -0.5);
        offset(cache, "dragonsteel_armor", "minecraft:generic.armor", -0.5, -0.75, -1.0);
        offset(cache, "dragonsteel_armor_toughness", "minecraft:generic.armor_toughness", -0.25, -0.5, -0.75);
    }

    private void offset(CachedOutput cache, String fileName, String attribute,
            double expert, double perfect, double master) {
        JsonObject target = new JsonObject();
        target.addProperty("type", "item_tag");
        target.addProperty("id", TARGET_TAG);

        JsonArray targets = new JsonArray();
        targets.add(target);

        // LinkedHashMap keeps insertion order, so the qualities object lists expert, perfect,
        // master; a HashMap could reorder the output keys.
        Map<String, Double> amounts = new LinkedHashMap<>();
        amounts.put("expert", expert);
        amounts.put("perfect", perfect);
        amounts.put("master", master);

        JsonObject qualities = new JsonObject();
        amounts.forEach((quality, amount) -> {
            JsonObject value = new JsonObject();
            // An "add" of a negative amount lowers the stat by a flat value; master armor adds
            // -1.0.
            value.addProperty("operation", "add");
            value.addProperty("amount", amount);
            qualities.add(quality, value);
        });

        JsonObject definition = new JsonObject();
        definition.addProperty("attribute", attribute);
        definition.add("targets", targets);
        definition.add("qualities", qualities);

        // The file lands in this mod's quality_attributes folder under fileName, e.g.
        // quality_attributes/dragonsteel_armor.
        data(cache, MODID, "quality_attributes/" + fileName, definition);
    }
}
