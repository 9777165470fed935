// Forge stand-in.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final Class<V> superType;
    private final Supplier<V> defaultValue;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public ForgeRegistry(Class<V> superType, Supplier<V> defaultValue) {
        this.superType = superType;
        this.defaultValue = defaultValue;
    }

    @Override public Class<V> getRegistrySuperType() { return superType; }

    @Override public void register(V value) {
        if (entries.putIfAbsent(value.getRegistryName(), value) != null) throw new IllegalArgumentException("Registered twice: " + value.getRegistryName());
    }

    @Override public V getValue(ResourceLocation key) {
        V value = entries.get(key);
        if (value != null) return value;
        V fallback = defaultValue.get();
        return entries.getOrDefault(key, fallback);
    }

    @Override public Collection<V> getValuesCollection() { return entries.values(); }
}
