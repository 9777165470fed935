/*
 * Tests the celestial pearl item, the celestial gateway block and SerializablePosition across an
 * overworld and a nether world from DimensionManager. gateway() places a gateway by using its item
 * on the STONE block. pearl(count, pos) links by sneak-using a stack on a block, and pearl(world,
 * link) links one pearl directly. Tests check gateway facing and block state, linking to a spot or
 * a gateway, unlinking, travel with its warp and pearl use, refusals, the tooltip and position
 * NBT.
 */
package mod.emt.kami.items.misc;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import mod.emt.kami.blocks.BlockCelestialGateway;
import mod.emt.kami.example.ExampleHost;
import mod.emt.kami.tiles.TileCelestialGateway;
import mod.emt.kami.utils.misc.SerializablePosition;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.items.ItemHandlerHelper;

import org.junit.Before;
import org.junit.Test;

import thaumcraft.api.capabilities.IPlayerWarp;
import thaumcraft.api.capabilities.ThaumcraftCapabilities;

public class CelestialPearlTest {

    /**
     * Support block at (0, 64, 0). Gateways go on its neighbour on the used face, e.g. (0, 64, -1)
     * for NORTH.
     */
    private static final BlockPos STONE = new BlockPos(0, 64, 0);
    private World world;
    private World nether;
    private EntityPlayerMP player;
    private ItemCelestialPearl pearl;

    @Before
    public void setUp() throws ReflectiveOperationException {
        ExampleHost.load();
        DimensionManager.initDimension(0);
        DimensionManager.initDimension(-1);
        world = DimensionManager.getWorld(0);
        nether = DimensionManager.getWorld(-1);
        player = new EntityPlayerMP(world);
        pearl = (ItemCelestialPearl) ForgeRegistries.ITEMS.getValue(new ResourceLocation("kami", "celestial_pearl"));
    }

    /**
     * Resets STONE before each placement, so repeated calls place on the same ground. The tile
     * returned is at STONE offset by facing, and a null name leaves the stack unnamed.
     */
    private TileCelestialGateway gateway(World in, EnumFacing facing, String name) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("kami", "celestial_gateway"));
        ItemStack stack = new ItemStack(item);
        if (name != null) stack.func_151001_c(name);
        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        in.func_175656_a(STONE, Blocks.field_150348_b.func_176223_P());
        assertEquals(EnumActionResult.SUCCESS, item.func_180614_a(player, in, STONE, EnumHand.MAIN_HAND, facing, 0, 0, 0));
        return (TileCelestialGateway) in.func_175625_s(STONE.func_177972_a(facing));
    }

    /**
     * Uses count pearls on pos's UP face with func_70095_a set true, then false again, and returns
     * the stack left in hand.
     */
    private ItemStack pearl(int count, BlockPos pos) {
        ItemStack held = new ItemStack(pearl, count);
        player.func_184611_a(EnumHand.MAIN_HAND, held);
        player.func_70095_a(true);
        pearl.onItemUseFirst(player, world, pos, EnumFacing.UP, 0, 0, 0, EnumHand.MAIN_HAND);
        player.func_70095_a(false);
        return held;
    }

    private ItemStack pearl(World in, BlockPos link) {
        ItemStack held = new ItemStack(pearl);
        ItemCelestialPearl.setSerializedPosition(held, new SerializablePosition(in, link));
        player.func_184611_a(EnumHand.MAIN_HAND, held);
        return held;
    }

    @Test
    public void gatewayFacesTheClickedFaceAndKeepsItsName() {
        // For all six faces, FACING equals the face and the box is that face's GATEWAY_AABBS
        // entry. Only the side from func_176734_d of facing reports solid, meta maps back to the
        // same state, and the tile's NBT keeps the name.
        for (EnumFacing facing : EnumFacing.values()) {
            TileCelestialGateway tile = gateway(world, facing, "Home");
            BlockPos pos = STONE.func_177972_a(facing);
            IBlockState state = world.func_180495_p(pos);
            Block block = state.func_177230_c();
            assertSame(facing, state.func_177229_b(BlockCelestialGateway.FACING));
            assertSame(BlockCelestialGateway.GATEWAY_AABBS.get(facing), block.func_185496_a(state, world, pos));
            for (EnumFacing side : EnumFacing.values()) assertEquals(side == facing.func_176734_d(), state.isSideSolid(world, pos, side));
            assertEquals(state, block.func_176203_a(block.func_176201_c(state)));
            TileCelestialGateway loaded = new TileCelestialGateway();
            loaded.func_145839_a(tile.func_189515_b(new NBTTagCompound()));
            assertEquals("Home", loaded.func_70005_c_());
        }
        // (0, 65, 0) still holds the gateway from the loop. From EAST, CLOCKWISE_90 gives SOUTH,
        // FRONT_BACK gives WEST, and LEFT_RIGHT keeps EAST.
        Block block = world.func_180495_p(STONE.func_177984_a()).func_177230_c();
        IBlockState east = block.func_176223_P().func_177226_a(BlockCelestialGateway.FACING, EnumFacing.EAST);
        assertSame(EnumFacing.SOUTH, east.func_185907_a(Rotation.CLOCKWISE_90).func_177229_b(BlockCelestialGateway.FACING));
        assertSame(EnumFacing.WEST, block.func_185471_a(east, Mirror.FRONT_BACK).func_177229_b(BlockCelestialGateway.FACING));
        assertSame(EnumFacing.EAST, block.func_185471_a(east, Mirror.LEFT_RIGHT).func_177229_b(BlockCelestialGateway.FACING));
    }

    @Test
    public void sneakUseLinksToTheSpotBesideOrToTheGateway() {
        world.func_175656_a(STONE, Blocks.field_150348_b.func_176223_P());
        // Sneak-using five on STONE's top splits off one linked pearl. Four unlinked pearls stay
        // in hand, and the linked one in inventory slot 1 points at (0, 65, 0), the spot above,
        // with no gateway link or name.
        ItemStack rest = pearl(5, STONE);
        assertEquals(4, rest.func_190916_E());
        assertFalse(ItemCelestialPearl.isPearlAndLinked(rest, false));
        ItemStack spot = player.field_71071_by.field_70462_a.get(1);
        assertEquals(STONE.func_177984_a(), ItemCelestialPearl.getSerializedPosition(spot).getPosition());
        assertFalse(ItemCelestialPearl.isPearlAndLinked(spot, true));
        assertNull(pearl.getGatewayName(spot));
        TileCelestialGateway tile = gateway(world, EnumFacing.NORTH, "Home");
        // Used on the gateway itself at (0, 64, -1), the single held pearl links to the gateway's
        // own position and copies its name.
        pearl(1, STONE.func_177978_c());
        ItemStack toGateway = player.func_184614_ca();
        assertTrue(ItemCelestialPearl.isPearlAndLinked(toGateway, true));
        assertEquals(STONE.func_177978_c(), ItemCelestialPearl.getSerializedPosition(toGateway).getPosition());
        assertEquals("Home", pearl.getGatewayName(toGateway));
        // Relinking after clearing the gateway's name leaves no stored name, so the name is taken
        // when the link is made.
        tile.setCustomName(null);
        player.func_70095_a(true);
        pearl.onItemUseFirst(player, world, STONE.func_177978_c(), EnumFacing.UP, 0, 0, 0, EnumHand.MAIN_HAND);
        assertNull(pearl.getGatewayName(player.func_184614_ca()));
    }

    @Test
    public void sneakRightClickUnlinksAndStacksAgain() {
        ItemStack held = pearl(world, STONE);
        // A linked pearl stacks to 1. Unlinking removes the whole tag, giving 16 again and
        // stacking with a fresh pearl.
        assertEquals(1, held.func_77976_d());
        player.func_70095_a(true);
        assertEquals(EnumActionResult.SUCCESS, pearl.func_77659_a(world, player, EnumHand.MAIN_HAND).func_188397_a());
        assertNull(held.func_77978_p());
        assertEquals(16, held.func_77976_d());
        assertTrue(ItemHandlerHelper.canItemStacksStack(held, new ItemStack(pearl)));
    }

    @Test
    public void rightClickTravelsThroughTheGatewayOrToTheSpotAndMayAddWarp() {
        // Unnamed gateway at (0, 65, 0) in the nether, the pearl's target.
        gateway(nether, EnumFacing.UP, null);
        ItemStack toGateway = pearl(nether, STONE.func_177984_a());
        // Seeds field_73012_v of the world the pearl is used in, so the warp roll repeats between
        // runs.
        world.field_73012_v = new Random(1);
        assertEquals(EnumActionResult.SUCCESS, pearl.func_77659_a(world, player, EnumHand.MAIN_HAND).func_188397_a());
        assertSame(nether, player.field_70170_p);
        // Travel through a gateway lands on the centre of its block, (0.5, 65.0, 0.5). It uses up
        // the pearl and adds 1 to 3 temporary warp.
        assertEquals(Arrays.asList(0.5, 65.0, 0.5), Arrays.asList(player.field_70165_t, player.field_70163_u, player.field_70161_v));
        assertTrue(toGateway.func_190926_b());
        int warp = ThaumcraftCapabilities.getWarp(player).get(IPlayerWarp.EnumWarpType.TEMPORARY);
        assertTrue(warp >= 1 && warp <= 3);
        // In creative, a spot link used from the nether lands on (7, 70, -3) in the overworld,
        // keeps the pearl and adds no warp.
        player.field_71075_bZ.field_75098_d = true;
        ItemStack toSpot = pearl(world, new BlockPos(7, 70, -3));
        pearl.func_77659_a(nether, player, EnumHand.MAIN_HAND);
        assertSame(world, player.field_70170_p);
        assertEquals(new BlockPos(7, 70, -3), player.func_180425_c());
        assertEquals(1, toSpot.func_190916_E());
        assertEquals(warp, ThaumcraftCapabilities.getWarp(player).get(IPlayerWarp.EnumWarpType.TEMPORARY));
    }

    @Test
    public void unlinkedPearlOrUnreachableWorldDoesNothing() {
        ItemStack held = new ItemStack(pearl);
        player.func_184611_a(EnumHand.MAIN_HAND, held);
        assertEquals(EnumActionResult.PASS, pearl.func_77659_a(world, player, EnumHand.MAIN_HAND).func_188397_a());
        NBTTagCompound tag = new SerializablePosition(world, STONE).serializeNBT();
        // Dimension 42 was never initialized, so use passes and the pearl count stays 1.
        tag.func_74768_a("dimId", 42);
        ItemCelestialPearl.setSerializedPosition(held, new SerializablePosition(tag));
        assertEquals(EnumActionResult.PASS, pearl.func_77659_a(world, player, EnumHand.MAIN_HAND).func_188397_a());
        assertEquals(1, held.func_190916_E());
    }

    @Test
    public void tooltipShowsGatewayDimensionAndCoordinates() {
        ItemStack stack = pearl(nether, new BlockPos(1, 2, 3));
        pearl.setGatewayName(stack, "Home");
        List<String> lines = new ArrayList<>();
        pearl.func_77624_a(stack, world, lines, null);
        // The gateway line and a blank line come first, then the dimension and three coordinate
        // lines, each starting with a space.
        assertEquals(Arrays.asList("Gateway: Home", "", "Dimension: the_nether", " X: 1", " Y: 2", " Z: 3"), lines);
    }

    @Test
    public void positionThroughNbtAndWhatCountsAsEmpty() {
        SerializablePosition position = new SerializablePosition(nether, 1.5, 2, -3.5, 90, 10);
        SerializablePosition loaded = new SerializablePosition(position.serializeNBT());
        // The round trip keeps all five values and resolves back to the same nether world.
        assertEquals(position, loaded);
        assertSame(nether, loaded.getWorld(false));
        // Emptiness follows the world. A null world is empty even with values 5, 5, a real world
        // with all zeros is not, and EMPTY has no world.
        assertTrue(new SerializablePosition(new SerializablePosition(null, 0, 0, 0, 5, 5).serializeNBT()).isEmpty());
        assertFalse(new SerializablePosition(world, 0, 0, 0, 0, 0).isEmpty());
        assertNull(SerializablePosition.EMPTY.getWorld(true));
        player.func_70107_b(1.25, 2, -3.75);
        // Built from a player, it takes the position and 0, 0 for the last two values here.
        assertEquals(new SerializablePosition(world, 1.25, 2, -3.75, 0, 0), new SerializablePosition(player));
    }
}
