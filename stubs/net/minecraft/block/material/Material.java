// Minecraft stand-in.
package net.minecraft.block.material;

/**
 * Models only replaceability, not the real materials' solidity, liquidity or push reaction.
 */
public class Material {
    public static final Material field_151579_a = new Material(true);
    public static final Material field_151576_e = new Material(false);
    public static final Material field_151582_l = new Material(true);
    public static final Material field_151581_o = new Material(true);
    public static final Material field_151567_E = new Material(false);
    private final boolean replaceable;

    private Material(boolean replaceable) { this.replaceable = replaceable; }
    public boolean func_76222_j() { return replaceable; }
}
