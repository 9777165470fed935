// Minecraft stand-in.
package net.minecraft.network.datasync;

import net.minecraft.item.ItemStack;

public class DataSerializers {
    /**
     * These write and read nothing, unlike Minecraft's packet serializers.
     */
    public static final DataSerializer<String> field_187194_d = new DataSerializer<String>() {};
    public static final DataSerializer<ItemStack> field_187196_f = new DataSerializer<ItemStack>() {};
}
