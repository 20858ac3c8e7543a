// Stand-in for Minecraft: holds the block properties.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.material.Material;

public class BlockBehaviour {
    /**
     * Setters copy here; Minecraft's Properties changes and returns itself.
     */
    public record Properties(Material material, float strength, boolean requiresCorrectTool) {
        public static Properties m_60939_(Material material) {
            return new Properties(material, 0.0f, false);
        }

        public Properties m_60978_(float strength) {
            return new Properties(material, strength, requiresCorrectTool);
        }

        public Properties m_60999_() {
            return new Properties(material, strength, true);
        }
    }
}
