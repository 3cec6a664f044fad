package com.obdalor.data;

/** Ice and Fire's dragon element types. */
public enum DragonType {
    FIRE("fire"),
    ICE("ice"),
    LIGHTNING("lightning");

    private final String name;

    DragonType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** Ice and Fire's regular (cold) dragonsteel ingot of this type. */
    public String coldIngot() {
        // For example, FIRE gives "iceandfire:dragonsteel_fire_ingot".
        return "iceandfire:dragonsteel_" + name + "_ingot";
    }

    /** Path (no namespace) of the heated ingot item and its model. */
    public String heatedIngotPath() {
        return "heated_dragonsteel_" + name + "_ingot";
    }

    /** Heated ingot - what Overgeared's anvil actually forges. */
    public String heatedIngot() {
        // This id must match the heated ingot item registered by ModItems and the model path
        // written by ModAssetProvider.
        return "overgeared_iceandfire:" + heatedIngotPath();
    }

    /** Dragonsteel storage block; used as a tier B anvil base (see ModTagProvider). */
    public String storageBlock() {
        return "iceandfire:dragonsteel_" + name + "_block";
    }

    /** Dragon blood item of this type. */
    public String blood() {
        return "iceandfire:" + name + "_dragon_blood";
    }

    /** Path (no namespace) of Ice and Fire's dragonforge recipe for this ingot. */
    public String dragonforgeRecipePath() {
        // The recipe is written under the iceandfire namespace at this path so that it replaces
        // the upstream dragonforge recipe of the same id.
        return "dragonforge/dragonsteel_" + name + "_ingot";
    }

    /** Id of the iceandfire:dragonsteel_&lt;type&gt;_&lt;shape&gt; gear item and its upstream recipe. */
    public String gear(GearShape shape) {
        return "iceandfire:dragonsteel_" + name + "_" + shape.getName();
    }

    /** Id of the iceandfire:dragonbone_sword_&lt;type&gt; elemental sword and its upstream recipe. */
    public String elementalDragonboneSword() {
        return "iceandfire:dragonbone_sword_" + name;
    }
}
