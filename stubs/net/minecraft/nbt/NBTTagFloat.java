// Minecraft stand-in.
package net.minecraft.nbt;

public class NBTTagFloat extends NBTPrimitive {
    public NBTTagFloat(float value) { super(value); }
    @Override public byte func_74732_a() { return 5; }
}
