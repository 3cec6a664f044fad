// Stand-in for NeoForge: not the real loader, only what this mod and the launcher call.
package net.neoforged.neoforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

/**
 * Collects a mod's entries for one registry, and registers them when that registry's
 * {@link RegisterEvent} is posted on the bus it was registered to.
 */
public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final String namespace;
    private final Map<DeferredHolder<T, ? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    protected DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
        this.registryKey = registryKey;
        this.namespace = namespace;
    }

    /** A register for the given registry, with entries in the given namespace. */
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
        return new DeferredRegister<>(registryKey, namespace);
    }

    /** A register of items in the given namespace. */
    public static Items createItems(String namespace) {
        return new Items(namespace);
    }

    /** Queues an entry under namespace:name; its holder is filled when the registry event comes. */
    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        DeferredHolder<T, I> holder = createHolder(ResourceLocation.fromNamespaceAndPath(namespace, name));
        // A repeated name queues a second entry here; NeoForge throws on a duplicate name.
        entries.put(holder, supplier);
        return holder;
    }

    protected <I extends T> DeferredHolder<T, I> createHolder(ResourceLocation id) {
        return new DeferredHolder<>(id);
    }

    /** Listens on the given bus for this register's registry event. */
    public void register(IEventBus bus) {
        // Calling this again adds a second listener here; NeoForge rejects registering to a second
        // bus.
        bus.addListener(RegisterEvent.class, this::addEntries);
    }

    @SuppressWarnings("unchecked")
    private void addEntries(RegisterEvent event) {
        entries.forEach((holder, supplier) -> {
            T value = event.register(registryKey, holder.getId(), supplier::get);
            if (value != null) {
                ((DeferredHolder<T, T>) holder).bind(value);
            }
        });
    }

    /** A register of items. */
    public static class Items extends DeferredRegister<Item> {

        protected Items(String namespace) {
            super(Registries.ITEM, namespace);
        }

        /** Queues a plain item under namespace:name. */
        public DeferredItem<Item> registerSimpleItem(String name) {
            return (DeferredItem<Item>) register(name, Item::new);
        }

        @Override
        protected <I extends Item> DeferredHolder<Item, I> createHolder(ResourceLocation id) {
            return new DeferredItem<>(id);
        }
    }
}
