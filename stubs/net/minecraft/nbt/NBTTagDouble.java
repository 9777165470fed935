// Minecraft stand-in.
package net.minecraft.nbt;

public class NBTTagDouble extends NBTPrimitive {
    public NBTTagDouble(double value) { super(value); }
    @Override public byte func_74732_a() { return 6; }
}
