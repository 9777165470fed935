package mod.emt.kami.api.recipe;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A recipe for a block to be changed by {@link mod.emt.kami.blocks.BlockElementalFire}
 */
public interface IElementalFireRecipe {

    /**
     * @return if the block will be transformed by the given fire element
     */
    boolean isTransformationTarget(World world, BlockPos pos, IBlockState state);

    /**
     * Called to handle the transformation of the target.
     * Should always call {@link IElementalFireRecipe#isTransformationTarget(World, BlockPos, IBlockState)}
     */
    void transformTarget(World world, BlockPos pos, IBlockState state);
}
