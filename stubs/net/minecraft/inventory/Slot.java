// Minecraft stand-in.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Slot {
    private final int slotIndex;
    public final IInventory field_75224_c;
    public int field_75222_d;
    public int field_75223_e;
    public int field_75221_f;

    public Slot(IInventory inventory, int index, int xPosition, int yPosition) {
        field_75224_c = inventory;
        slotIndex = index;
        field_75223_e = xPosition;
        field_75221_f = yPosition;
    }

    public boolean func_75214_a(ItemStack stack) { return true; }
    public ItemStack func_75211_c() { return field_75224_c.func_70301_a(slotIndex); }
    public void func_75215_d(ItemStack stack) { field_75224_c.func_70299_a(slotIndex, stack); }
    /**
     * Capped by the stack's own maximum here; Minecraft returns the slot limit alone.
     */
    public int func_178170_b(ItemStack stack) { return Math.min(64, stack.func_77976_d()); }
    public ItemStack func_75209_a(int amount) { return field_75224_c.func_70298_a(slotIndex, amount); }
}
