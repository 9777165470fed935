/*
 * Stores a teleport destination in a pearl stack's tag and spends a pearl to travel there.
 * Sneak-using a pearl on a block splits off one pearl and writes its position, gateway flag and
 * optional gateway name. Right-clicking in the air reads that position back and either passes the
 * player to the gateway tile found there or teleports them straight to it. Sneak-right-clicking
 * erases all three keys. The static helpers are the common way to test, read and write the stored
 * position, and the tooltip reads the same keys.
 */
package mod.emt.kami.items.misc;

import java.util.List;

import mod.emt.kami.items.base.ItemBase;
import mod.emt.kami.tiles.TileCelestialGateway;
import mod.emt.kami.utils.helpers.PlayerHelper;
import mod.emt.kami.utils.helpers.WorldHelper;
import mod.emt.kami.utils.misc.SerializablePosition;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagByte;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.ItemHandlerHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import thaumcraft.api.ThaumcraftApi;
import thaumcraft.api.capabilities.IPlayerWarp;

public class ItemCelestialPearl extends ItemBase {

    /**
     * Tag keys shared by every reader and writer below; the position key alone decides whether a
     * pearl counts as linked.
     */
    public static final String TAG_GATEWAY_NAME = "gatewayName";
    public static final String TAG_GATEWAY_POS = "gatewayPos";
    public static final String TAG_IS_GATEWAY_LINK = "isGateway";

    /**
     * True only for a non-empty pearl stack whose tag holds a position; with yesGatewayLink true
     * the gateway flag must also be set, so a pearl linked to a plain block passes with false but
     * fails with true.
     */
    public static boolean isPearlAndLinked(ItemStack stack, boolean yesGatewayLink) {
        NBTTagCompound compound = stack.func_77978_p();
        return !stack.func_190926_b() && stack.func_77973_b() instanceof ItemCelestialPearl && compound != null && compound.func_74764_b(TAG_GATEWAY_POS) && (!yesGatewayLink || compound.func_74767_n(TAG_IS_GATEWAY_LINK));
    }

    /**
     * Falls back to SerializablePosition.EMPTY instead of null, so callers test isEmpty() rather
     * than null.
     */
    public static SerializablePosition getSerializedPosition(ItemStack stack) {
        NBTTagCompound compound = stack.func_77978_p();
        return !stack.func_190926_b() && stack.func_77973_b() instanceof ItemCelestialPearl && compound != null && compound.func_74764_b(TAG_GATEWAY_POS) ? new SerializablePosition(compound.func_74775_l(TAG_GATEWAY_POS)) : SerializablePosition.EMPTY;
    }

    /**
     * Creates the stack's tag if it has none; there is no item check here, so callers must pass a
     * pearl.
     */
    public static void setSerializedPosition(ItemStack stack, SerializablePosition position) {
        stack.func_77983_a(TAG_GATEWAY_POS, position.serializeNBT());
    }

    public static void clearSerializedPosition(ItemStack stack) {
        if (stack.func_77978_p() != null) {
            stack.func_77978_p().func_82580_o(TAG_GATEWAY_NAME);
            stack.func_77978_p().func_82580_o(TAG_GATEWAY_POS);
            stack.func_77978_p().func_82580_o(TAG_IS_GATEWAY_LINK);
            // Dropping an emptied compound leaves the pearl with no tag at all, like an unused
            // one, so it can merge back into stacks of unused pearls.
            if (stack.func_77978_p().func_82582_d()) stack.func_77982_d(null);
        }
    }

    public ItemCelestialPearl() {
        super("celestial_pearl");
        this.setRarity(EnumRarity.EPIC);
        func_77625_d(16);
    }

    /**
     * Any stored position counts, gateway or not, so a linked pearl reports a limit of 1 and an
     * unlinked one falls back to the maximum of 16 set in the constructor.
     */
    @Override
    public int getItemStackLimit(@NotNull ItemStack stack) {
        // linked pearls do not stack
        return isPearlAndLinked(stack, false) ? 1 : func_77639_j();
    }

    @Override
    @NotNull
    public ActionResult<ItemStack> func_77659_a(@NotNull World worldIn, @NotNull EntityPlayer playerIn, @NotNull EnumHand handIn) {
        ItemStack heldStack = playerIn.func_184586_b(handIn);
        if (playerIn.func_70093_af()) { // sneaking
            // Sneaking with an unlinked pearl falls through to the default handling at the end.
            if (isPearlAndLinked(heldStack, false)) {
                clearSerializedPosition(heldStack); // remove connection
                // The tag is cleared on both sides, but the unlink sound plays only on the client.
                if (worldIn.field_72995_K)
                    playerIn.func_184185_a(SoundEvents.field_187604_bf, 0.6F, 0.5F);
                return new ActionResult<>(EnumActionResult.SUCCESS, heldStack);
            }
        } else {
            // An unlinked pearl yields EMPTY here and skips straight to the default handling.
            SerializablePosition targetPos = getSerializedPosition(heldStack);
            World targetWorld = targetPos.getWorld(true);
            if (!targetPos.isEmpty() && targetWorld != null) {
                TileEntity te = targetWorld.func_175625_s(targetPos.getPosition());
                // warpChance is a one-in-N roll: gateway travel adds warp one time in 5, a direct
                // teleport one time in 2.
                int warpChance;
                // The tile is looked up in the world the stored position returns, not necessarily
                // the player's current world.
                if (te instanceof TileCelestialGateway) {
                    warpChance = 5;
                    ((TileCelestialGateway) te).teleportToGateway(playerIn);
                } else {
                    warpChance = 2;
                    PlayerHelper.teleportPlayer(playerIn, targetPos);
                }
                // Creative players neither spend the pearl nor roll for warp.
                if (!playerIn.func_184812_l_())
                    heldStack.func_190918_g(1); // reduces stack size
                // Rolled only on the server, so each use makes a single roll and adds warp at most
                // once.
                if (!worldIn.field_72995_K && !playerIn.func_184812_l_() && worldIn.field_73012_v.nextInt(warpChance) == 0) {
                    // Adds 1 to 3 temporary warp, since nextInt(3) yields 0 to 2.
                    ThaumcraftApi.internalMethods.addWarpToPlayer(playerIn, 1 + worldIn.field_73012_v.nextInt(3), IPlayerWarp.EnumWarpType.TEMPORARY);
                }
                worldIn.func_184133_a(null, playerIn.func_180425_c(), SoundEvents.field_187561_bM, SoundCategory.PLAYERS, 1F, 1F);
                return new ActionResult<>(EnumActionResult.SUCCESS, heldStack);
            }
        }
        return super.func_77659_a(worldIn, playerIn, handIn);
    }

    @Override
    @NotNull
    public EnumActionResult onItemUseFirst(EntityPlayer player, @NotNull World world, @NotNull BlockPos blockPos, @NotNull EnumFacing facing, float hitX, float hitY, float hitZ, @NotNull EnumHand hand) {
        // Any sneak-use on a block returns SUCCESS, so while sneaking with a pearl the clicked
        // block's own use action is not reached.
        if (player.func_70093_af()) {
            ItemStack heldStack = player.func_184586_b(hand);
            TileEntity te = world.func_175625_s(blockPos);
            // A gateway link stores the gateway block's own position, so its tile can be found
            // again on use.
            if (te instanceof TileCelestialGateway) {
                heldStack = heldStack.func_77979_a(1); // split one pearl off the held stack
                // The split runs on both sides, so the held count drops at once, but only the
                // server tags the split pearl and hands it over; holding 16, the hand keeps 15 and
                // one linked pearl is given.
                if (world.field_72995_K)
                    player.func_184185_a(SoundEvents.field_187604_bf, 0.6F, 1F);
                else {
                    // A gateway without a custom name clears any name left from an earlier link.
                    if (((TileCelestialGateway) te).func_145818_k_())
                        setGatewayName(heldStack, ((TileCelestialGateway) te).func_70005_c_());
                    else setGatewayName(heldStack, null);
                    SerializablePosition position = new SerializablePosition(world, blockPos);
                    setIsGatewayLink(heldStack, true);
                    setSerializedPosition(heldStack, position);
                    // With its limit of 1 the linked pearl takes its own slot, preferring the
                    // selected hotbar slot, and is dropped at the player if the inventory is full.
                    ItemHandlerHelper.giveItemToPlayer(player, heldStack, player.field_71071_by.field_70461_c);
                }
                return EnumActionResult.SUCCESS;
            } else {
                heldStack = heldStack.func_77979_a(1); // split one pearl off the held stack
                if (world.field_72995_K)
                    player.func_184185_a(SoundEvents.field_187604_bf, 0.6F, 1F);
                else {
                    // A plain block stores the space against the clicked face; clicking the top of
                    // a block at y=64 stores y=65.
                    SerializablePosition position = new SerializablePosition(world, blockPos.func_177972_a(facing));
                    setSerializedPosition(heldStack, position);
                    // The flag is written false and any old name is removed, so re-linking a
                    // gateway pearl to a plain block drops its gateway data.
                    setIsGatewayLink(heldStack, false);
                    setGatewayName(heldStack, null);
                    ItemHandlerHelper.giveItemToPlayer(player, heldStack, player.field_71071_by.field_70461_c);
                }
                return EnumActionResult.SUCCESS;
            }
        }
        return super.onItemUseFirst(player, world, blockPos, facing, hitX, hitY, hitZ, hand);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(@NotNull ItemStack stack, @Nullable World worldIn, @NotNull List<String> tooltip, @NotNull ITooltipFlag flagIn) {
        this.appendTooltipInfo(stack, tooltip);
    }

    @SideOnly(Side.CLIENT)
    public void appendTooltipInfo(ItemStack stack, List<String> tooltip) {
        // A name line appears only for pearls linked to a custom-named gateway, followed by a
        // blank separator line.
        String gatewayName = getGatewayName(stack);
        if (gatewayName != null) {
            tooltip.add(I18n.func_135052_a("tooltip.kami.celestial_pearl.gateway", gatewayName));
            tooltip.add("");
        }
        SerializablePosition position = getSerializedPosition(stack);
        // The dimension line comes first, then one coordinate per line, each indented by a space.
        if (!position.isEmpty()) {
            int dimId = position.getDimensionId();
            BlockPos pos = position.getPosition();
            tooltip.add(I18n.func_135052_a("tooltip.kami.celestial_pearl.dimension", WorldHelper.getDimensionName(dimId)));
            tooltip.add(" " + I18n.func_135052_a("tooltip.kami.celestial_pearl.posx", pos.func_177958_n()));
            tooltip.add(" " + I18n.func_135052_a("tooltip.kami.celestial_pearl.posy", pos.func_177956_o()));
            tooltip.add(" " + I18n.func_135052_a("tooltip.kami.celestial_pearl.posz", pos.func_177952_p()));
        }
    }

    /**
     * False when the stack has no tag or lacks the key.
     */
    public boolean getIsGatewayLink(ItemStack stack) {
        return stack.func_77978_p() != null && stack.func_77978_p().func_74767_n(TAG_IS_GATEWAY_LINK);
    }

    public void setIsGatewayLink(ItemStack stack, boolean isGatewayLink) {
        stack.func_77983_a(TAG_IS_GATEWAY_LINK, new NBTTagByte((byte) (isGatewayLink ? 1 : 0)));
    }

    @Nullable
    public String getGatewayName(ItemStack stack) {
        NBTTagCompound compound = stack.func_77978_p();
        return compound != null && compound.func_74764_b(TAG_GATEWAY_NAME) ? compound.func_74779_i(TAG_GATEWAY_NAME) : null;
    }

    /**
     * Null removes the key rather than storing an empty value, and never creates a tag just to
     * remove from it.
     */
    public void setGatewayName(ItemStack stack, @Nullable String name) {
        if (name == null) {
            if (stack.func_77978_p() != null)
                stack.func_77978_p().func_82580_o(TAG_GATEWAY_NAME);
        } else {
            stack.func_77983_a(TAG_GATEWAY_NAME, new NBTTagString(name));
        }
    }
}
