// Stand-in for Minecraft: not the game, only what this mod and the launcher call.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;

/** Where data providers write their files. */
public interface CachedOutput {

    /** Writes the bytes to the file, making its folders. */
    void writeIfNeeded(Path path, byte[] data) throws IOException;
}
