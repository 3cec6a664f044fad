// Stand-in for Minecraft: not the game, only what this mod and the launcher call.
package net.minecraft.resources;

/** A namespaced id, written "namespace:path". */
public record ResourceLocation(String namespace, String path) {

    /** Parses "namespace:path"; an id without a namespace is in "minecraft". */
    public static ResourceLocation parse(String id) {
        // Invalid characters pass here; the game rejects them.
        int colon = id.indexOf(':');
        return colon < 0 ? new ResourceLocation("minecraft", id)
                : new ResourceLocation(id.substring(0, colon), id.substring(colon + 1));
    }

    /** An id from its two parts. */
    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
        return new ResourceLocation(namespace, path);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
