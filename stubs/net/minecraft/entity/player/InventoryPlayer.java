// Minecraft stand-in.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.items.ItemHandlerHelper;

public class InventoryPlayer implements IInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    public int field_70461_c;
    private ItemStack itemStack = ItemStack.field_190927_a;

    public InventoryPlayer(EntityPlayer player) {}
    public ItemStack func_70448_g() { return field_70462_a.get(field_70461_c); }

    public boolean func_70441_a(ItemStack stack) {
        for (ItemStack slot : field_70462_a) {
            if (!stack.func_190926_b() && ItemHandlerHelper.canItemStacksStack(slot, stack)) {
                int moved = Math.max(0, Math.min(stack.func_190916_E(), slot.func_77976_d() - slot.func_190916_E()));
                slot.func_190917_f(moved);
                stack.func_190918_g(moved);
            }
        }
        for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
            if (field_70462_a.get(i).func_190926_b()) {
                field_70462_a.set(i, stack.func_77946_l());
                stack.func_190920_e(0);
            }
        }
        return stack.func_190926_b();
    }

    /**
     * Indexes only the 36 main slots here, whereas in Minecraft higher indices reach the armour
     * and off-hand slots.
     */
    @Override public ItemStack func_70301_a(int index) { return field_70462_a.get(index); }
    @Override public void func_70299_a(int index, ItemStack stack) { field_70462_a.set(index, stack); }
    @Override public ItemStack func_70298_a(int index, int count) { return field_70462_a.get(index).func_77979_a(count); }
    public ItemStack func_70445_o() { return itemStack; }
    public void func_70437_b(ItemStack stack) { itemStack = stack; }
}
