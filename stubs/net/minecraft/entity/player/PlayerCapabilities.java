// Minecraft stand-in.
package net.minecraft.entity.player;

public class PlayerCapabilities {
    /**
     * Only the creative-mode flag exists here, out of Minecraft's several capability fields.
     */
    public boolean field_75098_d;
}
