package mod.emt.kami.utils.helpers;

import mod.emt.kami.utils.misc.SerializablePosition;

import net.minecraft.entity.player.EntityPlayer;

public class PlayerHelper {

    /**
     * On the server, moves the player to the position, first into the position's dimension when it is another.
     */
    public static void teleportPlayer(EntityPlayer player, SerializablePosition position) {
        if (player.field_70170_p.field_72995_K) {
            return;
        }
        if (player.field_71093_bK != position.getDimensionId()) {
            player.changeDimension(position.getDimensionId(), (world, entity, yaw) -> entity.func_70634_a(position.getPosX(), position.getPosY(), position.getPosZ()));
        } else {
            player.func_70634_a(position.getPosX(), position.getPosY(), position.getPosZ());
        }
    }
}
