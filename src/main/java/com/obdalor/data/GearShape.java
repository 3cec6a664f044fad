package com.obdalor.data;

/**
 * Gear shapes Overgeared's forging anvil can craft: five tools built from a material and a
 * handle, and four armour pieces that don't use a handle at all.
 */
public enum GearShape {

    /**
     * Rows use "M" for the material and "H" for the handle, and blanks pad each row to width. The
     * forging recipe only defines the "H" key when the pattern contains an "H".
     */
    SWORD("sword", 5, new String[]{"M", "M", "H"}),
    AXE("axe", 5, new String[]{"MM", "MH", "H "}),
    PICKAXE("pickaxe", 5, new String[]{"MMM", "H  ", "H  "}),
    SHOVEL("shovel", 3, new String[]{"M", "H", "H"}),
    HOE("hoe", 4, new String[]{"MM", "H ", "H "}),
    HELMET("helmet", 3, new String[]{"MMM", "M M"}),
    CHESTPLATE("chestplate", 5, new String[]{"M M", "MMM", "MMM"}),
    LEGGINGS("leggings", 4, new String[]{"MMM", "MM ", "MM "}),
    BOOTS("boots", 3, new String[]{"MM", "MM"});

    /** The five tool shapes. */
    public static final GearShape[] TOOLS = {SWORD, AXE, PICKAXE, SHOVEL, HOE};
    /** The four armour shapes. */
    public static final GearShape[] ARMOUR = {HELMET, CHESTPLATE, LEGGINGS, BOOTS};

    private final String name;
    private final int hammering;
    private final String[] pattern;

    GearShape(String name, int hammering, String[] pattern) {
        this.name = name;
        this.hammering = hammering;
        this.pattern = pattern;
    }

    /** Name as used in Ice and Fire registry paths (e.g. "dragonsteel_fire_sword"). */
    public String getName() {
        return name;
    }

    /** Base hammer strikes to forge this shape, before any tier bonus. */
    public int getHammering() {
        return hammering;
    }

    /** True for the four armour shapes. */
    public boolean isArmour() {
        // This compares names rather than using the ARMOUR array, so a new armour shape needs
        // adding in both places.
        return name.equals("helmet") || name.equals("chestplate") || name.equals("leggings") || name.equals("boots");
    }

    /** Forging pattern rows - "M" is the material, "H" is a handle. */
    public String[] getPattern() {
        return pattern;
    }

    /**
     * True if this shape's pattern has an "H" slot - i.e. it's built around a handle
     * (only the 5 tools are; the 4 armour pieces are pure material, no handle at all).
     */
    public boolean usesHandle() {
        // This returns true at the first "H" found. A pattern with no rows, or with no "H", means
        // no handle.
        for (String row : pattern) {
            if (row.indexOf('H') >= 0) {
                return true;
            }
        }
        return false;
    }

    /** Forging recipe category - armour pieces vs. tool heads. */
    public String category() {
        return isArmour() ? "armors" : "tool_heads";
    }

    /** Hammering strikes needed on this tier - one extra at tier B. */
    public int hammeringFor(AnvilTier tier) {
        // For example, SWORD forges with 5 strikes on STONE, IRON and ABOVE_A, and with 6 on
        // ABOVE_B.
        return tier == AnvilTier.ABOVE_B ? hammering + 1 : hammering;
    }
}
