/*
 * Covers the elemental fire bottle item and its thrown entity, EntityElementalFireBottle, in a
 * server world with the player at (0.5, 64, 0.5). Bottles come from ElementalFireRegistry per
 * Aspect. count() measures the result by counting fire blocks of one aspect in a fixed box. Tests
 * cover throwing, creative use, sneak-placing on a face, dispensing, the creative tab and
 * tooltips, entity saving and a hit on an entity. One test flips the static _disableTooltip config
 * and restores it in a finally block.
 */
package mod.emt.kami.entities;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import mod.emt.kami.Kami;
import mod.emt.kami.config.ConfigHandlerKami;
import mod.emt.kami.example.ExampleHost;
import mod.emt.kami.registry.ElementalFireRegistry;

import net.minecraft.block.BlockDispenser;
import net.minecraft.dispenser.BlockSourceImpl;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import org.junit.Before;
import org.junit.Test;

import thaumcraft.api.aspects.Aspect;

public class FireBottleTest {

    private World world;
    private EntityPlayerMP player;
    private Item bottle;

    @Before
    public void setUp() throws ReflectiveOperationException {
        ExampleHost.load();
        world = new World(0, false);
        player = new EntityPlayerMP(world);
        player.func_70107_b(0.5, 64, 0.5);
        // One item serves all aspects and each stack carries its own aspect, so the item is taken
        // from the FIRE bottle.
        bottle = ElementalFireRegistry.getElementalFireBottle(Aspect.FIRE).func_77973_b();
    }

    private ItemStack held(Aspect aspect, int count) {
        // A null aspect gives a plain stack of the bottle item without any aspect.
        ItemStack stack = aspect == null ? new ItemStack(bottle) : ElementalFireRegistry.getElementalFireBottle(aspect);
        stack.func_190920_e(count);
        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        return stack;
    }

    /**
     * Compares states with the aspect's fire block over x and z -3..3 and y 58..66, which is 7 * 9
     * * 7 = 441 positions.
     */
    private int count(Aspect aspect) {
        int found = 0;
        for (int x = -3; x <= 3; x++)
            for (int y = 58; y <= 66; y++)
                for (int z = -3; z <= 3; z++)
                    if (world.func_180495_p(new BlockPos(x, y, z)).equals(ElementalFireRegistry.getElementalFireBlock(aspect))) found++;
        return found;
    }

    @Test
    public void thrownBottleSetsItsFirePatternOnTheBlockItHits() {
        // Stone four blocks below the player. field_70125_A set to 90 sends the throw down onto
        // it.
        world.func_175656_a(new BlockPos(0, 60, 0), Blocks.field_150348_b.func_176223_P());
        ItemStack stack = held(Aspect.ENTROPY, 3);
        player.field_70125_A = 90;
        assertEquals(EnumActionResult.SUCCESS, bottle.func_77659_a(world, player, EnumHand.MAIN_HAND).func_188397_a());
        // Outside creative one bottle is used, so 3 becomes 2.
        assertEquals(2, stack.func_190916_E());
        EntityElementalFireBottle thrown = (EntityElementalFireBottle) world.field_72996_f.get(0);
        assertSame(Aspect.ENTROPY, thrown.getAspect());
        // Ticks at most 20 times and stops once field_70128_L is set, so a bottle that never lands
        // fails the asserts below instead of looping.
        for (int i = 0; i < 20 && !thrown.field_70128_L; i++) world.func_72835_b();
        assertTrue(world.field_72996_f.isEmpty());
        // The ENTROPY pattern leaves 38 fire blocks in the box. It reaches (0, 61, 2), two out
        // along z, but not the corner (2, 61, 2).
        assertEquals(38, count(Aspect.ENTROPY));
        assertTrue(!world.func_175623_d(new BlockPos(0, 61, 2)) && world.func_175623_d(new BlockPos(2, 61, 2)));
    }

    @Test
    public void creativeThrowKeepsTheStackAndBottleWithoutAspectIsRefused() {
        player.field_71075_bZ.field_75098_d = true;
        ItemStack stack = held(Aspect.FIRE, 3);
        // In creative the stack stays at 3, yet a bottle entity still spawns.
        bottle.func_77659_a(world, player, EnumHand.MAIN_HAND);
        assertEquals(3, stack.func_190916_E());
        assertEquals(1, world.field_72996_f.size());
        held(null, 3);
        // A bottle without aspect returns FAIL and spawns nothing, so the entity count stays 1.
        assertEquals(EnumActionResult.FAIL, bottle.func_77659_a(world, player, EnumHand.MAIN_HAND).func_188397_a());
        assertEquals(1, world.field_72996_f.size());
    }

    @Test
    public void sneakUseSetsFireOnTheClickedFaceAndUsesOneOutsideCreative() {
        world.func_175656_a(new BlockPos(0, 63, 0), Blocks.field_150348_b.func_176223_P());
        player.func_70095_a(true);
        ItemStack stack = held(Aspect.FIRE, 2);
        // Fire goes to the neighbour on the clicked face: UP of (0, 63, 0) is (0, 64, 0).
        assertEquals(EnumActionResult.SUCCESS, bottle.func_180614_a(player, world, new BlockPos(0, 63, 0), EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0));
        assertEquals(ElementalFireRegistry.getElementalFireBlock(Aspect.FIRE), world.func_180495_p(new BlockPos(0, 64, 0)));
        assertEquals(1, stack.func_190916_E());
        player.field_71075_bZ.field_75098_d = true;
        // The same use in creative leaves the count at 1.
        bottle.func_180614_a(player, world, new BlockPos(0, 63, 0), EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0);
        assertEquals(1, stack.func_190916_E());
    }

    @Test
    public void dispenserFiresOneBottleAlongItsFacing() {
        BlockPos pos = new BlockPos(0, 64, 0);
        world.func_175656_a(pos, Blocks.field_150367_z.func_176223_P().func_177226_a(BlockDispenser.field_176441_a, EnumFacing.EAST));
        ItemStack stack = new ItemStack(bottle, 3);
        // Dispenses from three aspectless bottles through the registered behaviour, leaving two.
        // The entity carries a one-item stack and AIR as its aspect, whereas a hand throw refuses
        // aspectless bottles.
        ItemStack left = BlockDispenser.field_149943_a.func_82594_a(bottle).func_82482_a(new BlockSourceImpl(world, pos), stack);
        assertEquals(2, left.func_190916_E());
        EntityElementalFireBottle thrown = (EntityElementalFireBottle) world.field_72996_f.get(0);
        assertSame(Aspect.AIR, thrown.getAspect());
        assertEquals(1, thrown.getItem().func_190916_E());
        // 1.2 is the dispenser's centre 0.5 plus 0.7 toward EAST.
        assertEquals(1.2, thrown.field_70165_t, 1e-9);
        assertTrue(thrown.field_70159_w > 1);
    }

    @Test
    public void creativeTabNamesAndTooltipsPerAspect() {
        NonNullList<ItemStack> items = NonNullList.func_191197_a(0, ItemStack.field_190927_a);
        Kami.tabKAMI.func_78018_a(items);
        List<Aspect> listed = new ArrayList<>();
        for (ItemStack stack : items) if (stack.func_77973_b() == bottle) listed.add(ElementalFireRegistry.getAspectFromBottle(stack));
        // The tab lists one bottle per aspect, in getElementalFireTypes order.
        assertEquals(new ArrayList<>(ElementalFireRegistry.getElementalFireTypes()), listed);
        assertEquals("Bottle of Ignis Fire", ElementalFireRegistry.getElementalFireBottle(Aspect.FIRE).func_82833_r());
        // FIRE shows three tooltip lines, ENTROPY one.
        assertEquals(3, tooltip(Aspect.FIRE).size());
        assertEquals(1, tooltip(Aspect.ENTROPY).size());
        // The config field is static, so finally puts it back for later tests even when the assert
        // fails.
        ConfigHandlerKami.elemental_fire._disableTooltip = true;
        try {
            assertTrue(tooltip(Aspect.FIRE).isEmpty());
        } finally {
            ConfigHandlerKami.elemental_fire._disableTooltip = false;
        }
    }

    private List<String> tooltip(Aspect aspect) {
        List<String> lines = new ArrayList<>();
        bottle.func_77624_a(ElementalFireRegistry.getElementalFireBottle(aspect), world, lines, null);
        return lines;
    }

    @Test
    public void savedBottleKeepsAspectAndItem() {
        EntityElementalFireBottle thrown = new EntityElementalFireBottle(world, 1, 2, 3, ElementalFireRegistry.getElementalFireBottle(Aspect.WATER), Aspect.WATER);
        EntityElementalFireBottle loaded = new EntityElementalFireBottle(world);
        // Writes with func_189511_e and reads into a bare entity. The aspect and the carried
        // item's aspect must both survive.
        loaded.func_70020_e(thrown.func_189511_e(new NBTTagCompound()));
        assertSame(Aspect.WATER, loaded.getAspect());
        assertSame(Aspect.WATER, ElementalFireRegistry.getAspectFromBottle(loaded.getItem()));
    }

    @Test
    public void hitOnAnEntityDoesNothing() {
        EntityElementalFireBottle thrown = new EntityElementalFireBottle(world, 0.5, 64, 0.5, ElementalFireRegistry.getElementalFireBottle(Aspect.FIRE), Aspect.FIRE);
        // A hit on an entity neither ends the bottle nor places any fire.
        thrown.func_70184_a(new RayTraceResult(new EntityPig(world)));
        assertFalse(thrown.field_70128_L);
        assertEquals(0, count(Aspect.FIRE));
    }
}
