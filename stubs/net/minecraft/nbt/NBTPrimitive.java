// Minecraft stand-in.
package net.minecraft.nbt;

public abstract class NBTPrimitive extends NBTBase {
    private final Number value;

    NBTPrimitive(Number value) { this.value = value; }
    public int func_150287_d() { return value.intValue(); }
    public byte func_150290_f() { return value.byteValue(); }
    public float func_150288_h() { return value.floatValue(); }
    public double func_150286_g() { return value.doubleValue(); }
    @Override public boolean equals(Object o) { return o != null && o.getClass() == getClass() && ((NBTPrimitive) o).value.equals(value); }
    @Override public int hashCode() { return value.hashCode(); }
}
