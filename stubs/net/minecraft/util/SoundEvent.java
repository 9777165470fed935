// Minecraft stand-in.
package net.minecraft.util;

public class SoundEvent {
    /**
     * The name is dropped here, while Minecraft's SoundEvent keeps it.
     */
    public SoundEvent(ResourceLocation name) {
    }
}
