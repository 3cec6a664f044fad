package com.obdalor.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Which upstream (Ice and Fire) recipes this data pack replaces with an Overgeared equivalent,
 * and the dragonsteel gear items involved, kept in one place.
 */
public final class Migrations {

    private Migrations() {
    }

    /**
     * All upstream dragonsteel gear recipes (3 types at 9 shapes = 27).
     */
    public static List<String> dragonsteelGearRecipeIds() {
        // The order is type-major, so all FIRE shapes come first. The list has 3 x 9 = 27 ids, and
        // it stays at that size only while both enums keep their current constants.
        List<String> ids = new ArrayList<>();
        for (DragonType type : DragonType.values()) {
            for (GearShape shape : GearShape.values()) {
                ids.add(type.gear(shape));
            }
        }
        return ids;
    }

    /** The dragonbone tool recipes plus the elemental dragonbone sword recipes. */
    public static List<String> dragonboneRecipeIds() {
        List<String> ids = new ArrayList<>();
        // Only the five tool shapes have dragonbone recipes here. Together with the three
        // elemental swords that makes 8 ids.
        for (GearShape shape : GearShape.TOOLS) {
            ids.add("iceandfire:dragonbone_" + shape.getName());
        }
        for (DragonType type : DragonType.values()) {
            ids.add(type.elementalDragonboneSword());
        }
        return ids;
    }

    /**
     * All upstream dragonscale armour recipes (12 colours at 4 armour shapes = 48). See
     * ScaleColour for the one colour whose recipe id uses Ice and Fire's spelling "amythest".
     */
    public static List<String> dragonscaleArmourRecipeIds() {
        // This uses the recipe spelling from armourRecipeId, not the item name, so the AMETHYST
        // ids match upstream.
        List<String> ids = new ArrayList<>();
        for (ScaleColour colour : ScaleColour.values()) {
            for (GearShape shape : GearShape.ARMOUR) {
                ids.add(colour.armourRecipeId(shape));
            }
        }
        return ids;
    }

    /**
     * Every upstream recipe this pack replaces, across all three migration families above.
     */
    public static Set<String> allReplacedRecipeIds() {
        // A LinkedHashSet removes duplicates across the families and keeps insertion order. The
        // returned view cannot be modified by callers.
        Set<String> ids = new LinkedHashSet<>();
        ids.addAll(dragonsteelGearRecipeIds());
        ids.addAll(dragonboneRecipeIds());
        ids.addAll(dragonscaleArmourRecipeIds());
        return Collections.unmodifiableSet(ids);
    }

    /** The 27 dragonsteel gear items (same ids as dragonsteelGearRecipeIds(), used as items). */
    public static List<String> dragonsteelGearItems() {
        // This builds the same ids as dragonsteelGearRecipeIds(); the two loops must stay
        // identical.
        List<String> items = new ArrayList<>();
        for (DragonType type : DragonType.values()) {
            for (GearShape shape : GearShape.values()) {
                items.add(type.gear(shape));
            }
        }
        return items;
    }
}
