// Minecraft stand-in.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class EntityDataManager {
    private final Map<DataParameter<?>, Object> values = new HashMap<>();

    public EntityDataManager(Entity entity) {
    }

    public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, DataSerializer<T> serializer) { return new DataParameter<>(); }
    public <T> void func_187214_a(DataParameter<T> key, T value) { values.put(key, value); }

    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key) { return (T) values.get(key); }
    /**
     * Stores the value without marking it dirty or notifying the entity, as Minecraft does.
     */
    public <T> void func_187227_b(DataParameter<T> key, T value) { values.put(key, value); }
    public <T> void func_187217_b(DataParameter<T> key) {}
}
