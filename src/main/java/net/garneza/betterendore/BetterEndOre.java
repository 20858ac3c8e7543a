/*
 * The loader constructs this class for the id in @Mod; its constructor takes the mod event bus
 * from the current loading context and passes it to the item, block, configured-feature and
 * placed-feature register classes.
 */
package net.garneza.betterendore;

import net.garneza.betterendore.block.ModBlocks;
import net.garneza.betterendore.item.ModItems;
import net.garneza.betterendore.world.feature.ModConfiguredFeatures;
import net.garneza.betterendore.world.feature.ModPlacedFeatures;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("betterendore")
public class BetterEndOre {

    public BetterEndOre() {
        IEventBus eventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModItems.register(eventBus);
        ModBlocks.register(eventBus);
        ModConfiguredFeatures.register(eventBus);
        ModPlacedFeatures.register(eventBus);
    }
}
