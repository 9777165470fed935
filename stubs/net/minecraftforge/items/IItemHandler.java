// Forge stand-in.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

/**
 * Lacks insertItem, which Forge's IItemHandler declares.
 */
public interface IItemHandler {
    int getSlots();
    ItemStack getStackInSlot(int slot);
    ItemStack extractItem(int slot, int amount, boolean simulate);
    int getSlotLimit(int slot);
    boolean isItemValid(int slot, ItemStack stack);
}
