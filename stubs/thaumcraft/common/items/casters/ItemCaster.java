// Thaumcraft stand-in.
package thaumcraft.common.items.casters;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import thaumcraft.api.casters.ICaster;

public class ItemCaster extends Item implements ICaster {
    @Override public ItemStack getFocusStack(ItemStack stack) {
        NBTTagCompound tag = stack.func_77978_p();
        if (tag == null || !tag.func_150297_b("focus", 10)) return ItemStack.field_190927_a;
        // Returns a caster stack carrying the focus tag, not a focus item.
        ItemStack focus = new ItemStack(this);
        focus.func_77982_d(tag.func_74775_l("focus"));
        return focus;
    }
}
