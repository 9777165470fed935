// Minecraft stand-in.
package net.minecraft.dispenser;

public class PositionImpl implements IPosition {
    private final double x, y, z;

    public PositionImpl(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override public double func_82615_a() { return x; }
    @Override public double func_82617_b() { return y; }
    @Override public double func_82616_c() { return z; }
}
