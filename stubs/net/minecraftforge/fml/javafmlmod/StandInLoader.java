// Stand-in for Forge's loader: builds the @Mod class named by its argument, posts the registration events in the
// order Forge fills the registries and prints each registered id with its value.
package net.minecraftforge.fml.javafmlmod;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.core.Registry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class StandInLoader {

    /** Returns, for each registry, its values by id in the order they were registered. */
    public static Map<Registry<?>, Map<String, Object>> load(String modClass) throws ReflectiveOperationException {
        Class<?> type = Class.forName(modClass);
        if (!type.isAnnotationPresent(Mod.class)) {
            throw new IllegalArgumentException(modClass + " has no @Mod");
        }
        List<Consumer<RegisterEvent>> listeners = new ArrayList<>();
        FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext(listeners::add);
        type.getConstructor().newInstance();
        Map<Registry<?>, Map<String, Object>> registered = new LinkedHashMap<>();
        for (Registry<?> key : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, Registry.f_122881_, Registry.f_194567_)) {
            RegisterEvent event = new RegisterEvent(key, new LinkedHashMap<>());
            listeners.forEach(listener -> listener.accept(event));
            registered.put(key, event.registered());
        }
        return registered;
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        load(args[0]).forEach((key, values) -> values.forEach((id, value) -> System.out.println(key.id() + " " + id + " = " + value)));
    }
}
