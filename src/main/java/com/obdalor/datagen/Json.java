package com.obdalor.datagen;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** JSON building blocks shared by the data generators. */
public final class Json {

    private Json() {
    }

    /** Recipe conditions - gate a generated recipe on other mods being loaded. */
    public static JsonArray modLoaded(String... modids) {
        JsonArray conditions = new JsonArray();
        // One condition is added per mod id, and all of them must hold. With no ids the array is
        // empty, so the recipe is not gated at all.
        for (String modid : modids) {
            JsonObject condition = new JsonObject();
            condition.addProperty("type", "neoforge:mod_loaded");
            condition.addProperty("modid", modid);
            conditions.add(condition);
        }
        return conditions;
    }

    /**
     * This mutates the given recipe in place and returns it for chaining.
     */
    public static JsonObject gated(JsonObject recipe, String... modids) {
        recipe.add("neoforge:conditions", modLoaded(modids));
        return recipe;
    }

    /** An item ingredient: {"item": "..."}. */
    public static JsonObject item(String id) {
        JsonObject obj = new JsonObject();
        obj.addProperty("item", id);
        return obj;
    }

    /** A tag ingredient: {"tag": "..."}. */
    public static JsonObject tag(String id) {
        JsonObject obj = new JsonObject();
        obj.addProperty("tag", id);
        return obj;
    }

    /** A result field: {@code {"id": ...}}, with "count" added only when it isn't 1. */
    public static JsonObject result(String id, int count) {
        JsonObject obj = new JsonObject();
        obj.addProperty("id", id);
        // The count is left out when it is 1, so single-item results stay minimal. Any count other
        // than 1, including 0 or negative, is written as given.
        if (count != 1) {
            obj.addProperty("count", count);
        }
        return obj;
    }

    public static JsonObject result(String id) {
        return result(id, 1);
    }

    /** A JSON array of string values. */
    public static JsonArray strings(String... values) {
        JsonArray array = new JsonArray();
        for (String value : values) {
            array.add(value);
        }
        return array;
    }

    /**
     * A tag entry with "required": false, so a missing id is skipped instead of failing the tag.
     */
    public static JsonObject optionalEntry(String id) {
        JsonObject obj = new JsonObject();
        obj.addProperty("id", id);
        obj.addProperty("required", false);
        return obj;
    }

    /** A tag file containing only optional entries - same skip-if-absent behavior as optionalEntry(). */
    public static JsonObject optionalTag(Iterable<String> ids) {
        JsonArray values = new JsonArray();
        for (String id : ids) {
            values.add(optionalEntry(id));
        }
        JsonObject obj = new JsonObject();
        obj.add("values", values);
        return obj;
    }

    /**
     * A tag file with required entries - for items this mod itself provides (see ModTagProvider).
     */
    public static JsonObject requiredTag(Iterable<String> ids) {
        JsonArray values = new JsonArray();
        for (String id : ids) {
            // Bare ids are required entries, so one unknown id makes the whole tag fail to load.
            // Use this only for ids this mod registers itself.
            values.add(id);
        }
        JsonObject obj = new JsonObject();
        obj.add("values", values);
        return obj;
    }
}
