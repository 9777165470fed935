// Thaumcraft stand-in.
package thaumcraft.client.fx;

import net.minecraft.util.EnumFacing;

public class FXDispatcher {
    public static FXDispatcher INSTANCE = new FXDispatcher();

    /**
     * Spawns no particles here.
     */
    public void drawBamf(double x, double y, double z, int color, boolean sound, boolean flair, EnumFacing side) {}
}
