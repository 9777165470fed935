// Thaumcraft stand-in.
package thaumcraft.api.capabilities;

import java.util.EnumMap;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.player.EntityPlayer;

public class ThaumcraftCapabilities {
    private static final Map<EntityPlayer, IPlayerWarp> WARP = new WeakHashMap<>();

    /**
     * Keeps warp in a static weak map, not a player capability.
     */
    public static IPlayerWarp getWarp(EntityPlayer player) {
        return WARP.computeIfAbsent(player, p -> new IPlayerWarp() {
            private final Map<EnumWarpType, Integer> warp = new EnumMap<>(EnumWarpType.class);

            @Override public int get(EnumWarpType type) { return warp.getOrDefault(type, 0); }

            @Override public void add(EnumWarpType type, int amount) { warp.merge(type, amount, Integer::sum); }
        });
    }
}
