// Minecraft stand-in.
package net.minecraft.item;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null, 0);
    private final Item item;
    private int stackSize;
    private NBTTagCompound stackTagCompound;
    private final ICapabilityProvider capabilities;

    private ItemStack(Item item, int count, NBTTagCompound tag) {
        this.item = item;
        stackSize = count;
        stackTagCompound = tag;
        capabilities = item == null ? null : item.initCapabilities(this, null);
    }

    public ItemStack(Item item, int count) { this(item, count, null); }
    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(NBTTagCompound compound) {
        // No Damage value is read, unlike Minecraft; stacks here carry no damage at all.
        this(ForgeRegistries.ITEMS.getValue(new ResourceLocation(compound.func_74779_i("id"))), compound.func_74771_c("Count"),
                compound.func_150297_b("tag", 10) ? compound.func_74775_l("tag").func_74737_b() : null);
    }

    public boolean func_190926_b() { return item == null || stackSize <= 0; }
    public Item func_77973_b() { return item; }
    public int func_190916_E() { return stackSize; }
    public void func_190920_e(int count) { stackSize = count; }
    public void func_190917_f(int count) { stackSize += count; }
    public void func_190918_g(int count) { stackSize -= count; }
    public int func_77976_d() { return item == null ? 64 : item.getItemStackLimit(this); }
    public ItemStack func_77946_l() { return new ItemStack(item, stackSize, stackTagCompound == null ? null : stackTagCompound.func_74737_b()); }

    public ItemStack func_77979_a(int amount) {
        ItemStack split = func_77946_l();
        split.func_190920_e(Math.min(amount, stackSize));
        func_190918_g(split.func_190916_E());
        return split;
    }

    public NBTTagCompound func_77978_p() { return stackTagCompound; }
    public void func_77982_d(NBTTagCompound compound) { stackTagCompound = compound; }

    public void func_77983_a(String key, NBTBase value) {
        if (stackTagCompound == null) stackTagCompound = new NBTTagCompound();
        stackTagCompound.func_74782_a(key, value);
    }

    public boolean func_82837_s() { return stackTagCompound != null && stackTagCompound.func_74775_l("display").func_150297_b("Name", 8); }
    public String func_82833_r() { return func_82837_s() ? stackTagCompound.func_74775_l("display").func_74779_i("Name") : item.func_77653_i(this); }

    public ItemStack func_151001_c(String name) {
        NBTTagCompound display = stackTagCompound == null ? new NBTTagCompound() : stackTagCompound.func_74775_l("display");
        display.func_74778_a("Name", name);
        func_77983_a("display", display);
        return this;
    }

    public NBTTagCompound func_77955_b(NBTTagCompound compound) {
        compound.func_74778_a("id", item == null ? "minecraft:air" : String.valueOf(item.getRegistryName()));
        // Minecraft also writes a Damage value here.
        compound.func_74774_a("Count", (byte) stackSize);
        if (stackTagCompound != null) compound.func_74782_a("tag", stackTagCompound.func_74737_b());
        return compound;
    }

    public boolean hasCapability(Capability<?> capability, EnumFacing facing) { return capabilities != null && capabilities.hasCapability(capability, facing); }
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) { return capabilities == null ? null : capabilities.getCapability(capability, facing); }
}
