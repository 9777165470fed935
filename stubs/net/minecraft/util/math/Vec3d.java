// Minecraft stand-in.
package net.minecraft.util.math;

public class Vec3d {
    public final double field_72450_a, field_72448_b, field_72449_c;

    /**
     * Negative zero is kept here, while Minecraft's Vec3d turns -0.0 into 0.0.
     */
    public Vec3d(double x, double y, double z) {
        field_72450_a = x;
        field_72448_b = y;
        field_72449_c = z;
    }
}
