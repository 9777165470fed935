// Minecraft stand-in.
package net.minecraft.block;

/**
 * Holds no volume, pitch or sounds, unlike the real class.
 */
public class SoundType {
    public static final SoundType field_185851_d = new SoundType();
}
