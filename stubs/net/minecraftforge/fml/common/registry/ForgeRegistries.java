// Forge stand-in.
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Block.class, () -> Blocks.field_150350_a);
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class, () -> null);
    public static final IForgeRegistry<EntityEntry> ENTITIES = new ForgeRegistry<>(EntityEntry.class, () -> null);

    static {
        // Only the pig is pre-registered here, while Forge's registry holds all vanilla entities.
        ENTITIES.register(new EntityEntry(EntityPig.class, "Pig").setRegistryName("pig"));
    }
}
