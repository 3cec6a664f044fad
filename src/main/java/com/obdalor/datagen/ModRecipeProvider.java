package com.obdalor.datagen;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obdalor.data.AnvilTier;
import com.obdalor.data.DragonType;
import com.obdalor.data.GearShape;
import com.obdalor.data.ScaleColour;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.PackOutput;

/**
 * Recipes that move Ice and Fire's dragonsteel, dragonbone and dragonscale gear onto Overgeared's
 * heating, cooling and forging workflow. Every recipe is conditioned on the mods it references
 * being loaded.
 */
public class ModRecipeProvider extends RawJsonProvider {

    private static final String MODID = "overgeared_iceandfire";
    private static final String ICEANDFIRE = "iceandfire";
    private static final String OVERGEARED = "overgeared";
    private static final String WITHER_BONE_TAG = "c:bones/wither";

    public ModRecipeProvider(PackOutput packOutput) {
        super(packOutput);
    }

    @Override
    public String getName() {
        return "Overgeared x Ice and Fire Recipes";
    }

    @Override
    protected void generate(CachedOutput cache) {
        // Each step writes separate files, so the order only affects the write order.
        silver(cache);
        dragonsteelHeatedWorkflow(cache);
        dragonsteelGear(cache);
        dragonboneGear(cache);
        dragonscaleArmour(cache);
    }

    /** Cools Overgeared's heated silver ingot into Ice and Fire's silver ingot. */
    private void silver(CachedOutput cache) {
        data(cache, MODID, "recipe/silver_ingot_from_cooling",
                cooling("overgeared:heated_silver_ingot", "iceandfire:silver_ingot"));
    }

    /**
     * Overwrites Ice and Fire's "iceandfire:dragonforge/dragonsteel_&lt;type&gt;_ingot" recipe so the
     * forge produces the heated ingot, plus a cooling recipe back to the regular ingot and a
     * blasting recipe that reheats it.
     */
    private void dragonsteelHeatedWorkflow(CachedOutput cache) {
        for (DragonType type : DragonType.values()) {
            JsonObject forge = new JsonObject();
            forge.addProperty("type", "iceandfire:dragonforge");
            forge.addProperty("dragonType", type.getName());
            // The cook time and the iron ingot plus blood input are written out in full because
            // this file replaces the upstream recipe. Only the result is changed to the heated
            // ingot.
            forge.addProperty("cookTime", 1000);
            forge.add("input", Json.item("minecraft:iron_ingot"));
            forge.add("blood", Json.item(type.blood()));
            forge.add("result", Json.result(type.heatedIngot()));
            // This is gated on both mods because the result is this mod's heated ingot, and it
            // only makes sense when Overgeared's heating flow exists.
            data(cache, ICEANDFIRE, "recipe/" + type.dragonforgeRecipePath(), Json.gated(forge, ICEANDFIRE, OVERGEARED));

            data(cache, MODID, "recipe/dragonsteel_" + type.getName() + "_ingot_from_cooling",
                    cooling(type.heatedIngot(), type.coldIngot()));

            // Reheats a cold dragonsteel ingot in a blast furnace.
            JsonObject blasting = new JsonObject();
            blasting.addProperty("type", "minecraft:blasting");
            blasting.addProperty("group", "dragonsteel_" + type.getName() + "_ingot");
            blasting.addProperty("category", "misc");
            blasting.add("ingredient", Json.item(type.coldIngot()));
            blasting.add("result", Json.result(type.heatedIngot()));
            blasting.addProperty("experience", 0);
            // The cooking time of 100 ticks is half the vanilla blast-furnace default. There is no
            // experience, so reheating cannot be farmed for XP.
            blasting.addProperty("cookingtime", 100);
            data(cache, MODID, "recipe/heated_dragonsteel_" + type.getName() + "_ingot_from_blasting",
                    Json.gated(blasting, ICEANDFIRE));
        }
    }

    /**
     * Forging recipes for all 27 dragonsteel gear pieces on a tier B anvil, from the heated
     * ingot; tools need quenching, armour doesn't.
     */
    private void dragonsteelGear(CachedOutput cache) {
        for (DragonType type : DragonType.values()) {
            for (GearShape shape : GearShape.values()) {
                // Every dragonsteel piece uses tier B, so hammering is the base value plus one,
                // for example a chestplate takes 5 + 1 = 6 strikes. Quenching is required only for
                // tools.
                JsonObject recipe = forging(shape, AnvilTier.ABOVE_B,
                        Json.item(type.heatedIngot()), type.gear(shape), !shape.isArmour());
                // The recipe path mirrors the upstream id path, for example
                // dragonsteel_fire_sword, but it lives in this mod's namespace.
                data(cache, MODID, "recipe/dragonsteel_" + type.getName() + "_" + shape.getName(),
                        Json.gated(recipe, ICEANDFIRE));
            }
        }
    }

    /**
     * Forging recipes for the five dragonbone tools on a tier A anvil, from
     * "iceandfire:dragonbone", and shapeless recipes that turn a dragonbone sword plus dragon
     * blood into the matching elemental sword.
     */
    private void dragonboneGear(CachedOutput cache) {
        for (GearShape shape : GearShape.TOOLS) {
            // Dragonbone tools use tier A, so hammering stays at the base value, and they are
            // never quenched.
            JsonObject recipe = forging(shape, AnvilTier.ABOVE_A,
                    Json.item("iceandfire:dragonbone"), "iceandfire:dragonbone_" + shape.getName(), false);
            data(cache, MODID, "recipe/dragonbone_" + shape.getName(), Json.gated(recipe, ICEANDFIRE));
        }

        // Dragonbone sword + matching blood -> elemental dragonbone sword.
        for (DragonType type : DragonType.values()) {
            JsonArray ingredients = new JsonArray();
            ingredients.add(Json.item("iceandfire:dragonbone_sword"));
            ingredients.add(Json.item(type.blood()));

            JsonObject recipe = new JsonObject();
            // This uses Overgeared's shapeless crafting type, which is why the recipe is also
            // gated on Overgeared.
            recipe.addProperty("type", "overgeared:crafting_shapeless");
            recipe.addProperty("category", "equipment");
            recipe.add("ingredients", ingredients);
            recipe.add("result", Json.result(type.elementalDragonboneSword()));
            data(cache, MODID, "recipe/dragonbone_sword_" + type.getName(),
                    Json.gated(recipe, ICEANDFIRE, OVERGEARED));
        }
    }

    /**
     * Forging recipes for all 48 dragonscale armour pieces on a tier A anvil, from the matching
     * dragonscales; no quenching needed.
     */
    private void dragonscaleArmour(CachedOutput cache) {
        for (ScaleColour colour : ScaleColour.values()) {
            for (GearShape shape : GearShape.ARMOUR) {
                JsonObject recipe = forging(shape, AnvilTier.ABOVE_A,
                        Json.item(colour.scales()), colour.armour(shape), false);
                // The file name uses the item spelling, so AMETHYST is written as
                // armor_amethyst_*, while the replaced upstream id uses "amythest".
                data(cache, MODID, "recipe/armor_" + colour.getItemName() + "_" + shape.getName(),
                        Json.gated(recipe, ICEANDFIRE));
            }
        }
    }

    private JsonObject forging(GearShape shape, AnvilTier tier, JsonObject material, String resultId,
            boolean needQuenching) {
        JsonObject key = new JsonObject();
        key.add("M", material);
        // Only shapes with an "H" in the pattern get the handle key.
        if (shape.usesHandle()) {
            key.add("H", Json.tag(WITHER_BONE_TAG));
        }

        JsonObject recipe = new JsonObject();
        recipe.addProperty("type", "overgeared:forging");
        recipe.addProperty("tier", tier.getSerializedName());
        recipe.addProperty("category", shape.category());
        recipe.addProperty("hammering", shape.hammeringFor(tier));
        recipe.add("pattern", Json.strings(shape.getPattern()));
        recipe.add("key", key);
        recipe.addProperty("need_quenching", needQuenching);
        recipe.add("result", Json.result(resultId));
        recipe.addProperty("show_notification", false);
        return recipe;
    }

    private JsonObject cooling(String heatedItem, String cooledItem) {
        JsonObject recipe = new JsonObject();
        recipe.addProperty("type", "overgeared:cooling");
        recipe.add("input", Json.item(heatedItem));
        recipe.add("output", Json.result(cooledItem));
        // Every cooling recipe is gated on both mods, whichever items it names.
        return Json.gated(recipe, ICEANDFIRE, OVERGEARED);
    }
}
