/*
 * Base class for this mod's blocks, which may carry a tile entity. Each constructor sets the
 * registry name under the "kami" domain, derives the other name from it and puts the block in
 * Kami.tabKAMI. The stored class decides both whether a tile exists and which one is built by
 * reflection. When a block is placed from a stack, the stack's name is copied into the new tile if
 * that tile implements INameableTile, so the tile must already exist at pos when func_180633_a
 * runs.
 */
package mod.emt.kami.blocks;

import java.util.Objects;

import mod.emt.kami.Kami;
import mod.emt.kami.api.tile.INameableTile;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BlockTileEntityKami extends BlockContainer {

    @Nullable
    private final Class<? extends TileEntity> tileClazz;

    /**
     * Sets the registry name, initializes the unlocalized name based on the registry name, adds to KAMI creative tab
     *
     * @param unlocName Unlocalized name
     * @param materialIn Block material
     * @param color Map color
     * @param tileClazz TileEntity class, setting to null means the block will have no TileEntity
     */
    protected BlockTileEntityKami(String unlocName, Material materialIn, MapColor color, @Nullable Class<? extends TileEntity> tileClazz) {
        super(materialIn, color);
        this.setRegistryName("kami", unlocName);
        // requireNonNull fails at once if setRegistryName left no name; the full "kami:unlocName"
        // string then becomes the other name.
        this.func_149663_c(Objects.requireNonNull(this.getRegistryName()).toString());
        this.func_149647_a(Kami.tabKAMI);
        this.tileClazz = tileClazz;
    }

    /**
     * Same as the other constructor, but the map color is left to the superclass's Material-only
     * constructor.
     */
    protected BlockTileEntityKami(String unlocName, Material materialIn, @Nullable Class<? extends TileEntity> tileClazz) {
        super(materialIn);
        this.setRegistryName("kami", unlocName);
        this.func_149663_c(Objects.requireNonNull(this.getRegistryName()).toString());
        this.func_149647_a(Kami.tabKAMI);
        this.tileClazz = tileClazz;
    }

    @Override
    public void func_180633_a(@NotNull World worldIn, @NotNull BlockPos pos, @NotNull IBlockState state, @NotNull EntityLivingBase placer, ItemStack stack) {
        if (stack.func_82837_s()) {
            TileEntity tile = worldIn.func_175625_s(pos);
            // The instanceof check also covers a null tile, so a block whose tile is missing or
            // not nameable simply ignores the name.
            if (tile instanceof INameableTile) {
                ((INameableTile) tile).setCustomName(stack.func_82833_r());
            }
        }
    }

    @Override
    public boolean hasTileEntity(@NotNull IBlockState state) {
        return this.tileClazz != null;
    }

    @Nullable
    @Override
    public TileEntity func_149915_a(@NotNull World worldIn, int meta) {
        try {
            return this.tileClazz.newInstance();
        } catch (Exception e) {
            // Any reflection failure, such as a missing no-argument constructor, is wrapped so
            // tile creation fails loudly instead of returning null.
            throw new RuntimeException("Failed to initialize TileEntity", e);
        }
    }

    @Override
    @NotNull
    public EnumBlockRenderType func_149645_b(@NotNull IBlockState state)
    {
        // BlockContainer reports INVISIBLE by default; MODEL is needed for the block's baked model
        // to be drawn.
        return EnumBlockRenderType.MODEL;
    }
}
