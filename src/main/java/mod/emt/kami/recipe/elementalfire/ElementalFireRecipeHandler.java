package mod.emt.kami.recipe.elementalfire;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mod.emt.kami.api.recipe.IElementalFireRecipe;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.jetbrains.annotations.Nullable;

import thaumcraft.api.aspects.Aspect;

/**
 * The elemental fire recipes of each aspect. Other mods register theirs through addRecipe.
 */
public class ElementalFireRecipeHandler {

    private static final Map<Aspect, List<IElementalFireRecipe>> RECIPES = new HashMap<>();

    public static void addRecipe(Aspect aspect, IElementalFireRecipe recipe) {
        RECIPES.computeIfAbsent(aspect, key -> new ArrayList<>()).add(recipe);
    }

    /**
     * @return the first recipe of the aspect that targets the block there, or null
     */
    @Nullable
    public static IElementalFireRecipe getTransformationRecipe(Aspect aspect, World world, BlockPos pos, IBlockState state) {
        for (IElementalFireRecipe recipe : RECIPES.getOrDefault(aspect, Collections.emptyList())) {
            if (recipe.isTransformationTarget(world, pos, state)) {
                return recipe;
            }
        }
        return null;
    }
}
