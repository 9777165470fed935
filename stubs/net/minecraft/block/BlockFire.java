// Minecraft stand-in.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockFire extends Block {
    public static final PropertyInteger field_176543_a = PropertyInteger.func_177719_a("age", 0, 15);

    protected BlockFire() { super(Material.field_151581_o); }
    @Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176543_a); }
    @Override public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(field_176543_a, meta); }
    @Override public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176543_a); }
    @Override public boolean func_149662_c(IBlockState state) { return false; }
    @Override public boolean func_149686_d(IBlockState state) { return false; }
    @Override public boolean func_149703_v() { return false; }
    @Override public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) { return BlockFaceShape.UNDEFINED; }
    @Override public int func_149738_a(World world) { return 30; }

    @Override public boolean func_176196_c(World world, BlockPos pos) {
        if (world.func_180495_p(pos.func_177977_b()).isSideSolid(world, pos.func_177977_b(), EnumFacing.UP)) return true;
        for (EnumFacing facing : EnumFacing.values())
            if (canCatchFire(world, pos.func_177972_a(facing), facing.func_176734_d())) return true;
        return false;
    }

    protected boolean func_176537_d(World world, BlockPos pos) {
        return world.func_175727_C(pos) || world.func_175727_C(pos.func_177976_e()) || world.func_175727_C(pos.func_177974_f())
                || world.func_175727_C(pos.func_177978_c()) || world.func_175727_C(pos.func_177968_d());
    }

    /**
     * Always false in this stub, so fire can be placed only on solid ground; the real method asks
     * the neighbouring block whether it is flammable.
     */
    public boolean canCatchFire(IBlockAccess world, BlockPos pos, EnumFacing face) { return false; }

    /**
     * Only schedules the next tick, whereas the real method also tries to light a portal and
     * removes fire that cannot stay.
     */
    @Override public void func_176213_c(World world, BlockPos pos, IBlockState state) {
        world.func_175684_a(pos, this, func_149738_a(world) + world.field_73012_v.nextInt(10));
    }
}
