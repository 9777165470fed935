// Minecraft stand-in.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.block.BlockDispenser;
import net.minecraft.block.BlockTNT;
import net.minecraft.block.material.Material;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Blocks {
    public static final Block field_150350_a = register("air", new BlockAir());
    public static final Block field_150348_b = register("stone", new Block(Material.field_151576_e));
    public static final Block field_150347_e = register("cobblestone", new Block(Material.field_151576_e));
    public static final Block field_150417_aV = register("stonebrick", new Block(Material.field_151576_e));
    /**
     * Dirt, clay, sand and gravel get the rock material here, whereas Minecraft gives each a
     * softer material of its own.
     */
    public static final Block field_150346_d = register("dirt", new Block(Material.field_151576_e));
    public static final Block field_150435_aG = register("clay", new Block(Material.field_151576_e));
    public static final Block field_150354_m = register("sand", new Block(Material.field_151576_e));
    public static final Block field_150351_n = register("gravel", new Block(Material.field_151576_e));
    public static final Block field_150322_A = register("sandstone", new Block(Material.field_151576_e));
    public static final Block field_150329_H = register("tallgrass", new Block(Material.field_151582_l));
    public static final Block field_150427_aO = register("portal", new Block(Material.field_151567_E));
    public static final Block field_150357_h = register("bedrock", new Block(Material.field_151576_e) {{ func_149722_s(); }});
    public static final Block field_150335_W = register("tnt", new BlockTNT());
    public static final Block field_150367_z = register("dispenser", new BlockDispenser());

    private static Block register(String name, Block block) {
        ForgeRegistries.BLOCKS.register(block.setRegistryName(name));
        return block;
    }
}
