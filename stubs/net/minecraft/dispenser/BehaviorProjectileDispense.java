// Minecraft stand-in.
package net.minecraft.dispenser;

import net.minecraft.block.BlockDispenser;
import net.minecraft.entity.Entity;
import net.minecraft.entity.IProjectile;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public abstract class BehaviorProjectileDispense implements IBehaviorDispenseItem {
    /**
     * No sound or particles follow, unlike the real dispense behaviour.
     */
    @Override public ItemStack func_82482_a(IBlockSource source, ItemStack stack) {
        World world = source.func_82618_k();
        EnumFacing facing = source.func_189992_e().func_177229_b(BlockDispenser.field_176441_a);
        IProjectile projectile = func_82499_a(world, BlockDispenser.func_149939_a(source), stack);
        projectile.func_70186_c(facing.func_82601_c(), facing.func_96559_d() + 0.1F, facing.func_82599_e(), func_82500_b(), func_82498_a());
        world.func_72838_d((Entity) projectile);
        stack.func_190918_g(1);
        return stack;
    }

    protected abstract IProjectile func_82499_a(World world, IPosition position, ItemStack stack);

    protected float func_82498_a() { return 6.0F; }
    protected float func_82500_b() { return 1.1F; }
}
