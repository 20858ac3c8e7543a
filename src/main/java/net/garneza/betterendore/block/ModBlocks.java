/*
 * Registers seven ore blocks under the "betterendore" namespace, and through registerBlock a
 * matching BlockItem for each in ModItems.ITEMS with the same name and creative tab. Each static
 * field calls registerBlock once when the class initialises, but that only queues suppliers.
 * Nothing is built until register hands BLOCKS to the mod event bus and Forge fires the registry
 * events. ModConfiguredFeatures later reads these RegistryObject fields through get().
 */
package net.garneza.betterendore.block;

import java.util.function.Supplier;

import net.garneza.betterendore.item.ModItems;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {

    /**
     * Entries queued here stay unresolved until register(IEventBus) attaches this deferred
     * register, and calling get() on one of its RegistryObjects before then fails.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "betterendore");

    /**
     * All seven ores share the same property chain. Coal, diamond, redstone and lapis also pass
     * UniformInt.m_146622_(3,7) to DropExperienceBlock, while iron, gold and copper use the
     * constructor without it. Each lambda builds a fresh block only when the registry invokes it.
     */
    public static final RegistryObject<Block> ENDSTONE_COAL_ORE = registerBlock("endstone_coal_ore", () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(5.0f).m_60999_(), UniformInt.m_146622_(3,7)), CreativeModeTab.f_40749_);
    public static final RegistryObject<Block> ENDSTONE_IRON_ORE = registerBlock("endstone_iron_ore", () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(5.0f).m_60999_()), CreativeModeTab.f_40749_);
    public static final RegistryObject<Block> ENDSTONE_GOLD_ORE = registerBlock("endstone_gold_ore", () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(5.0f).m_60999_()), CreativeModeTab.f_40749_);
    public static final RegistryObject<Block> ENDSTONE_DIAMOND_ORE = registerBlock("endstone_diamond_ore", () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(5.0f).m_60999_(), UniformInt.m_146622_(3,7)), CreativeModeTab.f_40749_);
    public static final RegistryObject<Block> ENDSTONE_COPPER_ORE = registerBlock("endstone_copper_ore", () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(5.0f).m_60999_()), CreativeModeTab.f_40749_);
    public static final RegistryObject<Block> ENDSTONE_REDSTONE_ORE = registerBlock("endstone_redstone_ore", () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(5.0f).m_60999_(), UniformInt.m_146622_(3,7)), CreativeModeTab.f_40749_);
    public static final RegistryObject<Block> ENDSTONE_LAPIS_ORE = registerBlock("endstone_lapis_ore", () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(5.0f).m_60999_(), UniformInt.m_146622_(3,7)), CreativeModeTab.f_40749_);

    /**
     * Queues the block, then queues its item under the same name so the pair share one id, and
     * returns the block handle for later lookups.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block, CreativeModeTab tab) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        registerBlockItem(name, toReturn, tab);
        return toReturn;
    }

    /**
     * The item lambda calls block.get() only when item registration runs, after the block registry
     * has been filled; resolving the block eagerly here would fail because the block does not yet
     * exist.
     */
    private static <T extends Block> RegistryObject<Item> registerBlockItem(String name, RegistryObject<T> block, CreativeModeTab tab) {
        return ModItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
    }

    /**
     * Must be called with the mod event bus during mod construction, before registry events fire,
     * or none of these blocks are created; their items additionally need ModItems.register.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
