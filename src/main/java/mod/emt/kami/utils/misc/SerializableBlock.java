/*
 * Captures a block state, its metadata and any tile entity data so the block can be saved to NBT
 * and later placed back into a world. Instances come from a live state, from a world position or
 * from a saved tag. serializeNBT writes the registry name, meta and tile tag, and deserializeNBT
 * rebuilds the state from the name and meta alone. isEmpty gates both saving and placement, so an
 * empty instance writes an empty tag and places nothing.
 */
package mod.emt.kami.utils.misc;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

public class SerializableBlock implements INBTSerializable<NBTTagCompound> {

    /**
     * Shared empty instance built from the same default block that deserializeNBT falls back to,
     * so isEmpty treats every such fallback as empty, not only this object.
     */
    public static final SerializableBlock EMPTY = new SerializableBlock(Blocks.field_150350_a.func_176223_P());

    private IBlockState state;

    private Block block;

    /**
     * Metadata the block derives from the state; only the name and meta are saved, so state
     * details that meta does not encode do not survive a reload.
     */
    private int meta;

    private NBTTagCompound tileTag;

    public SerializableBlock(IBlockState state, @Nullable TileEntity tile) {
        this.state = state;
        this.block = state.func_177230_c();
        this.meta = state.func_177230_c().func_176201_c(state);
        // A null tile stores an empty compound, which getTileEntity later reads as meaning there
        // is no tile entity to restore.
        this.tileTag = tile != null ? tile.func_189515_b(new NBTTagCompound()) : new NBTTagCompound();
    }

    public SerializableBlock(World world, BlockPos pos) {
        this(world.func_180495_p(pos), world.func_175625_s(pos));
    }

    public SerializableBlock(IBlockState state) {
        this(state, null);
    }

    public SerializableBlock(NBTTagCompound tag) {
        // deserializeNBT assigns every field on both of its branches, so a tag-built instance
        // never holds null fields.
        deserializeNBT(tag);
    }

    /**
     * @return true if object represents empty block
     */
    public boolean isEmpty() {
        return this == EMPTY || block == Blocks.field_150350_a || block.getRegistryName() == null
                || state.equals(Blocks.field_150350_a.func_176223_P());
    }

    public IBlockState getState() {
        return state;
    }

    public Block getBlock() {
        return block;
    }

    public int getMeta() {
        return meta;
    }

    @Nullable
    protected TileEntity getTileEntity(World world) {
        // Returns null for empty blocks, for blocks without tile entity data and for blocks whose
        // state has no tile entity, so only a real saved tag is ever loaded.
        if (isEmpty() || tileTag.func_82582_d() || !block.hasTileEntity(state)) {
            return null;
        }

        // Each call creates a fresh tile entity and loads the saved tag into it, so callers never
        // share an instance.
        TileEntity tile = block.createTileEntity(world, state);

        if (tile != null) {
            tile.func_145839_a(tileTag);
        }

        return tile;
    }

    public boolean placeBlockInWorld(World world, BlockPos pos) {
        if (!isEmpty()) {
            // The state is set before the tile entity is attached, so the position already holds
            // the matching block when the tile is validated.
            world.func_175656_a(pos, state);
            TileEntity tile = getTileEntity(world);

            if (tile != null) {
                world.func_175690_a(pos, tile);
                tile.func_145829_t();
            }

            world.func_175685_c(pos, block, true);
            return true;
        }
        return false;
    }

    @Override
    public NBTTagCompound serializeNBT() {
        NBTTagCompound tag = new NBTTagCompound();

        if (!isEmpty()) {
            // isEmpty returns true when the registry name is null, so toString here always has a
            // name to work on.
            tag.func_74778_a("block", block.getRegistryName().toString());
            tag.func_74768_a("meta", meta);
            tag.func_74782_a("tileTag", tileTag);
        }
        return tag;
    }

    @Override
    public void deserializeNBT(NBTTagCompound tag) {
        // A missing "block" key reads as an empty string; a name that resolves to nothing or to
        // the default block resets every field to the empty default.
        this.block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(tag.func_74779_i("block")));

        if (block == null || block == Blocks.field_150350_a) {
            this.block = Blocks.field_150350_a;
            this.state = Blocks.field_150350_a.func_176223_P();
            this.meta = 0;
            this.tileTag = new NBTTagCompound();
        } else {
            this.meta = tag.func_74762_e("meta");
            // The state is rebuilt purely from the saved meta through the resolved block.
            this.state = block.func_176203_a(meta);
            this.tileTag = tag.func_74775_l("tileTag");
        }
    }
}
