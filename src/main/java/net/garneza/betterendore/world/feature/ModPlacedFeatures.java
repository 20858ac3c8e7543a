/*
 * Wraps each configured ore feature from ModConfiguredFeatures in a placed feature that adds
 * placement rules, and registers it under "betterendore". Every entry goes through
 * commonOrePlacement, which builds a count modifier and passes it, together with a height range,
 * to orePlacement to assemble a fixed four-step modifier list. The suppliers read the configured
 * features' holders, so they depend on ModConfiguredFeatures being registered first. register must
 * attach PLACED_FEATURES to the mod event bus.
 */
package net.garneza.betterendore.world.feature;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RarityFilter;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModPlacedFeatures {

    /**
     * Backed by the vanilla registry Registry.f_194567_; its suppliers run only after register
     * attaches it to the event bus.
     */
    public static final DeferredRegister<PlacedFeature> PLACED_FEATURES =
            DeferredRegister.create(Registry.f_194567_, "betterendore");

    /**
     * getHolder() yields an Optional that is empty until END_COAL_ORE is registered, so the
     * unchecked get() throws if this supplier runs earlier. Coal uses a count of 9 between anchors
     * built from -80 and 80.
     */
    public static final RegistryObject<PlacedFeature> END_COAL_ORE_PLACED = PLACED_FEATURES.register("end_coal_ore_placed",
            () -> new PlacedFeature(ModConfiguredFeatures.END_COAL_ORE.getHolder().get(),
                    commonOrePlacement(9, HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(-80), VerticalAnchor.m_158930_(80)))));

    public static final RegistryObject<PlacedFeature> END_IRON_ORE_PLACED = PLACED_FEATURES.register("end_iron_ore_placed",
            () -> new PlacedFeature(ModConfiguredFeatures.END_IRON_ORE.getHolder().get(),
                    commonOrePlacement(7, HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(-80), VerticalAnchor.m_158930_(80)))));

    /**
     * This entry and those after it differ only in count and upper anchor, and all start at -80.
     * Gold uses 5 up to 50, diamond 3 up to 40, copper 7 up to 80, and redstone and lapis 7 up to
     * 50; iron above uses 7 up to 80.
     */
    public static final RegistryObject<PlacedFeature> END_GOLD_ORE_PLACED = PLACED_FEATURES.register("end_gold_ore_placed",
            () -> new PlacedFeature(ModConfiguredFeatures.END_GOLD_ORE.getHolder().get(),
                    commonOrePlacement(5, HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(-80), VerticalAnchor.m_158930_(50)))));

    public static final RegistryObject<PlacedFeature> END_DIAMOND_ORE_PLACED = PLACED_FEATURES.register("end_diamond_ore_placed",
            () -> new PlacedFeature(ModConfiguredFeatures.END_DIAMOND_ORE.getHolder().get(),
                    commonOrePlacement(3, HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(-80), VerticalAnchor.m_158930_(40)))));

    public static final RegistryObject<PlacedFeature> END_COPPER_ORE_PLACED = PLACED_FEATURES.register("end_copper_ore_placed",
            () -> new PlacedFeature(ModConfiguredFeatures.END_COPPER_ORE.getHolder().get(),
                    commonOrePlacement(7, HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(-80), VerticalAnchor.m_158930_(80)))));

    public static final RegistryObject<PlacedFeature> ENDSTONE_REDSTONE_ORE_PLACED = PLACED_FEATURES.register("end_redstone_ore_placed",
            () -> new PlacedFeature(ModConfiguredFeatures.ENDSTONE_REDSTONE_ORE.getHolder().get(),
                    commonOrePlacement(7, HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(-80), VerticalAnchor.m_158930_(50)))));

    public static final RegistryObject<PlacedFeature> ENDSTONE_LAPIS_ORE_PLACED = PLACED_FEATURES.register("end_lapis_ore_placed",
            () -> new PlacedFeature(ModConfiguredFeatures.ENDSTONE_LAPIS_ORE.getHolder().get(),
                    commonOrePlacement(7, HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(-80), VerticalAnchor.m_158930_(50)))));

    /**
     * Returns the modifiers in the order they are applied: count or rarity, InSquarePlacement,
     * height, then BiomeFilter. Each modifier transforms the positions produced by the one before,
     * so this order matters. For example, commonOrePlacement(9, h) yields [CountPlacement of 9,
     * InSquarePlacement, h, BiomeFilter] as an immutable list.
     */
    public static List<PlacementModifier> orePlacement(PlacementModifier pCount, PlacementModifier pHeightRange)
    {
        return List.of(pCount, InSquarePlacement.m_191715_(), pHeightRange, BiomeFilter.m_191561_());
    }

    /**
     * Accepts only a HeightRangePlacement, not any PlacementModifier, and turns the int into a
     * fixed count through CountPlacement before delegating to orePlacement.
     */
    public static List<PlacementModifier> commonOrePlacement(int pCount, HeightRangePlacement pHeightRange)
    {
        return orePlacement(CountPlacement.m_191628_(pCount), pHeightRange);
    }

    /**
     * Uses the same layout but puts RarityFilter in the first slot, so the int is a chance passed
     * to RarityFilter rather than a count.
     */
    public static List<PlacementModifier> rareOrePlacement(int pChance, PlacementModifier pHeightRange)
    {
        return orePlacement(RarityFilter.m_191900_(pChance), pHeightRange);
    }

    /**
     * Call during mod construction alongside the other deferred registers so the placed features
     * are created.
     */
    public static void register(IEventBus eventBus) {
        PLACED_FEATURES.register(eventBus);
    }
}
