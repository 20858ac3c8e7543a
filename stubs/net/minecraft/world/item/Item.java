// Stand-in for Minecraft.
package net.minecraft.world.item;

public class Item {
    public final Properties properties;

    public Item(Properties properties) {
        this.properties = properties;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + properties + "]";
    }

    public record Properties(CreativeModeTab tab) {
        public Properties() {
            this(null);
        }

        /**
         * Copies here; Minecraft's Properties changes and returns itself.
         */
        public Properties m_41491_(CreativeModeTab tab) {
            return new Properties(tab);
        }
    }
}
