// Minecraft stand-in.
package net.minecraft.block.material;

/**
 * Carries no colour value or index, unlike the real class.
 */
public class MapColor {
    public static final MapColor field_151665_m = new MapColor();
}
