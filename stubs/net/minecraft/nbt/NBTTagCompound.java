// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    private final Map<String, NBTBase> tags = new LinkedHashMap<>();

    @Override public byte func_74732_a() { return 10; }
    /**
     * A null value is stored here, unlike Minecraft, which throws IllegalArgumentException.
     */
    public void func_74782_a(String key, NBTBase tag) { tags.put(key, tag); }
    public void func_74774_a(String key, byte value) { func_74782_a(key, new NBTTagByte(value)); }
    public void func_74768_a(String key, int value) { func_74782_a(key, new NBTTagInt(value)); }
    public void func_74776_a(String key, float value) { func_74782_a(key, new NBTTagFloat(value)); }
    public void func_74780_a(String key, double value) { func_74782_a(key, new NBTTagDouble(value)); }
    public void func_74778_a(String key, String value) { func_74782_a(key, new NBTTagString(value)); }
    public boolean func_74764_b(String key) { return tags.containsKey(key); }

    public boolean func_150297_b(String key, int type) {
        NBTBase tag = tags.get(key);
        return tag != null && (tag.func_74732_a() == type || type == 99 && tag instanceof NBTPrimitive);
    }

    private NBTPrimitive number(String key) { return tags.get(key) instanceof NBTPrimitive ? (NBTPrimitive) tags.get(key) : new NBTTagByte((byte) 0); }
    public byte func_74771_c(String key) { return number(key).func_150290_f(); }
    public int func_74762_e(String key) { return number(key).func_150287_d(); }
    public float func_74760_g(String key) { return number(key).func_150288_h(); }
    public double func_74769_h(String key) { return number(key).func_150286_g(); }
    public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }
    public String func_74779_i(String key) { return func_150297_b(key, 8) ? ((NBTTagString) tags.get(key)).func_150285_a_() : ""; }
    public NBTTagCompound func_74775_l(String key) { return func_150297_b(key, 10) ? (NBTTagCompound) tags.get(key) : new NBTTagCompound(); }
    public void func_82580_o(String key) { tags.remove(key); }
    public boolean func_82582_d() { return tags.isEmpty(); }

    @Override public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        tags.forEach((key, tag) -> copy.func_74782_a(key, tag.func_74737_b()));
        return copy;
    }

    @Override public boolean equals(Object o) { return o instanceof NBTTagCompound && ((NBTTagCompound) o).tags.equals(tags); }
    @Override public int hashCode() { return tags.hashCode(); }
}
