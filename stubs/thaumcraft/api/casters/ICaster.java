// Thaumcraft stand-in.
package thaumcraft.api.casters;

import net.minecraft.item.ItemStack;

public interface ICaster {
    ItemStack getFocusStack(ItemStack stack);
}
