// Stand-in for Minecraft: not the game, only what this mod and the launcher call.
package net.minecraft.data;

import java.nio.file.Path;

/** The output folder of a data run, with its data pack and resource pack halves. */
public class PackOutput {
    private final Path outputFolder;

    /** An output under the given folder. */
    public PackOutput(Path outputFolder) {
        this.outputFolder = outputFolder;
    }

    /** The folder of the given half: data/ or assets/. */
    public Path getOutputFolder(Target target) {
        return outputFolder.resolve(target.directory);
    }

    /** The halves of a pack. */
    public enum Target {
        DATA_PACK("data"),
        RESOURCE_PACK("assets");

        private final String directory;

        Target(String directory) {
            this.directory = directory;
        }
    }
}
