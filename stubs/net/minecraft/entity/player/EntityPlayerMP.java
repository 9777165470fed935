// Minecraft stand-in.
package net.minecraft.entity.player;

import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
    /**
     * Only a world is taken; Minecraft's server player also needs the server, a game profile and
     * an interaction manager.
     */
    public EntityPlayerMP(World world) { super(world); }
}
