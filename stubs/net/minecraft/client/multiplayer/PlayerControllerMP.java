// Minecraft stand-in.
package net.minecraft.client.multiplayer;

import net.minecraft.entity.player.EntityPlayer;

public class PlayerControllerMP {
    public EntityPlayer serverPlayer;

    /**
     * Calls the container directly; the real client sends a packet.
     */
    public void func_78756_a(int windowId, int button) {
        if (serverPlayer != null && serverPlayer.field_71070_bA != null && serverPlayer.field_71070_bA.field_75152_c == windowId)
            serverPlayer.field_71070_bA.func_75140_a(serverPlayer, button);
    }
}
