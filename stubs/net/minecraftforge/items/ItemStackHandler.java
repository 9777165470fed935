// Forge stand-in.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraftforge.common.util.INBTSerializable;

public class ItemStackHandler implements IItemHandlerModifiable, INBTSerializable<NBTTagCompound> {
    protected NonNullList<ItemStack> stacks;

    public ItemStackHandler(int size) { stacks = NonNullList.func_191197_a(size, ItemStack.field_190927_a); }
    @Override public int getSlots() { return stacks.size(); }
    @Override public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }

    @Override public void setStackInSlot(int slot, ItemStack stack) {
        stacks.set(slot, stack);
        onContentsChanged(slot);
    }

    @Override public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack existing = stacks.get(slot);
        if (amount <= 0 || existing.func_190926_b()) return ItemStack.field_190927_a;
        int moved = Math.min(amount, existing.func_190916_E());
        if (simulate) return ItemHandlerHelper.copyStackWithSize(existing, moved);
        ItemStack taken = existing.func_77979_a(moved);
        if (existing.func_190926_b()) stacks.set(slot, ItemStack.field_190927_a);
        onContentsChanged(slot);
        return taken;
    }

    @Override public int getSlotLimit(int slot) { return 64; }
    @Override public boolean isItemValid(int slot, ItemStack stack) { return true; }

    /**
     * Stacks are stored under their slot numbers as keys, unlike Forge, which writes an Items list
     * of slot-tagged stacks plus a Size entry.
     */
    @Override public NBTTagCompound serializeNBT() {
        NBTTagCompound nbt = new NBTTagCompound();
        for (int i = 0; i < stacks.size(); i++)
            if (!stacks.get(i).func_190926_b()) nbt.func_74782_a(String.valueOf(i), stacks.get(i).func_77955_b(new NBTTagCompound()));
        return nbt;
    }

    @Override public void deserializeNBT(NBTTagCompound nbt) {
        for (int i = 0; i < stacks.size(); i++)
            stacks.set(i, nbt.func_150297_b(String.valueOf(i), 10) ? new ItemStack(nbt.func_74775_l(String.valueOf(i))) : ItemStack.field_190927_a);
    }

    protected void onContentsChanged(int slot) {}
}
