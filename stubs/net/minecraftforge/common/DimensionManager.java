// Forge stand-in.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.DimensionType;
import net.minecraft.world.World;

public class DimensionManager {
    private static final Map<Integer, DimensionType> dimensions = new HashMap<>();
    private static final Map<Integer, World> worlds = new HashMap<>();

    static {
        for (DimensionType type : DimensionType.values()) registerDimension(type.func_186068_a(), type);
    }

    /**
     * Registering an id again silently replaces the entry here, while Forge throws if the id is
     * already registered.
     */
    public static void registerDimension(int id, DimensionType type) { dimensions.put(id, type); }
    public static boolean isDimensionRegistered(int id) { return dimensions.containsKey(id); }

    public static DimensionType getProviderType(int id) {
        if (!dimensions.containsKey(id)) throw new IllegalArgumentException("No dimension " + id);
        return dimensions.get(id);
    }

    public static World getWorld(int id) { return worlds.get(id); }

    public static void initDimension(int id) {
        getProviderType(id);
        worlds.put(id, new World(id, false));
    }
}
