// Stand-in for the NeoForge loader (FML): a short launcher that does the loader's part for one mod.
package net.neoforged.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Loads one mod as the loader would, then runs its data generators.
 *
 * <p>Usage: {@code Launcher <mod class> <data output folder>}.
 */
public final class Launcher {

    private Launcher() {
    }

    /** Loads the mod, prints its items and creative tabs, and writes its generated data. */
    public static void main(String[] args) throws Exception {
        Class<?> modClass = Class.forName(args[0]);
        String modId = modClass.getAnnotation(Mod.class).value();
        if (!declaredModIds().contains(modId)) {
            throw new IllegalStateException("Mod id " + modId + " is not declared in META-INF/neoforge.mods.toml");
        }

        IEventBus modBus = BusBuilder.builder().build();
        modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, new ModContainer());
        // Only the item and creative-tab registries get a RegisterEvent here, items first, whereas
        // the NeoForge loader posts one for every registry.
        modBus.post(new RegisterEvent(Registries.ITEM, BuiltInRegistries.ITEM));
        modBus.post(new RegisterEvent(Registries.CREATIVE_MODE_TAB, BuiltInRegistries.CREATIVE_MODE_TAB));

        BuiltInRegistries.ITEM.keySet().forEach(id -> System.out.println("item " + id));
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
            tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
            System.out.println("tab " + BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab) + " " + tab.getDisplayName().getString());
            for (ItemStack stack : tab.getDisplayItems()) {
                System.out.println("  " + BuiltInRegistries.ITEM.getKey(stack.getItem()));
            }
        }

        DataGenerator generator = new DataGenerator(new PackOutput(Path.of(args[1])));
        // Server and client are both fixed to true here, whereas a NeoForge data run sets them
        // from its launch options.
        modBus.post(new GatherDataEvent(generator, true, true));
        generator.run().forEach((name, files) -> System.out.println("data " + name + ": " + files + " files"));
    }

    private static List<Object> declaredModIds() throws Exception {
        try (Reader reader = new InputStreamReader(
                Launcher.class.getClassLoader().getResourceAsStream("META-INF/neoforge.mods.toml"), StandardCharsets.UTF_8)) {
            List<Config> mods = new TomlParser().parse(reader).get("mods");
            return mods.stream().map(mod -> mod.get("modId")).toList();
        }
    }
}
