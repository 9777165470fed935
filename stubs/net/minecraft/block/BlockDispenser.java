// Minecraft stand-in.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.dispenser.IBehaviorDispenseItem;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.dispenser.IPosition;
import net.minecraft.dispenser.PositionImpl;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.registry.RegistrySimple;

public class BlockDispenser extends Block {
    public static final PropertyDirection field_176441_a = PropertyDirection.func_177714_a("facing");
    public static final RegistrySimple<Item, IBehaviorDispenseItem> field_149943_a = new RegistrySimple<>();

    public BlockDispenser() { super(Material.field_151576_e); }
    /**
     * The state here has only the facing property, unlike Minecraft's dispenser, whose state also
     * has a triggered property.
     */
    @Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176441_a); }

    public static IPosition func_149939_a(IBlockSource source) {
        EnumFacing facing = source.func_189992_e().func_177229_b(field_176441_a);
        return new PositionImpl(source.func_82615_a() + 0.7D * facing.func_82601_c(), source.func_82617_b() + 0.7D * facing.func_96559_d(), source.func_82616_c() + 0.7D * facing.func_82599_e());
    }
}
