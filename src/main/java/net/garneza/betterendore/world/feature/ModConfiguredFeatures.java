/*
 * Builds one ore configured feature for each ModBlocks ore and registers it under "betterendore"
 * for ModPlacedFeatures to wrap. Each target list pairs a BlockMatchTest on Blocks.f_50259_ with
 * the default state of one ore block, so a vein only replaces that exact block. The lists are
 * memoized suppliers, so ModBlocks' RegistryObject.get() runs only when a configured-feature
 * supplier first asks for it, after blocks exist. register must attach CONFIGURED_FEATURES to the
 * mod event bus for any entry to exist.
 */
package net.garneza.betterendore.world.feature;

import com.google.common.base.Suppliers;

import java.util.List;
import java.util.function.Supplier;

import net.garneza.betterendore.block.ModBlocks;
import net.minecraft.core.Registry;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockMatchTest;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModConfiguredFeatures {

    /**
     * Keyed by the vanilla registry Registry.f_122881_ rather than a ForgeRegistries entry;
     * entries stay lazy until register is called.
     */
    public static final DeferredRegister<ConfiguredFeature<?, ?>> CONFIGURED_FEATURES =
            DeferredRegister.create(Registry.f_122881_, "betterendore");

    /**
     * Suppliers.memoize computes the list on the first get() and returns that same immutable
     * List.of instance afterwards. Building it directly in a static field would call
     * ModBlocks.ENDSTONE_COAL_ORE.get() at class load, before the block is registered.
     */
    public static final Supplier<List<OreConfiguration.TargetBlockState>> END_COAL_ORES = Suppliers.memoize(
            () -> List.of(OreConfiguration.m_161021_(new BlockMatchTest(Blocks.f_50259_), ModBlocks.ENDSTONE_COAL_ORE.get().m_49966_()))
    );

    public static final Supplier<List<OreConfiguration.TargetBlockState>> END_IRON_ORES = Suppliers.memoize(
            () -> List.of(OreConfiguration.m_161021_(new BlockMatchTest(Blocks.f_50259_), ModBlocks.ENDSTONE_IRON_ORE.get().m_49966_()))
    );
    public static final Supplier<List<OreConfiguration.TargetBlockState>> END_GOLD_ORES = Suppliers.memoize(
            () -> List.of(OreConfiguration.m_161021_(new BlockMatchTest(Blocks.f_50259_), ModBlocks.ENDSTONE_GOLD_ORE.get().m_49966_()))
    );
    public static final Supplier<List<OreConfiguration.TargetBlockState>> END_DIAMOND_ORES = Suppliers.memoize(
            () -> List.of(OreConfiguration.m_161021_(new BlockMatchTest(Blocks.f_50259_), ModBlocks.ENDSTONE_DIAMOND_ORE.get().m_49966_()))
    );
    public static final Supplier<List<OreConfiguration.TargetBlockState>> END_COPPER_ORES = Suppliers.memoize(
            () -> List.of(OreConfiguration.m_161021_(new BlockMatchTest(Blocks.f_50259_), ModBlocks.ENDSTONE_COPPER_ORE.get().m_49966_()))
    );
    public static final Supplier<List<OreConfiguration.TargetBlockState>> ENDSTONE_REDSTONE_ORES = Suppliers.memoize(
            () -> List.of(OreConfiguration.m_161021_(new BlockMatchTest(Blocks.f_50259_), ModBlocks.ENDSTONE_REDSTONE_ORE.get().m_49966_()))
    );
    public static final Supplier<List<OreConfiguration.TargetBlockState>> ENDSTONE_LAPIS_ORES = Suppliers.memoize(
            () -> List.of(OreConfiguration.m_161021_(new BlockMatchTest(Blocks.f_50259_), ModBlocks.ENDSTONE_LAPIS_ORE.get().m_49966_()))
    );

    /**
     * The int given to OreConfiguration is its vein size: 21 here for coal, then 9 for iron, 5 for
     * gold, 8 for diamond, 15 for copper, and 8 each for redstone and lapis. Every entry uses the
     * same Feature.f_65731_.
     */
    public static final RegistryObject<ConfiguredFeature<?, ?>> END_COAL_ORE = CONFIGURED_FEATURES.register("end_coal_ore",
            () -> new ConfiguredFeature<>(Feature.f_65731_, new OreConfiguration(END_COAL_ORES.get(), 21)));

    public static final RegistryObject<ConfiguredFeature<?, ?>> END_IRON_ORE = CONFIGURED_FEATURES.register("end_iron_ore",
            () -> new ConfiguredFeature<>(Feature.f_65731_, new OreConfiguration(END_IRON_ORES.get(), 9)));

    public static final RegistryObject<ConfiguredFeature<?, ?>> END_GOLD_ORE = CONFIGURED_FEATURES.register("end_gold_ore",
            () -> new ConfiguredFeature<>(Feature.f_65731_, new OreConfiguration(END_GOLD_ORES.get(), 5)));

    public static final RegistryObject<ConfiguredFeature<?, ?>> END_DIAMOND_ORE = CONFIGURED_FEATURES.register("end_diamond_ore",
            () -> new ConfiguredFeature<>(Feature.f_65731_, new OreConfiguration(END_DIAMOND_ORES.get(), 8)));

    public static final RegistryObject<ConfiguredFeature<?, ?>> END_COPPER_ORE = CONFIGURED_FEATURES.register("end_copper_ore",
            () -> new ConfiguredFeature<>(Feature.f_65731_, new OreConfiguration(END_COPPER_ORES.get(), 15)));

    /**
     * The registry id is "end_redstone_ore" although the field is ENDSTONE_REDSTONE_ORE. Code
     * reaches it through the field, but anything looking it up by id must use the "end_" form;
     * lapis follows the same pattern.
     */
    public static final RegistryObject<ConfiguredFeature<?, ?>> ENDSTONE_REDSTONE_ORE = CONFIGURED_FEATURES.register("end_redstone_ore",
            () -> new ConfiguredFeature<>(Feature.f_65731_, new OreConfiguration(ENDSTONE_REDSTONE_ORES.get(), 8)));

    public static final RegistryObject<ConfiguredFeature<?, ?>> ENDSTONE_LAPIS_ORE = CONFIGURED_FEATURES.register("end_lapis_ore",
            () -> new ConfiguredFeature<>(Feature.f_65731_, new OreConfiguration(ENDSTONE_LAPIS_ORES.get(), 8)));

    /**
     * Call during mod construction. The configured-feature suppliers then run during registration
     * and pull in the memoized target lists.
     */
    public static void register(IEventBus eventBus) {
        CONFIGURED_FEATURES.register(eventBus);
    }
}
