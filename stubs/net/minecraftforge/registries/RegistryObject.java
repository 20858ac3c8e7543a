// Stand-in for Forge: the value registered under one id, empty until its registry is filled.
package net.minecraftforge.registries;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.core.Holder;

public class RegistryObject<T> {
    final String id;
    private final Supplier<? extends T> supplier;
    private T value;

    RegistryObject(String id, Supplier<? extends T> supplier) {
        this.id = id;
        this.supplier = supplier;
    }

    T fill() {
        return value = supplier.get();
    }

    public T get() {
        if (value == null) {
            throw new IllegalStateException("Not registered yet: " + id);
        }
        return value;
    }

    public Optional<Holder<T>> getHolder() {
        return Optional.ofNullable(value).map(Holder::new);
    }
}
