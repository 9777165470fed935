/*
 * Fire block bound to one Thaumcraft Aspect that lives only next to blocks with a transformation
 * recipe for that aspect in ElementalFireRecipeHandler, and converts those blocks instead of
 * burning them. The constructor names the block from the aspect tag and registers its default
 * state in ElementalFireRegistry. Each scheduled update decides whether the fire goes out, ages it
 * and reschedules it. It then spreads: it may convert face neighbors directly, tries to catch on
 * the six faces, and may place new fire in air cells of a box around it. Every flammability and
 * spread value comes from isTransmutationTarget, so a subclass that overrides it changes all of
 * these paths.
 */
package mod.emt.kami.blocks;

import java.util.Objects;
import java.util.Random;

import mod.emt.kami.Tags;
import mod.emt.kami.api.recipe.IElementalFireRecipe;
import mod.emt.kami.config.ConfigHandlerKami;
import mod.emt.kami.recipe.elementalfire.ElementalFireRecipeHandler;
import mod.emt.kami.registry.ElementalFireRegistry;

import net.minecraft.block.BlockFire;
import net.minecraft.block.BlockTNT;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.jetbrains.annotations.NotNull;

import thaumcraft.api.aspects.Aspect;

// Based on BlockFire but rewritten
public class BlockElementalFire extends BlockFire {

    private final Aspect fireAspect;

    public BlockElementalFire(Aspect fireAspect) {
        // The registry name is the mod id with elemental_fire_ plus the aspect tag, and that same
        // string becomes the func_149663_c key; requireNonNull only guards the getter that was
        // just set.
        setRegistryName(Tags.MOD_ID, "elemental_fire_" + fireAspect.getTag());
        func_149663_c(Objects.requireNonNull(getRegistryName()).toString());
        func_149715_a(1.0F);

        this.fireAspect = fireAspect;
        // Runs after fireAspect is assigned, and also for each subclass, since they go through
        // this constructor.
        ElementalFireRegistry.addElementalFireBlock(fireAspect, this.func_176223_P());
    }

    public Aspect getFireAspect() {
        return fireAspect;
    }

    /**
     * @return if the block will be transformed by the given fire element
     */
    public boolean isTransmutationTarget(World world, BlockPos pos, IBlockState state) {
        // BlockElementalFirePerditio overrides this method, and every check in this class goes
        // through it, so an override changes flammability, spreading and survival together.
        return ElementalFireRecipeHandler.getTransformationRecipe(this.getFireAspect(), world, pos, state) != null;
    }

    /**
     * @return if any adjacent block will be transformed by the given fire element
     */
    public boolean isNeighborTarget(World world, BlockPos pos) {
        // Looks only at the six face-adjacent blocks and stops at the first match; a fire with
        // none of them convertible goes out on its next update.
        for (EnumFacing facing : EnumFacing.field_82609_l) {
            BlockPos offset = pos.func_177972_a(facing);
            IBlockState state = world.func_180495_p(offset);
            if (isTransmutationTarget(world, offset, state)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean canCatchFire(@NotNull IBlockAccess world, @NotNull BlockPos pos, @NotNull EnumFacing face) {
        // The recipe lookup needs a World, so a plain IBlockAccess always gets false; the face
        // argument is unused.
        return world instanceof World && isTransmutationTarget((World) world, pos, world.func_180495_p(pos));
    }

    @Override
    public void func_180650_b(World world, @NotNull BlockPos pos, @NotNull IBlockState state, @NotNull Random rand) {
        // Does nothing when field_72995_K is set, the doFireTick rule is off or the config
        // disables spread, and in those cases it requests no further update.
        if (!world.field_72995_K && world.func_82736_K().func_82766_b("doFireTick") && !ConfigHandlerKami.elemental_fire._disableFireSpread) {
            if (!world.func_175697_a(pos, 2))
                return;
            if (!isNeighborTarget(world, pos)) {
                world.func_175698_g(pos);
                return;
            }
            if (!this.func_176196_c(world, pos)) {
                world.func_175698_g(pos);
                return;
            }
            boolean fireSource = world.func_180495_p(pos.func_177977_b()).func_177230_c().isFireSource(world, pos.func_177977_b(), EnumFacing.UP);
            int age = state.func_177229_b(BlockFire.field_176543_a);
            // Unless the block below is a fire source, rain may put the fire out with chance 0.2 +
            // 0.03 per age: 0.35 at age 5 and 0.65 at age 15.
            if (!fireSource && world.func_72896_J() && this.func_176537_d(world, pos) && rand.nextFloat() < 0.2F + age * 0.03F) {
                world.func_175698_g(pos);
                return;
            }
            if (age < 15) {
                // rand.nextInt(3) / 2 is 0, 0 or 1, so age rises by one with chance 1/3; since
                // this runs only below 15, age never passes 15.
                state = state.func_177226_a(field_176543_a, age + rand.nextInt(3) / 2);
                world.func_180501_a(pos, state, 4);
            }
            // The next update comes after 200 to 209 ticks and is requested before any spreading,
            // so the returns further down still leave the fire scheduled.
            world.func_175684_a(pos, this, this.func_149738_a(world) + rand.nextInt(10));
            // On about one update in 20, every face neighbor that has a recipe is converted;
            // neighbors without one are left as they are.
            if (rand.nextInt(20) == 0) {
                for (EnumFacing dir : EnumFacing.values()) {
                    BlockPos offset = pos.func_177972_a(dir);
                    transmuteOrDestroy(world, offset);
                }
            }
            if (!fireSource) {
                // With no catchable neighbor the fire does not spread this update, and it also
                // goes out if the block below lacks a solid top or age is over 3.
                if (!canNeighborCatchFire(world, pos)) {
                    if (!world.func_180495_p(pos.func_177977_b()).isSideSolid(world, pos.func_177977_b(), EnumFacing.UP) || age > 3)
                        world.func_175698_g(pos);
                    return;
                }
                // At age 15 over a block that cannot catch, there is a further 1 in 4 chance to go
                // out.
                if (!canCatchFire(world, pos.func_177977_b(), EnumFacing.UP) && age == 15 && rand.nextInt(4) == 0) {
                    world.func_175698_g(pos);
                    return;
                }
            }
            boolean highHumidity = world.func_180502_D(pos);
            // The chance bound is 300 sideways and 250 up or down, lowered by 50 when humid.
            // Against flammability 100 that gives 1/3 and 2/5 normally, and 2/5 and 1/2 when
            // humid.
            int humidityModifier = highHumidity ? -50 : 0;
            for (EnumFacing direction : EnumFacing.values()) {
                int strength = direction.func_176740_k() == EnumFacing.Axis.Y ? 250 : 300;
                tryCatchFire(world, pos.func_177972_a(direction), strength + humidityModifier, rand, age, direction.func_176734_d());
            }

            // Scans 53 cells, with x and z from -1 to 1 and y from -1 to 4, skipping the fire's
            // own cell.
            for (int offsetX = -1; offsetX <= 1; ++offsetX) {
                for (int offsetZ = -1; offsetZ <= 1; ++offsetZ) {
                    for (int offsetY = -1; offsetY <= 4; ++offsetY) {
                        if (offsetX != 0 || offsetY != 0 || offsetZ != 0) {
                            int difficultyFactor = 100;
                            if (offsetY > 1)
                                difficultyFactor += (offsetY - 1) * 100;
                            BlockPos offset = pos.func_177982_a(offsetX, offsetY, offsetZ);
                            int encouragement = this.getNeighborEncouragement(world, offset);
                            if (encouragement > 0) {
                                // encouragement is 0 or 100, so this works out to 170 / (age + 30)
                                // + 70: 75 at age 0 and 73 at age 15, halved when humid. At age 0
                                // the placement chance is 76/100 at y offset 0 and 76/400 at
                                // offset 4.
                                int finalEncouragement = (encouragement + 70) / (age + 30);
                                finalEncouragement += 70;
                                if (highHumidity) finalEncouragement /= 2;
                                if (finalEncouragement > 0 && rand.nextInt(difficultyFactor) <= finalEncouragement && (!world.func_72896_J() || !this.func_176537_d(world, offset))) {
                                    // rand.nextInt(5) / 4 is 1 only for 4, so the new fire is one
                                    // older with chance 1/5, capped at 15.
                                    int newAge = Math.min(15, age + rand.nextInt(5) / 4);
                                    setBlockWithTransmutationTarget(world, offset, newAge);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Attempt to replace the target with a new block, if there is one for this fire element
     */
    private void transmuteOrDestroy(World world, BlockPos pos) {
        IBlockState state = world.func_180495_p(pos);
        // When no recipe exists for this aspect and block, nothing changes; transformTarget
        // receives the state read above.
        IElementalFireRecipe recipe = ElementalFireRecipeHandler.getTransformationRecipe(this.getFireAspect(), world, pos, state);
        if (recipe != null) {
            recipe.transformTarget(world, pos, state);
        }
    }

    /**
     * Attempt to place fire or transform block
     */
    private void setBlockWithTransmutationTarget(World world, BlockPos pos, int age) {
        IBlockState state = world.func_180495_p(pos);
        // A convertible block is converted rather than covered. Fire is placed only in a
        // func_175623_d cell that has a convertible face neighbor, which is the same test the
        // update uses for survival.
        if (isTransmutationTarget(world, pos, state)) {
            transmuteOrDestroy(world, pos);
        } else if (world.func_175623_d(pos) && isNeighborTarget(world, pos)) {
            world.func_180501_a(pos, this.func_176223_P().func_177226_a(BlockFire.field_176543_a, age), 3);
        }
    }

    /**
     * Flammability is 100 for transmutation targets, otherwise 0
     */
    private int getBlockFlammability(IBlockAccess world, BlockPos pos) {
        return world instanceof World && isTransmutationTarget(((World) world), pos, world.func_180495_p(pos)) ? 100 : 0;
    }

    /**
     * Fire spread speed is 100 for transmutation targets, otherwise 0
     */
    private int getBlockFireSpreadSpeed(IBlockAccess world, BlockPos pos) {
        return world instanceof World && isTransmutationTarget(((World) world), pos, world.func_180495_p(pos)) ? 100 : 0;
    }

    /**
     * Vanilla fire catching, bound to this fire element
     */
    private void tryCatchFire(World world, BlockPos pos, int chance, Random random, int age, EnumFacing face) {
        int flammability = getBlockFlammability(world, pos);

        // Succeeds when nextInt(chance) is below the flammability of 100, which only a convertible
        // block has; for example, a chance of 300 gives 1 in 3.
        if (random.nextInt(chance) < flammability) {
            IBlockState oldState = world.func_180495_p(pos);
            // TNT is recorded before the cell changes, because each branch below replaces or
            // clears it.
            boolean isTNT = oldState.func_177230_c() == Blocks.field_150335_W;

            if (isTransmutationTarget(world, pos, oldState)) {
                transmuteOrDestroy(world, pos);
            } else if (random.nextInt(age + 10) < 5 && !world.func_175727_C(pos)) {
                int newAge = Math.min(age + random.nextInt(5) / 4, 15);
                setBlockWithTransmutationTarget(world, pos, newAge);
            } else {
                world.func_175698_g(pos);
            }

            if (isTNT) {
                Blocks.field_150335_W.func_176206_d(world, pos, oldState.func_177226_a(BlockTNT.field_176246_a, true));
            }
        }
    }

    private boolean canNeighborCatchFire(World world, BlockPos pos) {
        for (EnumFacing facing : EnumFacing.values()) {
            // Each neighbor is asked with the face that points back toward this fire.
            if (canCatchFire(world, pos.func_177972_a(facing), facing.func_176734_d())) {
                return true;
            }
        }
        return false;
    }

    private int getNeighborEncouragement(World world, BlockPos pos) {
        // Only cells that pass func_175623_d can be encouraged. The result is the largest spread
        // speed among their six neighbors, so it is 0 or 100.
        if (!world.func_175623_d(pos)) {
            return 0;
        }
        int encouragement = 0;
        for (EnumFacing currentFace : EnumFacing.values()) {
            BlockPos offsetPos = pos.func_177972_a(currentFace);
            encouragement = Math.max(encouragement, getBlockFireSpreadSpeed(world, offsetPos));
        }
        return encouragement;
    }

    /**
     * Tick rate between fire updates
     */
    @Override
    public int func_149738_a(@NotNull World worldIn) {
        // The update methods add 0 to 9 ticks on top of this.
        return 5 * 40;
    }

    /**
     * Copied from base
     */
    @Override
    public void func_176213_c(World world, @NotNull BlockPos pos, @NotNull IBlockState state) {
        if (!world.field_72995_K) {
            if (!this.func_176196_c(world, pos)) {
                world.func_175698_g(pos);
                return;
            }
            // The first update comes 200 to 209 ticks after the block is added, matching the
            // rescheduling in func_180650_b.
            world.func_175684_a(pos, this, this.func_149738_a(world) + world.field_73012_v.nextInt(10));
        }
    }

    @Override
    @NotNull
    public EnumPushReaction func_149656_h(@NotNull IBlockState state) {
        return EnumPushReaction.DESTROY;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_180655_c(@NotNull IBlockState stateIn, @NotNull World worldIn, @NotNull BlockPos pos, Random rand) {
        if (rand.nextInt(24) == 0) {
            worldIn.func_184134_a(pos.func_177958_n() + 0.5F, pos.func_177956_o() + 0.5F, pos.func_177952_p() + 0.5F, SoundEvents.field_187643_bs, SoundCategory.BLOCKS, 1.0F + rand.nextFloat(), rand.nextFloat() * 0.7F + 0.3F, false);
        }

        // When the block below has no solid top and cannot catch, two smoke particles appear
        // within 0.1 of each face whose neighbor can catch. Otherwise three appear in the upper
        // half of the cell.
        if (!worldIn.func_180495_p(pos.func_177977_b()).isSideSolid(worldIn, pos.func_177977_b(), EnumFacing.UP) && !canCatchFire(worldIn, pos.func_177977_b(), EnumFacing.UP)) {
            if (canCatchFire(worldIn, pos.func_177976_e(), EnumFacing.EAST)) {
                for (int i = 0; i < 2; ++i) {
                    double x = pos.func_177958_n() + rand.nextDouble() * 0.1D;
                    double y = pos.func_177956_o() + rand.nextDouble();
                    double z = pos.func_177952_p() + rand.nextDouble();
                    worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, x, y, z, 0.0D, 0.0D, 0.0D);
                }
            }

            if (canCatchFire(worldIn, pos.func_177974_f(), EnumFacing.WEST)) {
                for (int i = 0; i < 2; ++i) {
                    double x = (pos.func_177958_n() + 1) - rand.nextDouble() * 0.1D;
                    double y = pos.func_177956_o() + rand.nextDouble();
                    double z = pos.func_177952_p() + rand.nextDouble();
                    worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, x, y, z, 0.0D, 0.0D, 0.0D);
                }
            }

            if (canCatchFire(worldIn, pos.func_177978_c(), EnumFacing.SOUTH)) {
                for (int i = 0; i < 2; ++i) {
                    double x = pos.func_177958_n() + rand.nextDouble();
                    double y = pos.func_177956_o() + rand.nextDouble();
                    double z = pos.func_177952_p() + rand.nextDouble() * 0.1D;
                    worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, x, y, z, 0.0D, 0.0D, 0.0D);
                }
            }

            if (canCatchFire(worldIn, pos.func_177968_d(), EnumFacing.NORTH)) {
                for (int i = 0; i < 2; ++i) {
                    double x = pos.func_177958_n() + rand.nextDouble();
                    double y = pos.func_177956_o() + rand.nextDouble();
                    double z = (pos.func_177952_p() + 1) - rand.nextDouble() * 0.1D;
                    worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, x, y, z, 0.0D, 0.0D, 0.0D);
                }
            }

            if (canCatchFire(worldIn, pos.func_177984_a(), EnumFacing.DOWN)) {
                for (int i = 0; i < 2; ++i) {
                    double x = pos.func_177958_n() + rand.nextDouble();
                    double y = (pos.func_177956_o() + 1) - rand.nextDouble() * 0.1D;
                    double z = pos.func_177952_p() + rand.nextDouble();
                    worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, x, y, z, 0.0D, 0.0D, 0.0D);
                }
            }
        } else {
            for (int i = 0; i < 3; ++i) {
                double x = pos.func_177958_n() + rand.nextDouble();
                double y = pos.func_177956_o() + rand.nextDouble() * 0.5D + 0.5D;
                double z = pos.func_177952_p() + rand.nextDouble();
                worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, x, y, z, 0.0D, 0.0D, 0.0D);
            }
        }
    }
}
