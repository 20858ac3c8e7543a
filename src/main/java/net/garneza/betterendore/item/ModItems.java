/*
 * Holds the item deferred register that ModBlocks fills with one BlockItem per ore; register
 * attaches it to the mod event bus so those items are actually created.
 */
package net.garneza.betterendore.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "betterendore");

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
