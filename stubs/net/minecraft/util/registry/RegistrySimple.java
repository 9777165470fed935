// Minecraft stand-in.
package net.minecraft.util.registry;

import java.util.HashMap;
import java.util.Map;

public class RegistrySimple<K, V> {
    protected final Map<K, V> field_82596_a = new HashMap<>();

    public V func_82594_a(K key) { return field_82596_a.get(key); }
    /**
     * Null keys and values are accepted here, unlike Minecraft, which rejects them.
     */
    public void func_82595_a(K key, V value) { field_82596_a.put(key, value); }
}
