// Minecraft stand-in.
package net.minecraft.dispenser;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IBlockSource extends IPosition {
    World func_82618_k();
    BlockPos func_180699_d();

    default IBlockState func_189992_e() { return func_82618_k().func_180495_p(func_180699_d()); }
    @Override default double func_82615_a() { return func_180699_d().func_177958_n() + 0.5D; }
    @Override default double func_82617_b() { return func_180699_d().func_177956_o() + 0.5D; }
    @Override default double func_82616_c() { return func_180699_d().func_177952_p() + 0.5D; }
}
