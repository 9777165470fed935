/*
 * Exercises the kami dislocation focus effect in a small server world that holds a ground block, a
 * pig and, in some tests, a celestial gateway. Each test drives the effect through cast(), which
 * builds the effect fresh from FocusEngine, applies a store_objects mode and executes it on a
 * RayTraceResult from at() or around an entity. The assertions show the modes: 0 takes blocks, 1
 * takes creatures and 2 takes either. What the focus holds is read back from the one shared caster
 * stack, so successive casts in a test pick up and put down through that stack. The last test runs
 * SerializableBlock and SerializableEntity through NBT directly.
 */
package mod.emt.kami.casters.foci;

import static org.junit.Assert.*;

import mod.emt.kami.example.ExampleHost;
import mod.emt.kami.tiles.TileCelestialGateway;
import mod.emt.kami.utils.misc.SerializableBlock;
import mod.emt.kami.utils.misc.SerializableEntity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.Before;
import org.junit.Test;

import thaumcraft.api.casters.FocusEffect;
import thaumcraft.api.casters.FocusEngine;
import thaumcraft.api.casters.FocusPackage;
import thaumcraft.common.items.casters.ItemCaster;

public class DislocationTest {

    /**
     * Gateway spot. The ground block sits one below at (0, 64, 0), which the tests reach as
     * POS.func_177977_b().
     */
    private static final BlockPos POS = new BlockPos(0, 65, 0);
    private World world;
    private EntityPlayerMP player;
    private ItemStack caster;
    private EntityPig pig;

    @Before
    public void setUp() throws ReflectiveOperationException {
        ExampleHost.load();
        world = new World(0, false);
        player = new EntityPlayerMP(world);
        caster = new ItemStack(new ItemCaster());
        // cast() reads its result through this "focus" compound, so the caster gets it before any
        // cast.
        caster.func_77983_a("focus", new NBTTagCompound());
        player.func_184611_a(EnumHand.OFF_HAND, caster);
        // Ground block at (0, 64, 0). Later tests target its faces to put stored things back
        // beside it.
        world.func_175656_a(POS.func_177977_b(), Blocks.field_150348_b.func_176223_P());
        pig = new EntityPig(world);
        // Three blocks east of POS. The NBT test later expects x 3.5 back from the round trip.
        pig.func_70107_b(3.5, 65, 0.5);
        world.func_72838_d(pig);
    }

    /**
     * Every call takes a fresh element and runs initialize, the mode setting, onCast and execute
     * in that order, with by as the caster. The result always comes from the caster field's stack,
     * not from by's hands. A cast by another entity is therefore judged by what this shared stack
     * holds afterwards.
     */
    private NBTTagCompound cast(EntityLivingBase by, int mode, RayTraceResult hit) {
        FocusEffect effect = (FocusEffect) FocusEngine.getElement("focus.kami.dislocation");
        effect.setPackage(new FocusPackage(by));
        effect.initialize();
        effect.setSettingValue("store_objects", mode);
        effect.onCast(by);
        effect.execute(hit, null, 1, 0);
        return caster.func_77978_p().func_74775_l("focus").func_74775_l("FociDislocation");
    }

    private RayTraceResult at(BlockPos pos, EnumFacing side) {
        // The hit vector is the top centre of pos, e.g. (0.5, 66, 0.5) for POS. side picks the
        // face, which decides where a put-back lands.
        return new RayTraceResult(new Vec3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5), side, pos);
    }

    private TileCelestialGateway gateway(BlockPos pos) {
        // Places the gateway by its registry name and returns its tile, so tests can name it
        // before storing it.
        world.func_175656_a(pos, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("kami", "celestial_gateway")).func_176223_P());
        return (TileCelestialGateway) world.func_175625_s(pos);
    }

    @Test
    public void storesABlockWithItsTileData() {
        gateway(POS).setCustomName("Home");
        // Mode 0 takes the named gateway. The stored type reads "block", and POS keeps neither the
        // block nor a tile.
        assertEquals("block", cast(player, 0, at(POS, EnumFacing.UP)).func_74779_i("FociDislocationType"));
        assertTrue(world.func_175623_d(POS));
        assertNull(world.func_175625_s(POS));
    }

    @Test
    public void storesACreature() {
        // Mode 1 takes the pig, and its field_70128_L flag is set.
        assertEquals("entity", cast(player, 1, new RayTraceResult(pig)).func_74779_i("FociDislocationType"));
        assertTrue(pig.field_70128_L);
    }

    @Test
    public void putsBackWhatItHoldsAndEmpties() {
        gateway(POS).setCustomName("Home");
        // Mode 2 picks up the gateway. The next cast hits the EAST face of (0, 64, 0), so the
        // gateway lands at (1, 64, 0) with its name "Home", and the focus tag comes back emptied.
        cast(player, 2, at(POS, EnumFacing.UP));
        assertTrue(cast(player, 2, at(POS.func_177977_b(), EnumFacing.EAST)).func_82582_d());
        assertEquals("Home", ((TileCelestialGateway) world.func_175625_s(new BlockPos(1, 64, 0))).func_70005_c_());
        // With field_150329_H at POS, putting the gateway back on POS's UP face puts it at POS
        // itself rather than above.
        world.func_175656_a(POS, Blocks.field_150329_H.func_176223_P());
        cast(player, 2, at(new BlockPos(1, 64, 0), EnumFacing.UP));
        cast(player, 2, at(POS, EnumFacing.UP));
        assertTrue(world.func_175625_s(POS) instanceof TileCelestialGateway);
        // Same cycle with the pig: the NORTH face of (0, 64, 0) puts it at (0, 64, -1), which is
        // read as the newest entry in field_72996_f.
        cast(player, 2, new RayTraceResult(pig));
        assertTrue(cast(player, 2, at(POS.func_177977_b(), EnumFacing.NORTH)).func_82582_d());
        Entity back = world.field_72996_f.get(world.field_72996_f.size() - 1);
        assertEquals(new BlockPos(0, 64, -1), back.func_180425_c());
        cast(player, 2, new RayTraceResult((EntityPig) back));
        // A MISS puts the re-stored pig at the hit vector, so (9.5, 70, 9.5) gives block position
        // (9, 70, 9).
        cast(player, 2, new RayTraceResult(RayTraceResult.Type.MISS, new Vec3d(9.5, 70, 9.5), null, null));
        assertEquals(new BlockPos(9, 70, 9), world.field_72996_f.get(world.field_72996_f.size() - 1).func_180425_c());
    }

    @Test
    public void refusalsLeaveWorldAndFocusAlone() {
        // POS and the block above it get field_150357_h and field_150427_aO, and both must be
        // refused.
        world.func_175656_a(POS, Blocks.field_150357_h.func_176223_P());
        world.func_175656_a(POS.func_177984_a(), Blocks.field_150427_aO.func_176223_P());
        EntityPig dead = new EntityPig(world);
        dead.func_70106_y();
        // Each refused cast returns a tag still passing func_82582_d. The refused targets are (5,
        // 70, 5), where nothing was placed, the two blocks, a player, a pig on which func_70106_y
        // ran, a block in entity-only mode 1 and the pig in block-only mode 0.
        assertTrue(cast(player, 2, at(new BlockPos(5, 70, 5), EnumFacing.UP)).func_82582_d());
        for (BlockPos pos : new BlockPos[]{POS, POS.func_177984_a()}) assertTrue(cast(player, 2, at(pos, EnumFacing.UP)).func_82582_d());
        assertTrue(cast(player, 2, new RayTraceResult(new EntityPlayerMP(world))).func_82582_d());
        assertTrue(cast(player, 2, new RayTraceResult(dead)).func_82582_d());
        assertTrue(cast(player, 1, at(POS.func_177977_b(), EnumFacing.UP)).func_82582_d());
        assertTrue(cast(player, 0, new RayTraceResult(pig)).func_82582_d());
        // A pig as caster and a player in a client World (second argument true) also get nothing,
        // and the pig is not taken.
        assertTrue(cast(new EntityPig(world), 2, new RayTraceResult(pig)).func_82582_d());
        EntityPlayerMP client = new EntityPlayerMP(new World(0, true));
        client.func_184611_a(EnumHand.MAIN_HAND, caster);
        assertTrue(cast(client, 2, new RayTraceResult(pig)).func_82582_d());
        assertFalse(pig.field_70128_L);
        // Once the ground block is stored, the held copy must survive both a try at the pig and a
        // put-back from the DOWN face of the block above. That put-back would target POS, which is
        // occupied, and the block above stays as it was.
        NBTTagCompound held = cast(player, 0, at(POS.func_177977_b(), EnumFacing.UP)).func_74737_b();
        assertEquals(held, cast(player, 2, new RayTraceResult(pig)));
        assertEquals(held, cast(player, 2, at(POS.func_177984_a(), EnumFacing.DOWN)));
        assertFalse(pig.field_70128_L);
        assertSame(Blocks.field_150427_aO, world.func_180495_p(POS.func_177984_a()).func_177230_c());
    }

    @Test
    public void serializableBlockAndEntityThroughNbt() {
        gateway(POS).setCustomName("Home");
        // Serialize, rebuild from the tag, compare state, then place elsewhere; the tile name
        // "Home" must come along.
        SerializableBlock block = new SerializableBlock(new SerializableBlock(world, POS).serializeNBT());
        assertEquals(world.func_180495_p(POS), block.getState());
        assertTrue(block.placeBlockInWorld(world, new BlockPos(4, 64, 4)));
        assertEquals("Home", ((TileCelestialGateway) world.func_175625_s(new BlockPos(4, 64, 4))).func_70005_c_());
        SerializableEntity entity = new SerializableEntity(new SerializableEntity(pig).serializeNBT());
        assertEquals(3.5, entity.getEntity(world).field_70165_t, 0);
        NBTTagCompound unknown = new SerializableBlock(world, POS).serializeNBT();
        // Replacing the "block" entry with an id that names no registered block gives an empty
        // SerializableBlock.
        unknown.func_74778_a("block", "nomod:none");
        assertTrue(new SerializableBlock(unknown).isEmpty());
        assertTrue(new SerializableEntity(new NBTTagCompound()).isEmpty());
        // Both empty forms serialize to a tag that passes func_82582_d.
        assertTrue(new SerializableBlock(Blocks.field_150350_a.func_176223_P()).serializeNBT().func_82582_d());
        assertTrue(SerializableEntity.EMPTY.serializeNBT().func_82582_d());
    }
}
