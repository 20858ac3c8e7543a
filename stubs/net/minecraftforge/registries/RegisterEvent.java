// Stand-in for Forge: posted once for each registry; its listeners put each value they register under its id.
package net.minecraftforge.registries;

import java.util.Map;

import net.minecraft.core.Registry;

public record RegisterEvent(Registry<?> registryKey, Map<String, Object> registered) {
}
