// Minecraft stand-in.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public Container field_71070_bA;
    private int currentWindowId;

    public EntityPlayer(World world) { super(world); }
    @Override public ItemStack func_184614_ca() { return field_71071_by.func_70448_g(); }
    @Override public ItemStack func_184592_cb() { return field_71071_by.field_184439_c.get(0); }

    @Override public void func_184611_a(EnumHand hand, ItemStack stack) {
        if (hand == EnumHand.MAIN_HAND) field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
        else field_71071_by.field_184439_c.set(0, stack);
    }

    public boolean func_184812_l_() { return field_71075_bZ.field_75098_d; }
    /**
     * Always true; the real check consults the edit capability and the stack.
     */
    public boolean func_175151_a(BlockPos pos, EnumFacing facing, ItemStack stack) { return true; }
    public void func_71029_a(StatBase stat) {}

    /**
     * Spawns even an empty stack and gives it no throw motion; the real method returns null for an
     * empty stack.
     */
    public EntityItem func_71019_a(ItemStack stack, boolean traceItem) {
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + 1.32D, field_70161_v, stack);
        field_70170_p.func_72838_d(item);
        return item;
    }

    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        if (!world.field_72995_K) {
            Container container = NetworkRegistry.INSTANCE.getRemoteGuiContainer(mod, this, id, world, x, y, z);
            if (container == null) return;
            // Counts up without the wrap at 100 that the real server player's counter has.
            container.field_75152_c = ++currentWindowId;
            field_71070_bA = container;
        } else {
            Object screen = NetworkRegistry.INSTANCE.getLocalGuiContainer(mod, this, id, world, x, y, z);
            if (screen instanceof GuiContainer) ((GuiContainer) screen).field_147002_h.field_75152_c = ++currentWindowId;
            if (screen != null) Minecraft.func_71410_x().func_147108_a((GuiScreen) screen);
        }
    }
}
