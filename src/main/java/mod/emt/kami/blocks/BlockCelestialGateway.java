/*
 * Defines a block with a TileCelestialGateway tile entity whose only property, FACING, chooses one
 * of six thin plates as its box. Placement stores the clicked face in FACING, metadata holds it as
 * one number, and the rotation and mirror overrides turn or flip it. The box lookup and side
 * solidity both read FACING.
 */
package mod.emt.kami.blocks;

import java.util.EnumMap;
import java.util.HashMap;

import mod.emt.kami.tiles.TileCelestialGateway;

import net.minecraft.block.BlockDirectional;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import org.jetbrains.annotations.NotNull;

public class BlockCelestialGateway extends BlockTileEntityKami {

    public static final PropertyDirection FACING = BlockDirectional.field_176387_N;
    /**
     * Each entry is a full 1x1 plate 0.125 thick lying against the side opposite its key: UP gives
     * y 0 to 0.125, DOWN gives y 0.875 to 1, NORTH gives z 0.875 to 1. All six facings are
     * present, so func_185496_a never gets null for a stored FACING. The anonymous HashMap only
     * feeds the EnumMap copy.
     */
    public static final EnumMap<EnumFacing, AxisAlignedBB> GATEWAY_AABBS = new EnumMap<>(new HashMap<EnumFacing, AxisAlignedBB>() {{
        put(EnumFacing.DOWN, new AxisAlignedBB(0.0D, 0.875D, 0.0D, 1.0D, 1.0D, 1.0D));
        put(EnumFacing.UP, new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 0.125D, 1.0D));
        put(EnumFacing.NORTH, new AxisAlignedBB(0.0D, 0.0D, 0.875D, 1.0D, 1.0D, 1.0D));
        put(EnumFacing.SOUTH, new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 0.125D));
        put(EnumFacing.WEST, new AxisAlignedBB(0.875D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D));
        put(EnumFacing.EAST, new AxisAlignedBB(0.0D, 0.0D, 0.0D, 0.125D, 1.0D, 1.0D));
    }});

    public BlockCelestialGateway() {
        super("celestial_gateway", Material.field_151576_e, MapColor.field_151665_m, TileCelestialGateway.class);
        func_149711_c(2.0F);
        func_149752_b(20.0F);
        func_149672_a(SoundType.field_185851_d);
        // The default state faces UP, which gives the floor plate; this needs FACING to be in the
        // container built by func_180661_e.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.UP));
    }

    @Override
    @NotNull
    public AxisAlignedBB func_185496_a(@NotNull IBlockState state, @NotNull IBlockAccess source, @NotNull BlockPos pos) {
        return GATEWAY_AABBS.get(state.func_177229_b(FACING));
    }

    @Override
    public boolean isSideSolid(@NotNull IBlockState base_state, @NotNull IBlockAccess world, @NotNull BlockPos pos, @NotNull EnumFacing side) {
        // Reads the state from the world at pos, not base_state, and reports solid only for the
        // side equal to func_176734_d of that facing.
        return world.func_180495_p(pos).func_177229_b(FACING).func_176734_d() == side;
    }

    @Override
    public boolean func_149686_d(@NotNull IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149662_c(@NotNull IBlockState state) {
        return false;
    }

    @Override
    @NotNull
    public BlockFaceShape func_193383_a(@NotNull IBlockAccess worldIn, @NotNull IBlockState state, @NotNull BlockPos pos, @NotNull EnumFacing face) {
        return BlockFaceShape.UNDEFINED;
    }


    @Override
    @NotNull
    public IBlockState func_180642_a(@NotNull World worldIn, @NotNull BlockPos pos, @NotNull EnumFacing facing, float hitX, float hitY, float hitZ, int meta, @NotNull EntityLivingBase placer) {
        // Stores the facing argument as-is; the hit position, meta and placer are ignored.
        return this.func_176223_P().func_177226_a(FACING, facing);
    }

    @Override
    @NotNull
    public IBlockState func_176203_a(int meta) {
        // Meta becomes FACING through EnumFacing.func_82600_a here and goes back through
        // func_176745_a in func_176201_c, so a saved state reloads with the same facing only while
        // these two stay paired.
        return func_176223_P().func_177226_a(FACING, EnumFacing.func_82600_a(meta));
    }

    @Override
    public int func_176201_c(@NotNull IBlockState state) {
        return state.func_177229_b(FACING).func_176745_a();
    }

    @Override
    @NotNull
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[]{FACING});
    }

    @Override
    @NotNull
    public IBlockState func_185499_a(@NotNull IBlockState state, @NotNull Rotation rot) {
        return state.func_177226_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    @Override
    @NotNull
    public IBlockState func_185471_a(@NotNull IBlockState state, @NotNull Mirror mirrorIn) {
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }

}
