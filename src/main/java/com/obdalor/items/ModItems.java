/*
 * Registers one simple item per dragon type, named by that type's heatedIngotPath, and keeps each
 * in a map keyed by type. heatedIngot reads from that map, and register must be called with an
 * event bus for the items to exist.
 */
package com.obdalor.items;

import com.obdalor.data.DragonType;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
	public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("overgeared_iceandfire");

	/** One heated ingot per dragon type. */

	public static final Map<DragonType, DeferredItem<Item>> HEATED_INGOTS;

	static {
		Map<DragonType, DeferredItem<Item>> heatedIngots = new EnumMap<>(DragonType.class);

		for (DragonType type : DragonType.values()) {
			heatedIngots.put(type, ITEMS.registerSimpleItem(type.heatedIngotPath()));
		}

		// The map is a read-only view, so callers cannot add or replace entries.
		HEATED_INGOTS = Collections.unmodifiableMap(heatedIngots);
	}

	private ModItems() {
	}

	public static DeferredItem<Item> heatedIngot(DragonType type) {
		// Every enum constant was filled in above, so any non-null type has an entry.
		return HEATED_INGOTS.get(type);
	}

	public static void register(IEventBus eventBus) {
		ITEMS.register(eventBus);
	}
}
