/*
 * Constructs the mod and posts one data-gathering event with both server and client sides enabled.
 * The generator is run once into a JUnit temporary folder before any test. Each test then reads
 * the written files back as JSON through small helpers that resolve a path under that folder and
 * append ".json". The tests check file counts per folder, chosen fields of particular recipes,
 * tags, quality attributes and assets. They also check the migration lists and the result-object
 * helper directly, without going through the files.
 */
package com.obdalor.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obdalor.ObdaLor;
import com.obdalor.data.Migrations;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The data run through the mod as the loader joins it, and the rules its files rest on. */
class DataGenerationTest {

    @TempDir
    static Path output;

    @BeforeAll
    static void generate() {
        IEventBus modBus = BusBuilder.builder().build();
        new ObdaLor(modBus, new ModContainer());
        DataGenerator generator = new DataGenerator(new PackOutput(output));
        modBus.post(new GatherDataEvent(generator, true, true));
        // Files are read only after this returns, so it must finish writing before any test runs.
        generator.run();
    }

    @Test
    void writesEveryFile() throws IOException {
        // The whole output is 109 files, exactly the sum of the folders below (90 + 3 + 5 + 1 + 4
        // + 6), so no file may be written outside them.
        assertEquals(109, count(""));
        assertEquals(90, count("data/overgeared_iceandfire/recipe"));
        assertEquals(3, count("data/iceandfire/recipe/dragonforge"));
        assertEquals(5, count("data/overgeared/tags"));
        assertEquals(1, count("data/overgeared_iceandfire/tags"));
        assertEquals(4, count("data/overgeared_iceandfire/quality_attributes"));
        assertEquals(6, count("assets"));

        // The dragonforge recipe lives in the iceandfire namespace but yields this mod's heated
        // ingot.
        JsonObject forge = read("data/iceandfire/recipe/dragonforge/dragonsteel_ice_ingot");
        assertEquals("overgeared_iceandfire:heated_dragonsteel_ice_ingot", result(forge));
        assertEquals("iceandfire:ice_dragon_blood", forge.getAsJsonObject("blood").get("item").getAsString());

        // The first target is this mod's reduced_quality_bonus tag, and master quality gets an
        // amount of -1.5.
        JsonObject damage = read("data/overgeared_iceandfire/quality_attributes/dragonsteel_attack_damage");
        assertEquals("overgeared_iceandfire:reduced_quality_bonus",
                damage.getAsJsonArray("targets").get(0).getAsJsonObject().get("id").getAsString());
        assertEquals(-1.5, damage.getAsJsonObject("qualities").getAsJsonObject("master").get("amount").getAsDouble());

        JsonObject lang = read("assets/overgeared_iceandfire/lang/en_us");
        assertEquals("Heated Dragonsteel Lightning Ingot",
                lang.get("item.overgeared_iceandfire.heated_dragonsteel_lightning_ingot").getAsString());
        // The anvil model sits in overgeared's namespace but points its texture "0" at this mod's
        // namespace.
        assertEquals("overgeared_iceandfire:block/tier_b_smithing_anvil",
                read("assets/overgeared/models/block/tier_b_smithing_anvil").getAsJsonObject("textures").get("0").getAsString());
    }

    @Test
    void forgingDiffersByTierHandleAndQuenching() throws IOException {
        // The fire sword is tier above_b with six hammer hits. Its pattern ends in a handle key H
        // bound to the wither-bones tag, and it needs quenching.
        JsonObject sword = recipe("dragonsteel_fire_sword");
        assertEquals("above_b", sword.get("tier").getAsString());
        assertEquals("tool_heads", sword.get("category").getAsString());
        assertEquals(6, sword.get("hammering").getAsInt());
        assertEquals(List.of("M", "M", "H"), strings(sword.getAsJsonArray("pattern")));
        assertEquals("c:bones/wither", sword.getAsJsonObject("key").getAsJsonObject("H").get("tag").getAsString());
        assertTrue(sword.get("need_quenching").getAsBoolean());
        assertEquals("iceandfire:dragonsteel_fire_sword", result(sword));

        // The chestplate has the same six hits but no handle key and no quenching.
        JsonObject chestplate = recipe("dragonsteel_ice_chestplate");
        assertEquals("armors", chestplate.get("category").getAsString());
        assertEquals(6, chestplate.get("hammering").getAsInt());
        assertFalse(chestplate.getAsJsonObject("key").has("H"));
        assertFalse(chestplate.get("need_quenching").getAsBoolean());

        // Dragonbone gear drops to tier above_a and five hits, still without quenching.
        JsonObject bone = recipe("dragonbone_sword");
        assertEquals("above_a", bone.get("tier").getAsString());
        assertEquals(5, bone.get("hammering").getAsInt());
        assertFalse(bone.get("need_quenching").getAsBoolean());
    }

    @Test
    void amethystArmourUsesTheItemSpellingWhileItsReplacedRecipeUsesAmythest() throws IOException {
        JsonObject helmet = recipe("armor_amethyst_helmet");
        assertEquals("iceandfire:armor_amethyst_helmet", result(helmet));
        assertEquals("iceandfire:dragonscales_amethyst", helmet.getAsJsonObject("key").getAsJsonObject("M").get("item").getAsString());
        // The replaced recipe id carries the "amythest" spelling, and the "amethyst" id must not
        // be in the list.
        assertTrue(Migrations.dragonscaleArmourRecipeIds().contains("iceandfire:armor_amythest_helmet"));
        assertFalse(Migrations.dragonscaleArmourRecipeIds().contains("iceandfire:armor_amethyst_helmet"));
    }

    @Test
    void recipesAreGatedOnTheModsTheyName() throws IOException {
        // The blasting recipe is gated on iceandfire alone, while the cooling, forging and
        // dragonforge recipes are gated on both mods, in that order.
        assertEquals(List.of("iceandfire"), gates(recipe("heated_dragonsteel_fire_ingot_from_blasting")));
        assertEquals(List.of("iceandfire", "overgeared"), gates(recipe("silver_ingot_from_cooling")));
        assertEquals(List.of("iceandfire", "overgeared"), gates(recipe("dragonbone_sword_lightning")));
        assertEquals(List.of("iceandfire", "overgeared"), gates(read("data/iceandfire/recipe/dragonforge/dragonsteel_fire_ingot")));
    }

    @Test
    void tagsOfOwnItemsAreRequiredAndOthersOptional() throws IOException {
        JsonArray heated = read("data/overgeared/tags/item/heated_metals").getAsJsonArray("values");
        // The strings helper only accepts plain string entries, so this also proves the mod's own
        // ingots are listed without a required flag.
        assertEquals(List.of("overgeared_iceandfire:heated_dragonsteel_fire_ingot",
                "overgeared_iceandfire:heated_dragonsteel_ice_ingot",
                "overgeared_iceandfire:heated_dragonsteel_lightning_ingot"), strings(heated));

        JsonArray reduced = read("data/overgeared_iceandfire/tags/item/reduced_quality_bonus").getAsJsonArray("values");
        // There are 27 entries, matching the 27 dragonsteel gear items, and each must carry
        // required set to false.
        assertEquals(27, reduced.size());
        for (JsonElement entry : reduced) {
            assertFalse(entry.getAsJsonObject().get("required").getAsBoolean());
        }
    }

    @Test
    void resultLeavesOutACountOfOne() {
        // A count of one omits the field, while a count of two writes "count": 2.
        assertFalse(Json.result("iceandfire:silver_ingot").has("count"));
        assertEquals(2, Json.result("iceandfire:silver_ingot", 2).get("count").getAsInt());
    }

    @Test
    void migrationListsHoldEveryReplacedRecipe() {
        assertEquals(27, Migrations.dragonsteelGearRecipeIds().size());
        assertEquals(8, Migrations.dragonboneRecipeIds().size());
        assertEquals(48, Migrations.dragonscaleArmourRecipeIds().size());
        // The total, 83, equals 27 + 8 + 48.
        assertEquals(83, Migrations.allReplacedRecipeIds().size());
        // The gear recipe ids and the gear items must be equal as collections.
        assertEquals(Migrations.dragonsteelGearRecipeIds(), Migrations.dragonsteelGearItems());
    }

    private static long count(String folder) throws IOException {
        // Files.walk also yields directories, hence the filter. A missing folder throws
        // NoSuchFileException, and the try block closes the walk's directory handles.
        try (Stream<Path> files = Files.walk(output.resolve(folder))) {
            return files.filter(Files::isRegularFile).count();
        }
    }

    private static JsonObject read(String path) throws IOException {
        // Fails if the file is absent or its top level is not a JSON object.
        return JsonParser.parseString(Files.readString(output.resolve(path + ".json"))).getAsJsonObject();
    }

    private static JsonObject recipe(String name) throws IOException {
        return read("data/overgeared_iceandfire/recipe/" + name);
    }

    private static String result(JsonObject recipe) {
        return recipe.getAsJsonObject("result").get("id").getAsString();
    }

    private static List<String> gates(JsonObject recipe) {
        // Takes the modid of each condition in file order. A recipe without a
        // "neoforge:conditions" array fails with a NullPointerException.
        return recipe.getAsJsonArray("neoforge:conditions").asList().stream()
                .map(condition -> condition.getAsJsonObject().get("modid").getAsString())
                .toList();
    }

    private static List<String> strings(JsonArray array) {
        // getAsString throws on an entry that is an object or array.
        return array.asList().stream().map(JsonElement::getAsString).toList();
    }
}
