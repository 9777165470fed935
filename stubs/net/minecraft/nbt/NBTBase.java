// Minecraft stand-in.
package net.minecraft.nbt;

public abstract class NBTBase {
    public abstract byte func_74732_a();

    /**
     * Returns itself; Minecraft's tags return new copies.
     */
    public NBTBase func_74737_b() { return this; }
}
