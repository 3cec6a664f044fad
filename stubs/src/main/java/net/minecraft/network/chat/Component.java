// Stand-in for Minecraft: not the game, only what this mod and the launcher call.
package net.minecraft.network.chat;

/** A piece of text shown in the game. */
public interface Component {

    /** Text looked up by translation key; with no language loaded it reads as the key itself. */
    static Component translatable(String key) {
        return () -> key;
    }

    /** The text as shown. */
    String getString();
}
