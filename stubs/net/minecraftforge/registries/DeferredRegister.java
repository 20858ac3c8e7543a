// Stand-in for Forge: keeps a mod's entries for one registry and fills them, in the order registered, when that
// registry's RegisterEvent is posted on the bus it was attached to.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final Registry<T> registry;
    private final String namespace;
    private final List<RegistryObject<? extends T>> entries = new ArrayList<>();

    private DeferredRegister(Registry<T> registry, String namespace) {
        this.registry = registry;
        this.namespace = namespace;
    }

    public static <B> DeferredRegister<B> create(Registry<B> registry, String namespace) {
        return new DeferredRegister<>(registry, namespace);
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(namespace + ":" + name, supplier);
        entries.add(object);
        return object;
    }

    public void register(IEventBus eventBus) {
        eventBus.addListener(event -> {
            if (event.registryKey().equals(registry)) {
                entries.forEach(object -> event.registered().put(object.id, object.fill()));
            }
        });
    }
}
