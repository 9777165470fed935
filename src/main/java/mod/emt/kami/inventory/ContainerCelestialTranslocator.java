/*
 * Backs both translocator screens with one container bound to the stack held in a given hand. The
 * storage form lays out the pearl handler's slots and the player's 36 inventory slots. The travel
 * form adds no slots and acts only through button ids. The container stays valid only while that
 * hand holds the very same stack object, compared by identity.
 */
package mod.emt.kami.inventory;

import mod.emt.kami.inventory.handlers.CelestialTranslocatorHandler;
import mod.emt.kami.items.misc.ItemCelestialPearl;
import mod.emt.kami.items.misc.ItemCelestialTranslocator;
import mod.emt.kami.tiles.TileCelestialGateway;
import mod.emt.kami.utils.helpers.PlayerHelper;
import mod.emt.kami.utils.misc.SerializablePosition;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.items.SlotItemHandler;

import org.jetbrains.annotations.NotNull;

/**
 * The translocator held in a hand: for its storage, the nine pearl slots and the player's inventory; for travel, no
 * slots, and button id n sends the player to the link of the pearl in slot n, which stays stored.
 */
public class ContainerCelestialTranslocator extends Container {

    private final EnumHand hand;
    private final ItemStack translocator;
    private final CelestialTranslocatorHandler handler;

    public ContainerCelestialTranslocator(EntityPlayer player, EnumHand hand, boolean storage) {
        this.hand = hand;
        this.translocator = player.func_184586_b(hand);
        this.handler = ItemCelestialTranslocator.getTranslocatorHandler(translocator);
        if (storage) {
            // Pearl slots form one row at y 20, each 18 pixels to the right of the last.
            for (int i = 0; i < handler.getSlots(); i++)
                this.func_75146_a(new SlotItemHandler(handler, i, 8 + i * 18, 20));
            // Indices 0 to 8 are placed at y 142, and 9 to 35 fill three rows from y 84. For
            // example, index 20 lands at x 8 + 2*18 = 44, y 66 + 2*18 = 102.
            for (int i = 0; i < 36; i++)
                this.func_75146_a(new Slot(player.field_71071_by, i, 8 + i % 9 * 18, i < 9 ? 142 : 66 + i / 9 * 18));
        }
    }

    public CelestialTranslocatorHandler getHandler() {
        return handler;
    }

    @Override
    public boolean func_75145_c(@NotNull EntityPlayer player) {
        return player.func_184586_b(hand) == translocator;
    }

    @Override
    public boolean func_75140_a(@NotNull EntityPlayer player, int id) {
        // Out-of-range ids and slots without a linked pearl return false, so a button whose pearl
        // was removed after the screen opened does nothing.
        if (id < 0 || id >= handler.getSlots() || !ItemCelestialPearl.isPearlAndLinked(handler.getStackInSlot(id), false))
            return false;
        ItemStack pearl = handler.getStackInSlot(id);
        SerializablePosition position = ItemCelestialPearl.getSerializedPosition(pearl);
        World world = position.getWorld(true);
        // With no world from getWorld(true), the click does nothing.
        if (world == null)
            return false;
        TileEntity te = world.func_175625_s(position.getPosition());
        // The gateway route needs both the stricter isPearlAndLinked(pearl, true) check and a
        // gateway tile still at the position; otherwise the player is sent straight to the stored
        // position.
        if (ItemCelestialPearl.isPearlAndLinked(pearl, true) && te instanceof TileCelestialGateway)
            ((TileCelestialGateway) te).teleportToGateway(player);
        else
            PlayerHelper.teleportPlayer(player, position);
        return true;
    }
}
