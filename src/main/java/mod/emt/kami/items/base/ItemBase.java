package mod.emt.kami.items.base;

import java.util.Objects;

import mod.emt.kami.Kami;
import mod.emt.kami.Tags;

import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.jetbrains.annotations.NotNull;

/**
 * Item registered under the "kami" domain, named after its registry name and shown on the KAMI creative tab.
 */
public class ItemBase extends Item {

    private EnumRarity rarity = EnumRarity.COMMON;

    public ItemBase(String name) {
        this.setRegistryName(Tags.MOD_ID, name);
        this.func_77655_b(Objects.requireNonNull(this.getRegistryName()).toString());
        this.func_77637_a(Kami.tabKAMI);
    }

    public void setRarity(EnumRarity rarity) {
        this.rarity = rarity;
    }

    @Override
    @NotNull
    public EnumRarity func_77613_e(@NotNull ItemStack stack) {
        return rarity;
    }
}
