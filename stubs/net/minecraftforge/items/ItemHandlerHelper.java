// Forge stand-in.
package net.minecraftforge.items;

import java.util.Objects;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {
    public static boolean canItemStacksStack(ItemStack a, ItemStack b) {
        // Damage and capabilities are not compared here, unlike Forge, which also requires equal
        // metadata and compatible capabilities.
        return !a.func_190926_b() && a.func_77973_b() == b.func_77973_b() && Objects.equals(a.func_77978_p(), b.func_77978_p());
    }

    public static ItemStack copyStackWithSize(ItemStack stack, int size) {
        if (size == 0) return ItemStack.field_190927_a;
        ItemStack copy = stack.func_77946_l();
        copy.func_190920_e(size);
        return copy;
    }

    public static void giveItemToPlayer(EntityPlayer player, ItemStack stack, int preferredSlot) {
        InventoryPlayer inventory = player.field_71071_by;
        if (preferredSlot >= 0 && inventory.field_70462_a.get(preferredSlot).func_190926_b()) inventory.field_70462_a.set(preferredSlot, stack);
        else if (!inventory.func_70441_a(stack)) player.func_71019_a(stack, false);
    }
}
