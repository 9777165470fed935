/*
 * Matches on the block alone, ignoring world, position and state properties, and when applied sets
 * the fixed output state at that position.
 */
package mod.emt.kami.recipe.elementalfire;

import mod.emt.kami.api.recipe.IElementalFireRecipe;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Turns one block into a given state.
 */
public class ElementalFireRecipe implements IElementalFireRecipe {

    private final Block input;
    private final IBlockState output;

    public ElementalFireRecipe(Block input, IBlockState output) {
        this.input = input;
        this.output = output;
    }

    @Override
    public boolean isTransformationTarget(World world, BlockPos pos, IBlockState state) {
        return state.func_177230_c() == input;
    }

    @Override
    public void transformTarget(World world, BlockPos pos, IBlockState state) {
        // Checking again means a call on a state that does not match leaves the world as it is, so
        // callers need not check first.
        if (isTransformationTarget(world, pos, state)) {
            world.func_175656_a(pos, output);
        }
    }
}
