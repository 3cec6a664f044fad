// Stand-in for the NeoForge loader (FML): not the real loader, only what this mod and the launcher call.
package net.neoforged.fml;

/** The loader's handle on one loaded mod, handed to the mod's constructor; the mod calls nothing on it. */
public class ModContainer {
}
