// Thaumcraft stand-in.
package thaumcraft.api;

import net.minecraft.entity.player.EntityPlayer;
import thaumcraft.api.capabilities.IPlayerWarp;

public interface IInternalMethodHandler {
    void addWarpToPlayer(EntityPlayer player, int amount, IPlayerWarp.EnumWarpType type);
}
