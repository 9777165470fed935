/*
 * Focus effect that moves a single block or living entity. A cast with no capture stored writes
 * the target into NBT on the focus stack, and a later cast releases it at the new target and
 * clears that tag. execute returns early unless the world flag is unset, a target exists and the
 * caster is an EntityPlayerMP. It then finds the focus through a caster item in either hand and
 * chooses storing or placing by whether the tag is present. The store_objects setting limits what
 * may be stored, and effects play only after a change succeeds.
 */
package mod.emt.kami.casters.foci;

import mod.emt.kami.utils.misc.SerializableBlock;
import mod.emt.kami.utils.misc.SerializableEntity;

import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.casters.FocusEffect;
import thaumcraft.api.casters.ICaster;
import thaumcraft.api.casters.NodeSetting;
import thaumcraft.api.casters.Trajectory;
import thaumcraft.client.fx.FXDispatcher;
import thaumcraft.client.fx.ParticleEngine;
import thaumcraft.client.fx.particles.FXGeneric;
import thaumcraft.common.lib.SoundsTC;
import thaumcraft.common.lib.network.PacketHandler;
import thaumcraft.common.lib.network.fx.PacketFXFocusPartImpact;

public class FocusEffectDislocation extends FocusEffect {

    /**
     * Compound on the focus stack holding the captured object; its presence switches execute from
     * storing to placing.
     */
    private static final String TAG_STORAGE = "FociDislocation";
    /**
     * String key inside that compound, set to "block" or "entity" by the store methods and read
     * back to choose the place method.
     */
    private static final String TAG_TYPE = "FociDislocationType";

    @Override
    public Aspect getAspect() {
        return Aspect.VOID;
    }

    @Override
    public String getKey() {
        return "focus.kami.dislocation";
    }

    @Override
    public NodeSetting[] createSettings() {
        // Values pair with the descriptions by index: 0 blocks only, 1 entities only, 2 both.
        // execute tests mode != 1 for blocks and mode != 0 for entities, so 2 passes both tests.
        int[] storeObjects = new int[]{0, 1, 2};
        String[] storeObjectsDesc = new String[]{"focus.common.store_objects_blocks", "focus.common.store_objects_entities", "focus.common.store_objects_both"};
        return new NodeSetting[] {
            new NodeSetting("store_objects", "focus.common.store_objects", new NodeSetting.NodeSettingIntList(storeObjects, storeObjectsDesc))
        };
    }

    @Override
    public int getComplexity() {
        return 20;
    }

    @Override
    public String getResearch() {
        return "KAMI_FOCUS_DISLOCATION";
    }


    @Override
    public boolean execute(RayTraceResult target, Trajectory trajectory, float finalPower, int num) {
        World world = this.getPackage().world;
        if (world.field_72995_K || target == null || !(this.getPackage().getCaster() instanceof EntityPlayerMP)) {
            return false;
        }

        EntityPlayerMP player = (EntityPlayerMP)this.getPackage().getCaster();

        ItemStack focus = getFoci(player);
        if (focus.func_190926_b()) {
            return false;
        }

        int mode = this.getSettingValue("store_objects");
        NBTTagCompound focusTag = focus.func_77978_p();
        boolean success = false;

        // 10 is the NBT compound type id, so a value of any other type under the key counts as no
        // capture and leads to storing.
        if (focusTag != null && focusTag.func_150297_b(TAG_STORAGE, 10)) {
            // try place
            NBTTagCompound stored = focusTag.func_74775_l(TAG_STORAGE);
            String type = stored.func_74779_i(TAG_TYPE);
            // A stored block is placed only on a block hit; a stored entity can be released on any
            // hit type.
            if (type.equals("block") && target.field_72313_a == RayTraceResult.Type.BLOCK) {
                // try place block
                success = placeBlock(world, player, target.func_178782_a(), target.field_178784_b, focus);
            } else if (type.equals("entity")) {
                // try place entity
                BlockPos pos = (target.field_72313_a == RayTraceResult.Type.BLOCK) ? target.func_178782_a().func_177972_a(target.field_178784_b) : new BlockPos(target.field_72307_f);
                success = placeEntity(world, pos, focus);
            }
        }
        else {
            // try store
            if (target.field_72313_a == RayTraceResult.Type.BLOCK && mode != 1) {
                success = storeBlock(world, player, target.func_178782_a(), focus);
            } else if (target.field_72313_a == RayTraceResult.Type.ENTITY && mode != 0) {
                // Only living entities can be stored; other entity hits leave success false.
                if (target.field_72308_g instanceof EntityLivingBase) {
                    success = storeEntity((EntityLivingBase) target.field_72308_g, focus);
                }
            }
        }

        if (success) {
            playEffects(world, target);
        }

        return false;
    }

    private ItemStack getFoci(EntityPlayer player) {
        // The main hand is checked before the off hand, and the first caster found is used even if
        // its focus stack is empty.
        for (ItemStack stack : new ItemStack[]{player.func_184614_ca(), player.func_184592_cb()}) {
            if (!stack.func_190926_b() && stack.func_77973_b() instanceof ICaster)
                return ((ICaster)stack.func_77973_b()).getFocusStack(stack);
        }

        // An empty stack tells execute there is no focus to work with.
        return ItemStack.field_190927_a;
    }

    private boolean storeBlock(World world, EntityPlayerMP player, BlockPos pos, ItemStack focus) {
        IBlockState state = world.func_180495_p(pos);
        TileEntity tile = world.func_175625_s(pos);

        // All rejections happen before anything is removed, so a refused block is left untouched.
        if (world.func_175623_d(pos) || state.func_185887_b(world, pos) < 0 || state.func_185905_o() == EnumPushReaction.DESTROY || state.func_185904_a() == Material.field_151567_E ||
                !world.func_175660_a(player, pos)) {
            return false;
        }

        // State and tile are captured together before removal, so the tile's data ends up in the
        // stored NBT.
        SerializableBlock serializableBlock = new SerializableBlock(state, tile);
        if (serializableBlock.isEmpty()) {
            return false;
        }

        if (tile != null) {
            // Removing the tile first means the block's own removal finds no tile to act on, while
            // a copy of its data is held by serializableBlock.
            world.func_175713_t(pos);
        }

        // If the block cannot be removed, nothing is written to the focus.
        if (!world.func_175698_g(pos)) {
            return false;
        }

        // Neighbours are notified about the change at pos.
        world.func_175685_c(pos, Blocks.field_150350_a, true);



        NBTTagCompound stored = serializableBlock.serializeNBT();
        // The type string goes into the serialized compound itself, so one tag carries both the
        // data and its kind.
        stored.func_74778_a(TAG_TYPE, "block");

        focus.func_77983_a(TAG_STORAGE, stored);
        return true;
    }

    private boolean placeBlock(World world, EntityPlayerMP player, BlockPos hitPos, EnumFacing side, ItemStack focus) {
        NBTTagCompound focusTag = focus.func_77978_p();
        // Without a side no neighbouring fallback cell can be chosen.
        if (side == null || focusTag == null || !focusTag.func_150297_b(TAG_STORAGE, 10)) {
            return false;
        }

        NBTTagCompound stored = focusTag.func_74775_l(TAG_STORAGE);
        SerializableBlock serializableBlock = new SerializableBlock(stored);
        if (serializableBlock.isEmpty()) {
            return false;
        }

        BlockPos placePos = hitPos;
        IBlockState currState = world.func_180495_p(placePos);
        // If the hit block passes func_176200_f it is itself the target cell; otherwise the cell
        // beside it on the hit side is used.
        if (!currState.func_177230_c().func_176200_f(world, placePos)) {
            placePos = placePos.func_177972_a(side);
        }

        // Validation short-circuits, so placeBlockInWorld is only tried on a checked cell. If
        // either step fails, the tag stays on the focus and the player can retry.
        if (!(isValidPlacementPosition(player, world, placePos, side, focus, serializableBlock.getState()) &&
                serializableBlock.placeBlockInWorld(world, placePos))) {
            return false;
        }

        // The tag is cleared only after a successful placement, which returns the focus to
        // storing.
        focusTag.func_82580_o(TAG_STORAGE);
        return true;
    }

    private boolean storeEntity(EntityLivingBase entityHit, ItemStack focus) {
        // Rejects dead entities, players and bosses.
        if (!entityHit.func_70089_S() || entityHit instanceof EntityPlayer || !entityHit.func_184222_aU()) {
            return false;
        }

        // The entity is serialized before removal; an empty result leaves it in the world.
        SerializableEntity serializableEntity = new SerializableEntity(entityHit);
        if (serializableEntity.isEmpty()) {
            return false;
        }

        NBTTagCompound stored = serializableEntity.serializeNBT();
        stored.func_74778_a(TAG_TYPE, "entity");
        focus.func_77983_a(TAG_STORAGE, stored);

        // The entity is removed only once the focus holds its data.
        entityHit.func_70106_y();
        return true;
    }

    private boolean placeEntity(World world, BlockPos pos, ItemStack focus) {
        NBTTagCompound focusTag = focus.func_77978_p();
        if (focusTag == null || !focusTag.func_150297_b(TAG_STORAGE, 10)) {
            return false;
        }

        NBTTagCompound stored = focusTag.func_74775_l(TAG_STORAGE);
        SerializableEntity serializableEntity = new SerializableEntity(stored);
        // If spawning fails the tag is kept, so the entity can be released elsewhere.
        if (serializableEntity.isEmpty() || !serializableEntity.spawnEntity(world, pos)) {
            return false;
        }

        focusTag.func_82580_o(TAG_STORAGE);
        return true;
    }

    private boolean isValidPlacementPosition(EntityPlayer player, World world, BlockPos pos, EnumFacing side, ItemStack toPlace, IBlockState toPlaceState) {
        // The height is checked first; for example, with a world.func_72800_K() value of 256,
        // y=255 is allowed and y=256 is refused.
        if (pos.func_177956_o() < 0 || pos.func_177956_o() >= world.func_72800_K()) {
            return false;
        }

        IBlockState placementState = world.func_180495_p(pos);
        // The last check uses the stored block's state, not the state currently at pos.
        return world.func_175660_a(player, pos) &&
                player.func_175151_a(pos, side, toPlace) &&
                placementState.func_177230_c().func_176200_f(world, pos) &&
                world.func_190527_a(toPlaceState.func_177230_c(), pos, false, side, player);
    }

    private void playEffects(World world, RayTraceResult target) {
        // The impact packet reaches clients within 64 blocks of the hit point in the same
        // dimension.
        PacketHandler.INSTANCE.sendToAllAround(new PacketFXFocusPartImpact(target.field_72307_f.field_72450_a, target.field_72307_f.field_72448_b, target.field_72307_f.field_72449_c, new String[]{ this.getKey() }), new NetworkRegistry.TargetPoint(world.field_73011_w.getDimension(), target.field_72307_f.field_72450_a, target.field_72307_f.field_72448_b, target.field_72307_f.field_72449_c, 64.0D));
        // Pitch centres on 0.7 with a Gaussian spread of 0.05, so most casts land between about
        // 0.65 and 0.75.
        world.func_184148_a(null, target.field_72307_f.field_72450_a, target.field_72307_f.field_72448_b, target.field_72307_f.field_72449_c, SoundsTC.zap, SoundCategory.PLAYERS, 1.0F, 0.7F + (float)(world.field_73012_v.nextGaussian() * 0.05F));
        FXDispatcher.INSTANCE.drawBamf(target.field_72307_f.field_72450_a, target.field_72307_f.field_72448_b, target.field_72307_f.field_72449_c, 15121988, true, true, null);

    }

    @Override
    public void onCast(Entity caster) {
        // The sound plays one block above the caster, with pitch centred on 0.45 and a spread of
        // 0.05.
        caster.field_70170_p.func_184133_a(null, caster.func_180425_c().func_177984_a(), SoundsTC.hhoff, SoundCategory.PLAYERS, 0.8F, 0.45F + (float)(caster.field_70170_p.field_73012_v.nextGaussian() * 0.05F));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void renderParticleFX(World world, double posX, double posY, double posZ, double velX, double velY, double velZ) {
        // Each velocity axis gets Gaussian jitter of 0.01, so particles drift apart.
        FXGeneric fb = new FXGeneric(world, posX, posY, posZ, velX + world.field_73012_v.nextGaussian() * 0.01D, velY + world.field_73012_v.nextGaussian() * 0.01D, velZ + world.field_73012_v.nextGaussian() * 0.01D);
        fb.func_187114_a(9);
        // Each colour channel is drawn between 0.25 and 0.5.
        fb.func_70538_b(0.25F + world.field_73012_v.nextFloat() * 0.25F, 0.25F + world.field_73012_v.nextFloat() * 0.25F, 0.25F + world.field_73012_v.nextFloat() * 0.25F);
        // Alpha rises from 0 to 0.6, holds, then falls back to 0.
        fb.setAlphaF(new float[] { 0.0F, 0.6F, 0.6F, 0.0F });
        fb.setGridSize(64);
        fb.setParticles(448, 9, 1);
        fb.setScale(new float[] { 0.5F, 0.25F });
        fb.setGravity((float)(world.field_73012_v.nextGaussian() * 0.01F));
        fb.setRandomMovementScale(0.0025F, 0.0025F, 0.0025F);
        ParticleEngine.addEffect(world, fb);
    }


}
