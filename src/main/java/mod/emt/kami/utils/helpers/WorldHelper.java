package mod.emt.kami.utils.helpers;

import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

import org.jetbrains.annotations.Nullable;

public class WorldHelper {

    /**
     * @return the loaded world of the dimension, loaded first when forceLoad is set and the dimension is registered, or null
     */
    @Nullable
    public static World getWorldObject(int dimId, boolean forceLoad) {
        World world = DimensionManager.getWorld(dimId);
        if (world == null && forceLoad && DimensionManager.isDimensionRegistered(dimId)) {
            DimensionManager.initDimension(dimId);
            world = DimensionManager.getWorld(dimId);
        }
        return world;
    }

    /**
     * @return the dimension type's name, or the id when the dimension is unknown
     */
    public static String getDimensionName(int dimId) {
        return DimensionManager.isDimensionRegistered(dimId) ? DimensionManager.getProviderType(dimId).func_186065_b() : String.valueOf(dimId);
    }
}
