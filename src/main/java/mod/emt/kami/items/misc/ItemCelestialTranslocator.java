/*
 * Defines a single-item tool whose stacks each carry a CelestialTranslocatorHandler as their
 * capability provider. Right-clicking opens one of four GUIs, chosen by sneaking and by the hand
 * that holds the tool. getTranslocatorHandler builds a new handler over the given stack on every
 * call, and initCapabilities uses it to attach one when a stack is created. The tooltip is two
 * fixed translated lines.
 */
package mod.emt.kami.items.misc;

import java.util.List;

import mod.emt.kami.Kami;
import mod.emt.kami.inventory.handlers.CelestialTranslocatorHandler;
import mod.emt.kami.items.base.ItemBase;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ItemCelestialTranslocator extends ItemBase {

    public ItemCelestialTranslocator() {
        super("celestial_translocator");
        this.setRarity(EnumRarity.EPIC);
        func_77625_d(1);
    }

    public static CelestialTranslocatorHandler getTranslocatorHandler(ItemStack stack) {
        return new CelestialTranslocatorHandler(stack);
    }

    @Nullable
    @Override
    public ICapabilityProvider initCapabilities(@NotNull ItemStack stack, @Nullable NBTTagCompound nbt) {
        // The nbt argument is not used here; only the stack is passed to the handler.
        return getTranslocatorHandler(stack);
    }

    @Override
    @NotNull
    public ActionResult<ItemStack> func_77659_a(@NotNull World worldIn, EntityPlayer playerIn, @NotNull EnumHand handIn) {
        ItemStack heldStack = playerIn.func_184586_b(handIn);
        // GUI ids: 5/6 when sneaking, 3/4 otherwise (main hand / off hand)
        if (playerIn.func_70093_af())
            playerIn.openGui(Kami.instance, handIn == EnumHand.MAIN_HAND ? 5 : 6, worldIn, 0, 0, 0);
        else
            playerIn.openGui(Kami.instance, handIn == EnumHand.MAIN_HAND ? 3 : 4, worldIn, 0, 0, 0);
        // openGui is called on both sides and SUCCESS is returned with the held stack untouched,
        // so nothing is consumed.
        return new ActionResult<>(EnumActionResult.SUCCESS, heldStack);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(@NotNull ItemStack stack, @Nullable World worldIn, List<String> tooltip, @NotNull ITooltipFlag flagIn) {
        tooltip.add(I18n.func_135052_a("tooltip.kami.celestial_translocator.info1"));
        tooltip.add(I18n.func_135052_a("tooltip.kami.celestial_translocator.info2"));
    }
}
