package mod.emt.kami.blocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

    private World world;

    @Before
    public void setUp() throws ReflectiveOperationException {
        ExampleHost.load();
        world = new World(0, false);
        world.field_73012_v = new Random(3);
        for (int x = -3; x <= 8; x++)
            for (int z = -3; z <= 3; z++)
                world.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150357_h.func_176223_P());
    }

    private void row(Block block) {
        for (int x = 0; x <= 5; x++) world.func_175656_a(new BlockPos(x, 64, 0), block.func_176223_P());
    }

    private BlockPos fire(Aspect aspect, BlockPos pos) {
        world.func_175656_a(pos, ElementalFireRegistry.getElementalFireBlock(aspect));
        return pos;
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) world.func_72835_b();
    }

    private int count(Block block) {
        int found = 0;
        for (int x = -3; x <= 8; x++)
            for (int y = 63; y <= 69; y++)
                for (int z = -3; z <= 3; z++)
                    if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == block) found++;
        return found;
    }

    private int fires() {
        int found = 0;
        for (Aspect aspect : ElementalFireRegistry.getElementalFireTypes()) found += count(ElementalFireRegistry.getElementalFireBlock(aspect).func_177230_c());
        return found;
    }

    @Test
    public void fireSpreadsAlongTargetsTransformsThemAndGoesOut() {
        row(Blocks.field_150347_e);
        fire(Aspect.FIRE, new BlockPos(0, 64, 1));
        tick(20000);
        assertEquals(6, count(Blocks.field_150348_b));
        assertEquals(0, count(Blocks.field_150347_e));
        assertEquals(0, fires());
    }

    @Test
    public void perditioEatsOtherFiresAndBurnsOutAfterSixUpdates() {
        row(Blocks.field_150347_e);
        fire(Aspect.FIRE, new BlockPos(0, 64, 1));
        fire(Aspect.AIR, new BlockPos(1, 64, 1));
        BlockPos perditio = fire(Aspect.ENTROPY, new BlockPos(-1, 65, 2));
        tick(2);
        Block perditioFire = ElementalFireRegistry.getElementalFireBlock(Aspect.ENTROPY).func_177230_c();
        assertEquals(perditioFire, world.func_180495_p(new BlockPos(0, 64, 1)).func_177230_c());
        tick(2);
        assertEquals(perditioFire, world.func_180495_p(new BlockPos(1, 64, 1)).func_177230_c());
        tick(6);
        assertEquals(perditioFire, world.func_180495_p(perditio).func_177230_c());
        tick(2);
        assertTrue(world.func_175623_d(perditio));
        tick(10);
        assertEquals(0, fires());
        assertEquals(6, count(Blocks.field_150347_e));
    }

    @Test
    public void gameRuleAndConfigStopBothFires() {
        row(Blocks.field_150347_e);
        world.func_82736_K().func_82764_b("doFireTick", "false");
        fire(Aspect.FIRE, new BlockPos(0, 64, 1));
        fire(Aspect.ENTROPY, new BlockPos(1, 64, 1));
        tick(2000);
        world.func_82736_K().func_82764_b("doFireTick", "true");
        ConfigHandlerKami.elemental_fire._disableFireSpread = true;
        try {
            fire(Aspect.AIR, new BlockPos(2, 64, 1));
            fire(Aspect.ENTROPY, new BlockPos(4, 64, 1));
            tick(2000);
        } finally {
            ConfigHandlerKami.elemental_fire._disableFireSpread = false;
        }
        assertEquals(6, count(Blocks.field_150347_e));
        assertEquals(2, count(ElementalFireRegistry.getElementalFireBlock(Aspect.ENTROPY).func_177230_c()));
        assertEquals(4, fires());
    }

    @Test
    public void recipeOfAnotherModTakesPart() {
        IBlockState sand = Blocks.field_150354_m.func_176223_P();
        ElementalFireRecipeHandler.addRecipe(Aspect.WATER, new IElementalFireRecipe() {
            @Override
            public boolean isTransformationTarget(World world, BlockPos pos, IBlockState state) {
                return state.func_177230_c() == Blocks.field_150351_n;
            }

            @Override
            public void transformTarget(World world, BlockPos pos, IBlockState state) {
                if (isTransformationTarget(world, pos, state)) world.func_175656_a(pos, sand);
            }
        });
        row(Blocks.field_150351_n);
        fire(Aspect.WATER, new BlockPos(0, 64, 1));
        tick(20000);
        assertEquals(6, count(Blocks.field_150354_m));
        assertEquals(0, fires());
    }

    @Test
    public void fireWithNoTargetGoesOutAtFirstUpdateAndLeavesOtherBlocks() {
        row(Blocks.field_150346_d);
        BlockPos pos = fire(Aspect.FIRE, new BlockPos(0, 64, 1));
        tick(199);
        assertFalse(world.func_175623_d(pos));
        tick(11);
        assertTrue(world.func_175623_d(pos));
        assertEquals(6, count(Blocks.field_150346_d));
    }

    @Test
    public void baseFireReachesFacesPerditioTheCubeButNotItself() {
        BlockElementalFire ignis = (BlockElementalFire) ElementalFireRegistry.getElementalFireBlock(Aspect.FIRE).func_177230_c();
        BlockElementalFire perditio = (BlockElementalFire) ElementalFireRegistry.getElementalFireBlock(Aspect.ENTROPY).func_177230_c();
        BlockPos pos = new BlockPos(0, 65, 0);
        world.func_175656_a(new BlockPos(1, 66, 1), Blocks.field_150347_e.func_176223_P());
        assertFalse(ignis.isNeighborTarget(world, pos));
        world.func_175656_a(new BlockPos(1, 65, 0), Blocks.field_150347_e.func_176223_P());
        assertTrue(ignis.isNeighborTarget(world, pos));
        fire(Aspect.ENTROPY, new BlockPos(1, 66, -1));
        assertFalse(perditio.isNeighborTarget(world, pos));
        fire(Aspect.AIR, new BlockPos(-1, 64, 1));
        assertTrue(perditio.isNeighborTarget(world, pos));
    }
}
