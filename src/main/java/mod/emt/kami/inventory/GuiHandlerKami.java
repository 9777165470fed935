/*
 * Maps GUI ids to translocator containers and screens. The client builds the same container the
 * server does and wraps it in the screen, so both sides share one slot layout.
 */
package mod.emt.kami.inventory;

import mod.emt.kami.client.gui.GuiCelestialTranslocator;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

import org.jetbrains.annotations.Nullable;

/**
 * Ids 3 and 4 open the translocator's travel screen, 5 and 6 its pearl storage, from the main hand and the off hand.
 */
public class GuiHandlerKami implements IGuiHandler {

    @Nullable
    @Override
    public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        // Odd ids select the main hand and ids of 5 or more select the storage form. For example,
        // 3 gives main-hand travel and 6 gives off-hand storage; any other id yields null.
        return id >= 3 && id <= 6 ? new ContainerCelestialTranslocator(player, id % 2 == 1 ? EnumHand.MAIN_HAND : EnumHand.OFF_HAND, id >= 5) : null;
    }

    @Nullable
    @Override
    public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        Object container = getServerGuiElement(id, player, world, x, y, z);
        return container != null ? new GuiCelestialTranslocator((ContainerCelestialTranslocator) container) : null;
    }
}
