package com.obdalor.data;

/** Anvil tiers from Overgeared's anvil system. */
public enum AnvilTier {
    /**
     * The serialized names are written straight into forging recipes as "tier", so renaming a
     * constant is fine but changing a string breaks the recipes.
     */
    STONE("stone"),
    IRON("iron"),
    ABOVE_A("above_a"),
    ABOVE_B("above_b");

    private final String serializedName;

    AnvilTier(String serializedName) {
        this.serializedName = serializedName;
    }

    /** The "tier" value Overgeared's forging recipe type stores. */
    public String getSerializedName() {
        return serializedName;
    }
}
