// Minecraft stand-in.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;

public class BlockTNT extends Block {
    public static final PropertyBool field_176246_a = PropertyBool.func_177716_a("explode");

    /**
     * The real block uses a TNT material, not this one.
     */
    public BlockTNT() { super(Material.field_151576_e); }
    @Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176246_a); }
}
