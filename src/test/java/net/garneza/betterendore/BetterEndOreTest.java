/*
 * Checks the mod without a running game: the loader builds BetterEndOre once, posts the
 * registration events and returns each registry's entries by id, which the tests compare with
 * records built from parallel tables of ore data. Entries are found by formatting an ore name into
 * each registry's id pattern, so index i of every table must describe the same ore. The last test
 * also reads the JSON data files on the classpath and checks that they name each registered id.
 */
package net.garneza.betterendore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.garneza.betterendore.world.feature.ModPlacedFeatures;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.RarityFilter;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockMatchTest;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.fml.javafmlmod.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BetterEndOreTest {
    /**
     * Index i of ORES, DROPS, VEIN_SIZES, COUNTS and TOPS describes one ore, and the registration
     * test expects ids in this order; for example, index 1 is iron, with drop raw_iron, vein size
     * 9, count 7 and top 80.
     */
    private static final String[] ORES = {"coal", "iron", "gold", "diamond", "copper", "redstone", "lapis"};
    private static final String[] DROPS = {"coal", "raw_iron", "raw_gold", "diamond", "raw_copper", "redstone", "lapis_lazuli"};
    /**
     * Keyed by ore name, not by drop: "lapis" matches ORES, while its drop is "lapis_lazuli".
     */
    private static final Set<String> DROPS_EXPERIENCE = Set.of("coal", "diamond", "redstone", "lapis");
    private static final int[] VEIN_SIZES = {21, 9, 5, 8, 15, 8, 8};
    private static final int[] COUNTS = {9, 7, 5, 3, 7, 7, 7};
    /**
     * Top of each height range; the bottom is -80 for every ore, as the placed-feature test builds
     * it.
     */
    private static final int[] TOPS = {80, 80, 50, 40, 80, 50, 50};

    /**
     * Filled once in loadMod; each inner map keeps registration order because the loader builds
     * LinkedHashMaps.
     */
    private static Map<Registry<?>, Map<String, Object>> registered;

    @BeforeAll
    static void loadMod() throws ReflectiveOperationException {
        registered = StandInLoader.load(BetterEndOre.class.getName());
    }

    /**
     * Builds the id from a pattern, so "end_%s_ore" with ore 0 looks up
     * "betterendore:end_coal_ore"; a missing id gives null, which the callers' casts let through
     * to the assertions.
     */
    private static Object entry(Registry<?> registry, String format, int ore) {
        return registered.get(registry).get("betterendore:" + String.format(format, ORES[ore]));
    }

    /**
     * Block ids use the "endstone_" prefix, while feature ids use "end_".
     */
    private static Block block(int ore) {
        return (Block) entry(ForgeRegistries.BLOCKS, "endstone_%s_ore", ore);
    }

    /**
     * The leading slash makes the path absolute on the classpath instead of relative to this
     * class's package, and a missing file fails with the path as the message.
     */
    private static String resource(String path) throws IOException {
        try (InputStream in = BetterEndOreTest.class.getResourceAsStream("/" + path)) {
            assertNotNull(in, path);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    void loadingTheModRegistersEachBlockItemAndFeature() {
        Map<Registry<?>, String> formats = Map.of(ForgeRegistries.BLOCKS, "endstone_%s_ore", ForgeRegistries.ITEMS, "endstone_%s_ore",
                Registry.f_122881_, "end_%s_ore", Registry.f_194567_, "end_%s_ore_placed");
        assertEquals(formats.keySet(), registered.keySet());
        formats.forEach((registry, format) -> {
            List<String> ids = Arrays.stream(ORES).map(ore -> "betterendore:" + String.format(format, ore)).toList();
            // List.copyOf keeps the map's insertion order, so this checks both that the ids match
            // and that they were registered in ORES order with no extras.
            assertEquals(ids, List.copyOf(registered.get(registry).keySet()));
        });
    }

    @Test
    void oresHaveStrengthFiveNeedTheirToolAndDropExperienceByKind() {
        for (int ore = 0; ore < ORES.length; ore++) {
            DropExperienceBlock block = (DropExperienceBlock) block(ore);
            // Properties compare as a record, so material, strength 5.0 and requiresCorrectTool
            // true must all match.
            assertEquals(new BlockBehaviour.Properties(Material.f_76278_, 5.0f, true), block.properties);
            // Coal, diamond, redstone and lapis must drop 3 to 7 experience, while iron, gold and
            // copper must have the 0 to 0 range that the one-argument DropExperienceBlock
            // constructor gives.
            UniformInt experience = DROPS_EXPERIENCE.contains(ORES[ore]) ? UniformInt.m_146622_(3, 7) : UniformInt.m_146622_(0, 0);
            assertEquals(experience, block.xpRange, ORES[ore]);
        }
    }

    @Test
    void eachItemPlacesItsOwnBlockFromTheBuildingTab() {
        for (int ore = 0; ore < ORES.length; ore++) {
            BlockItem item = (BlockItem) entry(ForgeRegistries.ITEMS, "endstone_%s_ore", ore);
            // assertSame, not assertEquals: the item must hold the very block instance that was
            // registered.
            assertSame(block(ore), item.block);
            assertEquals(CreativeModeTab.f_40749_, item.properties.tab());
        }
    }

    @Test
    void eachConfiguredFeatureTurnsEndStoneIntoItsOwnOre() {
        for (int ore = 0; ore < ORES.length; ore++) {
            // The expected config has one target that swaps Blocks.f_50259_ for the ore block's
            // default state, with the vein size from VEIN_SIZES, for example 21 for coal; record
            // equality means the state only has to wrap the same block.
            OreConfiguration config = new OreConfiguration(List.of(OreConfiguration.m_161021_(
                    new BlockMatchTest(Blocks.f_50259_), block(ore).m_49966_())), VEIN_SIZES[ore]);
            assertEquals(new ConfiguredFeature<>(Feature.f_65731_, config), entry(Registry.f_122881_, "end_%s_ore", ore));
        }
    }

    @Test
    void eachPlacedFeatureSpreadsItsOwnConfiguredFeatureInOrder() {
        for (int ore = 0; ore < ORES.length; ore++) {
            ConfiguredFeature<?, ?> configured = (ConfiguredFeature<?, ?>) entry(Registry.f_122881_, "end_%s_ore", ore);
            // The expected steps, in order: COUNTS[ore] tries, the square spread, a height from
            // -80 up to TOPS[ore], then the biome filter; for gold that is 5 tries up to 50.
            PlacedFeature expected = new PlacedFeature(new Holder<>(configured), List.of(new CountPlacement(COUNTS[ore]),
                    new InSquarePlacement(), new HeightRangePlacement(new VerticalAnchor(-80), new VerticalAnchor(TOPS[ore])), new BiomeFilter()));
            assertEquals(expected, entry(Registry.f_194567_, "end_%s_ore_placed", ore));
        }
    }

    @Test
    void rarePlacementFiltersFirstAndNoStepMayBeNull() {
        HeightRangePlacement height = HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(0), VerticalAnchor.m_158930_(9));
        // The rare variant must put RarityFilter(chance) first, followed by the square step, the
        // same height object and the biome filter.
        assertEquals(List.of(new RarityFilter(4), new InSquarePlacement(), height, new BiomeFilter()),
                ModPlacedFeatures.rareOrePlacement(4, height));
        // A null first step must fail at once with NullPointerException rather than produce a
        // list.
        assertThrows(NullPointerException.class, () -> ModPlacedFeatures.orePlacement(null, height));
    }

    @Test
    void theEndListsEachPlacedFeatureAndEachBlockDropsItsResourceToAPickaxe() throws IOException {
        String biomeModifier = resource("data/betterendore/forge/biome_modifier/add_end_ores.json");
        // Quoting the id keeps a shorter id such as "betterendore:end_coal_ore" from matching
        // inside a longer one in this plain substring check.
        registered.get(Registry.f_194567_).keySet().forEach(id -> assertTrue(biomeModifier.contains('"' + id + '"'), id));
        String pickaxe = resource("data/minecraft/tags/blocks/mineable/pickaxe.json");
        List<String> blocks = List.copyOf(registered.get(ForgeRegistries.BLOCKS).keySet());
        // Index ore lines up with DROPS only because blocks are registered in ORES order, which
        // the registration test checks.
        for (int ore = 0; ore < blocks.size(); ore++) {
            String id = blocks.get(ore);
            assertTrue(pickaxe.contains('"' + id + '"'), id);
            // Drops the namespace to find the file, so betterendore:endstone_iron_ore reads
            // endstone_iron_ore.json, which must name "minecraft:raw_iron".
            String lootTable = resource("data/betterendore/loot_tables/blocks/" + id.substring("betterendore:".length()) + ".json");
            assertTrue(lootTable.contains("\"minecraft:" + DROPS[ore] + '"'), id);
        }
    }
}
