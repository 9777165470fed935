// Minecraft stand-in.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
    public List<Slot> field_75151_b = new ArrayList<>();
    public int field_75152_c;

    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        return slot;
    }

    public abstract boolean func_75145_c(EntityPlayer player);

    public boolean func_75140_a(EntityPlayer player, int id) { return false; }

    /**
     * Only fills an empty slot or picks up a whole stack; Minecraft also merges, swaps, splits and
     * drags.
     */
    public ItemStack func_184996_a(int slotId, int dragType, ClickType clickType, EntityPlayer player) {
        Slot slot = field_75151_b.get(slotId);
        InventoryPlayer inventory = player.field_71071_by;
        ItemStack carried = inventory.func_70445_o(), inSlot = slot.func_75211_c();
        if (inSlot.func_190926_b() && !carried.func_190926_b() && slot.func_75214_a(carried))
            slot.func_75215_d(carried.func_77979_a(slot.func_178170_b(carried)));
        else if (carried.func_190926_b() && !inSlot.func_190926_b())
            inventory.func_70437_b(slot.func_75209_a(inSlot.func_190916_E()));
        return inSlot;
    }
}
