// Minecraft stand-in.
package net.minecraft.dispenser;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockSourceImpl implements IBlockSource {
    private final World world;
    private final BlockPos pos;

    public BlockSourceImpl(World world, BlockPos pos) {
        this.world = world;
        this.pos = pos;
    }

    @Override public World func_82618_k() { return world; }
    @Override public BlockPos func_180699_d() { return pos; }
}
