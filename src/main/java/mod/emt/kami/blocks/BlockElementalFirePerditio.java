/*
 * Entropy fire that targets other elemental fires instead of recipe blocks. It turns each
 * non-Perditio BlockElementalFire among its 26 surrounding cells into a Perditio fire at age 0. It
 * replaces the base update entirely: every 2 ticks it converts neighbors, then ages by one and is
 * removed on reaching 6. Placement is never refused, and an unloaded area only delays the update.
 */
package mod.emt.kami.blocks;

import java.util.Random;

import mod.emt.kami.config.ConfigHandlerKami;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import org.jetbrains.annotations.NotNull;

import thaumcraft.api.aspects.Aspect;

public class BlockElementalFirePerditio extends BlockElementalFire {

    public BlockElementalFirePerditio() {
        super(Aspect.ENTROPY);
    }

    @Override
    public boolean isTransmutationTarget(World world, BlockPos pos, IBlockState state) {
        // Other Perditio fires are excluded, so two of them never convert each other; any other
        // BlockElementalFire subclass counts as a target.
        return state.func_177230_c() instanceof BlockElementalFire && !(state.func_177230_c() instanceof BlockElementalFirePerditio);
    }

    @Override
    public boolean isNeighborTarget(World world, BlockPos pos) {
        for (int x = -1; x <= 1; x++) {
            for (int y = -1; y <= 1; y++) {
                for (int z = -1; z <= 1; z++) {
                    BlockPos offset = pos.func_177982_a(x, y, z);
                    // Checks the whole 3x3x3 cube minus its center, diagonals included, unlike the
                    // base check of six faces.
                    if (!offset.equals(pos) && isTransmutationTarget(world, offset, world.func_180495_p(offset))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public boolean canCatchFire(@NotNull IBlockAccess world, @NotNull BlockPos pos, @NotNull EnumFacing face) {
        return world instanceof World && isTransmutationTarget((World) world, pos, world.func_180495_p(pos));
    }

    @Override
    public boolean func_176196_c(@NotNull World worldIn, @NotNull BlockPos pos) {
        return true;
    }

    @Override
    public void func_176213_c(World world, @NotNull BlockPos pos, @NotNull IBlockState state) {
        if (!world.field_72995_K) {
            // The first update comes after exactly 2 ticks, with no random extra.
            world.func_175684_a(pos, this, func_149738_a(world));
        }
    }

    @Override
    public void func_180650_b(World world, @NotNull BlockPos pos, @NotNull IBlockState state, @NotNull Random rand) {
        if (!world.field_72995_K && world.func_82736_K().func_82766_b("doFireTick") && !ConfigHandlerKami.elemental_fire._disableFireSpread) {
            // When func_175697_a(pos, 1) fails, the update is retried after 2 ticks instead of
            // being dropped.
            if (!world.func_175697_a(pos, 1)) {
                world.func_175684_a(pos, this, func_149738_a(world));
                return;
            }
            for (int x = -1; x <= 1; x++) {
                for (int y = -1; y <= 1; y++) {
                    for (int z = -1; z <= 1; z++) {
                        BlockPos offset = pos.func_177982_a(x, y, z);
                        if (!offset.equals(pos)) {
                            IBlockState blockState = world.func_180495_p(offset);
                            if (isTransmutationTarget(world, offset, blockState)) {
                                // Each converted cell starts again at age 0.
                                world.func_180501_a(offset, this.func_176223_P().func_177226_a(field_176543_a, 0), 3);
                            }
                        }
                    }
                }
            }
            int age = state.func_177229_b(field_176543_a) + 1;
            // Age goes from 1 to 5 over five updates, and the sixth update makes it 6 and clears
            // the cell, which is 12 ticks after the first scheduled update.
            if (age >= 6) {
                world.func_175698_g(pos);
                return;
            }
            world.func_180501_a(pos, state.func_177226_a(field_176543_a, age), 4);
            world.func_175684_a(pos, this, func_149738_a(world));
        }
    }

    @Override
    public int func_149738_a(@NotNull World worldIn) {
        return 2;
    }
}
