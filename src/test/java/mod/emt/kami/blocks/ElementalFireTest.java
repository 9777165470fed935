/*
 * Exercises elemental fire in a small world built after ExampleHost.load, with a fixed random
 * seed. Each test lays a floor at y 63 over x -3 to 8 and z -3 to 3, places a row of six blocks at
 * y 64, sets fire beside it and ticks. count scans the same x and z range from y 63 to 69,
 * covering the floor and six layers above it.
 */
package mod.emt.kami.blocks;

import static org.junit.Assert.*;

import java.util.Random;

import mod.emt.kami.api.recipe.IElementalFireRecipe;
import mod.emt.kami.config.ConfigHandlerKami;
import mod.emt.kami.example.ExampleHost;
import mod.emt.kami.recipe.elementalfire.ElementalFireRecipeHandler;
import mod.emt.kami.registry.ElementalFireRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.Before;
import org.junit.Test;

import thaumcraft.api.aspects.Aspect;

public class ElementalFireTest {

    /**
     * Each test gets a new world, but the config flag and the recipe list are static and outlive
     * it. The recipe added in recipeOfAnotherModTakesPart stays registered for later tests.
     */
    private World world;

    @Before
    public void setUp() throws ReflectiveOperationException {
        ExampleHost.load();
        world = new World(0, false);
        // The tick counts asserted below are tied to this seed.
        world.field_73012_v = new Random(3);
        for (int x = -3; x <= 8; x++)
            for (int z = -3; z <= 3; z++) set(new BlockPos(x, 63, z), Blocks.field_150357_h);
    }

    private void set(BlockPos pos, Block block) {
        world.func_175656_a(pos, block.func_176223_P());
    }

    private void row(Block block) {
        // Six blocks at x 0 to 5, y 64, z 0; the tests set fires at z 1, beside the row.
        for (int x = 0; x <= 5; x++) set(new BlockPos(x, 64, 0), block);
    }

    private Block fire(Aspect aspect) {
        return ElementalFireRegistry.getElementalFireBlock(aspect).func_177230_c();
    }

    private BlockPos fire(Aspect aspect, int x, int y, int z) {
        set(new BlockPos(x, y, z), fire(aspect));
        return new BlockPos(x, y, z);
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) world.func_72835_b();
    }

    /**
     * Each block passed is matched separately, so passing the same block twice counts its
     * positions twice.
     */
    private int count(Block... blocks) {
        int found = 0;
        for (int x = -3; x <= 8; x++)
            for (int y = 63; y <= 69; y++)
                for (int z = -3; z <= 3; z++)
                    for (Block block : blocks) if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == block) found++;
        return found;
    }

    private int fires() {
        // Sums all six fire kinds across the box.
        return count(fire(Aspect.AIR), fire(Aspect.EARTH), fire(Aspect.FIRE), fire(Aspect.WATER), fire(Aspect.ORDER), fire(Aspect.ENTROPY));
    }

    @Test
    public void fireSpreadsAlongTargetsTransformsThemAndGoesOut() {
        row(Blocks.field_150347_e);
        fire(Aspect.FIRE, 0, 64, 1);
        // After the long run, all six targets must have turned and no fire or input block may
        // remain.
        tick(20000);
        assertEquals(6, count(Blocks.field_150348_b));
        assertEquals(0, count(Blocks.field_150347_e) + fires());
    }

    @Test
    public void perditioEatsOtherFiresAndBurnsOutAfterSixUpdates() {
        row(Blocks.field_150347_e);
        fire(Aspect.FIRE, 0, 64, 1);
        fire(Aspect.AIR, 1, 64, 1);
        // From (-1, 65, 2), perditio reaches the fire at (0, 64, 1), which differs by one on all
        // three axes, so its reach spans the cube's corners and not just its faces.
        BlockPos perditio = fire(Aspect.ENTROPY, -1, 65, 2);
        tick(2);
        assertEquals(fire(Aspect.ENTROPY), world.func_180495_p(new BlockPos(0, 64, 1)).func_177230_c());
        tick(2);
        assertEquals(fire(Aspect.ENTROPY), world.func_180495_p(new BlockPos(1, 64, 1)).func_177230_c());
        tick(6);
        assertFalse(world.func_175623_d(perditio));
        tick(2);
        assertTrue(world.func_175623_d(perditio));
        tick(10);
        assertEquals(0, fires());
        // Fires eaten by perditio transform nothing, so the whole row is still the input block.
        assertEquals(6, count(Blocks.field_150347_e));
    }

    @Test
    public void gameRuleAndConfigStopBothFires() {
        row(Blocks.field_150347_e);
        // With doFireTick off, the first two fires must neither spread nor act for 2000 ticks.
        world.func_82736_K().func_82764_b("doFireTick", "false");
        fire(Aspect.FIRE, 0, 64, 1);
        fire(Aspect.ENTROPY, 1, 64, 1);
        tick(2000);
        world.func_82736_K().func_82764_b("doFireTick", "true");
        // The static flag is reset in finally, so a failed assertion cannot leave later tests with
        // spread disabled.
        ConfigHandlerKami.elemental_fire._disableFireSpread = true;
        try {
            fire(Aspect.AIR, 2, 64, 1);
            fire(Aspect.ENTROPY, 4, 64, 1);
            tick(2000);
        } finally {
            ConfigHandlerKami.elemental_fire._disableFireSpread = false;
        }
        assertEquals(6, count(Blocks.field_150347_e));
        assertEquals(2, count(fire(Aspect.ENTROPY)));
        // fires() counts every kind, so 4 means exactly the four placed fires survived: none
        // spread and none went out.
        assertEquals(4, fires());
    }

    @Test
    public void recipeOfAnotherModTakesPart() {
        // Registered on WATER next to Kami's own water recipe, which matches a different block, so
        // their order does not decide this test.
        ElementalFireRecipeHandler.addRecipe(Aspect.WATER, new IElementalFireRecipe() {
            @Override
            public boolean isTransformationTarget(World world, BlockPos pos, IBlockState state) {
                return state.func_177230_c() == Blocks.field_150351_n;
            }

            @Override
            public void transformTarget(World world, BlockPos pos, IBlockState state) {
                if (isTransformationTarget(world, pos, state)) set(pos, Blocks.field_150354_m);
            }
        });
        row(Blocks.field_150351_n);
        fire(Aspect.WATER, 0, 64, 1);
        tick(20000);
        assertEquals(6, count(Blocks.field_150354_m));
        assertEquals(0, fires());
    }

    @Test
    public void fireWithNoTargetGoesOutAtFirstUpdateAndLeavesOtherBlocks() {
        // This block is the input of Kami's WATER recipe, not of any FIRE recipe, so this fire has
        // nothing to burn.
        row(Blocks.field_150346_d);
        BlockPos pos = fire(Aspect.FIRE, 0, 64, 1);
        tick(199);
        assertFalse(world.func_175623_d(pos));
        tick(11);
        assertTrue(world.func_175623_d(pos));
        assertEquals(6, count(Blocks.field_150346_d));
    }

    @Test
    public void baseFireReachesFacesPerditioTheCubeButNotItself() {
        BlockElementalFire ignis = (BlockElementalFire) fire(Aspect.FIRE);
        BlockElementalFire perditio = (BlockElementalFire) fire(Aspect.ENTROPY);
        // pos is at y 65. The block at (1, 66, 1) touches it only at a corner, while the one at
        // (1, 65, 0) shares a face.
        BlockPos pos = new BlockPos(0, 65, 0);
        set(new BlockPos(1, 66, 1), Blocks.field_150347_e);
        assertFalse(ignis.isNeighborTarget(world, pos));
        set(new BlockPos(1, 65, 0), Blocks.field_150347_e);
        assertTrue(ignis.isNeighborTarget(world, pos));
        // A perditio fire at a corner is not a target for perditio, while an air fire at (-1, 64,
        // 1), also at a corner, is.
        fire(Aspect.ENTROPY, 1, 66, -1);
        assertFalse(perditio.isNeighborTarget(world, pos));
        fire(Aspect.AIR, -1, 64, 1);
        assertTrue(perditio.isNeighborTarget(world, pos));
    }
}
