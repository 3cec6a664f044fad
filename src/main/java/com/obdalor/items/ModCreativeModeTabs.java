/*
 * Registers one creative tab in the overgeared_iceandfire namespace through a deferred register,
 * with the fire heated ingot as its icon. When the tab is shown, it lists the anvil ids from
 * ANVILS that resolve in the item registry, then one heated ingot per dragon type taken from
 * ModItems. register must be called with an event bus for the tab to be created.
 */
package com.obdalor.items;

import com.obdalor.data.DragonType;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeModeTabs {
	public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(
			Registries.CREATIVE_MODE_TAB,
			"overgeared_iceandfire"
	);

	/** Creative tab contents: anvils first, then the heated ingots. */

	private static final List<String> ANVILS = List.of(
			"overgeared:tier_a_smithing_anvil",
			"overgeared:tier_b_smithing_anvil"
	);

	public static final Supplier<CreativeModeTab> TAB = TABS.register(
			"main",
			() -> CreativeModeTab.builder()
					.title(Component.translatable("itemGroup.overgeared_iceandfire"))
					.icon(() -> new ItemStack(ModItems.heatedIngot(DragonType.FIRE).get()))
					.displayItems((parameters, output) -> {
						for (String anvil : ANVILS) {
							// The lookup runs each time the tab is filled, and an id with no
							// registered item is skipped rather than failing.
							BuiltInRegistries.ITEM.getOptional(ResourceLocation.parse(anvil))
									.ifPresent(output::accept);
						}
						// Ingots appear in DragonType declaration order.
						for (DragonType type : DragonType.values()) {
							output.accept(ModItems.heatedIngot(type).get());
						}
					})
					.build()
	);

	private ModCreativeModeTabs() {
	}

	public static void register(IEventBus eventBus) {
		TABS.register(eventBus);
	}
}
