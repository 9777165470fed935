// Minecraft stand-in.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0, 0, 0, 1, 1, 1);
    protected final Material field_149764_J;
    protected final BlockStateContainer field_176227_L;
    protected float field_149782_v;
    private IBlockState defaultBlockState;
    private CreativeTabs field_149772_a;
    private String translationKey;

    /**
     * The MapColor argument is dropped in this stub, whereas Minecraft's Block keeps it as the
     * block's map color.
     */
    public Block(Material material, MapColor color) {
        field_149764_J = material;
        field_176227_L = func_180661_e();
        func_180632_j(field_176227_L.func_177621_b());
    }

    public Block(Material material) { this(material, MapColor.field_151665_m); }
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this); }
    public final IBlockState func_176223_P() { return defaultBlockState; }
    protected final void func_180632_j(IBlockState state) { defaultBlockState = state; }

    public Block func_149663_c(String name) {
        translationKey = name;
        return this;
    }

    public String func_149739_a() { return "tile." + translationKey; }

    public Block func_149647_a(CreativeTabs tab) {
        field_149772_a = tab;
        return this;
    }

    public CreativeTabs func_149708_J() { return field_149772_a; }

    protected Block func_149711_c(float hardness) {
        field_149782_v = hardness;
        return this;
    }

    protected Block func_149722_s() { return func_149711_c(-1.0F); }
    /**
     * The resistance, sound type and light setters only return this in this stub; Minecraft's
     * versions store their values.
     */
    protected Block func_149752_b(float resistance) { return this; }
    protected Block func_149672_a(SoundType sound) { return this; }
    public Block func_149715_a(float light) { return this; }
    public float func_176195_g(IBlockState state, World world, BlockPos pos) { return field_149782_v; }
    public Material func_149688_o(IBlockState state) { return field_149764_J; }
    /**
     * Always NORMAL in this stub, whereas Minecraft asks the block's material for its push
     * reaction.
     */
    public EnumPushReaction func_149656_h(IBlockState state) { return EnumPushReaction.NORMAL; }
    public EnumBlockRenderType func_149645_b(IBlockState state) { return EnumBlockRenderType.MODEL; }
    public boolean func_149662_c(IBlockState state) { return true; }
    public boolean func_149686_d(IBlockState state) { return true; }
    public boolean func_149703_v() { return true; }
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) { return field_185505_j; }
    public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) { return BlockFaceShape.SOLID; }
    public boolean isSideSolid(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) { return func_193383_a(world, state, pos, side) == BlockFaceShape.SOLID; }
    public boolean isAir(IBlockState state, IBlockAccess world, BlockPos pos) { return state.func_185904_a() == Material.field_151579_a; }
    /**
     * Always false in this stub. Minecraft's Block counts the top of netherrack, and of bedrock in
     * the End, as a fire source.
     */
    public boolean isFireSource(World world, BlockPos pos, EnumFacing side) { return false; }
    public boolean func_176200_f(IBlockAccess world, BlockPos pos) { return world.func_180495_p(pos).func_185904_a().func_76222_j(); }
    public boolean func_176196_c(World world, BlockPos pos) { return world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos); }
    public int func_149738_a(World world) { return 10; }
    public int func_176201_c(IBlockState state) { return 0; }
    public IBlockState func_176203_a(int meta) { return func_176223_P(); }
    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) { return func_176203_a(meta); }
    public IBlockState func_185499_a(IBlockState state, Rotation rotation) { return state; }
    public IBlockState func_185471_a(IBlockState state, Mirror mirror) { return state; }
    public boolean hasTileEntity(IBlockState state) { return this instanceof ITileEntityProvider; }

    public TileEntity createTileEntity(World world, IBlockState state) {
        return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(world, func_176201_c(state)) : null;
    }

    public void func_176213_c(World world, BlockPos pos, IBlockState state) {}
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {}
    public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {}
    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {}
    public void func_176206_d(World world, BlockPos pos, IBlockState state) {}
}
