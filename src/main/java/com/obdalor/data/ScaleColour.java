package com.obdalor.data;

/**
 * Dragonscale colours.
 *
 * Ice and Fire names the amethyst items "amethyst" but the armour recipe ids "amythest";
 * {@link #armourRecipeId} uses the recipe name so those ids resolve.
 */
public enum ScaleColour {
    /**
     * Only AMETHYST has an item name that differs from its recipe name. The other colours use the
     * one-argument constructor, which sets both names to the same value.
     */
    AMETHYST("amethyst", "amythest"),
    BLACK("black"),
    BLUE("blue"),
    BRONZE("bronze"),
    COPPER("copper"),
    ELECTRIC("electric"),
    GRAY("gray"),
    GREEN("green"),
    RED("red"),
    SAPPHIRE("sapphire"),
    SILVER("silver"),
    WHITE("white");

    private final String itemName;
    private final String recipeName;

    ScaleColour(String name) {
        this(name, name);
    }

    ScaleColour(String itemName, String recipeName) {
        this.itemName = itemName;
        this.recipeName = recipeName;
    }

    /** Name as used in Ice and Fire's item ids. */
    public String getItemName() {
        return itemName;
    }

    /** Name as used in the upstream armour recipe ids -- usually the same as getItemName(), see class doc. */
    public String getRecipeName() {
        return recipeName;
    }

    /** The dragonscale item itself, e.g. "iceandfire:dragonscales_amethyst". */
    public String scales() {
        return "iceandfire:dragonscales_" + itemName;
    }

    /** An armour piece item of this colour, e.g. "iceandfire:armor_amethyst_helmet". */
    public String armour(GearShape shape) {
        // Armour items use the item spelling while armourRecipeId uses the recipe spelling, so for
        // AMETHYST these two ids differ.
        return "iceandfire:armor_" + itemName + "_" + shape.getName();
    }

    /** Id of the upstream recipe for this armour piece. */
    public String armourRecipeId(GearShape shape) {
        return "iceandfire:armor_" + recipeName + "_" + shape.getName();
    }
}
