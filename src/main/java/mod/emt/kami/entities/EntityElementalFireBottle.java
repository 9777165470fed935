/*
 * Implements a thrown bottle that carries a Thaumcraft aspect and the item it was thrown as. Both
 * values live in synced data parameters so clients see them, and they are saved to NBT under
 * "Aspect" and "Item". When the bottle hits a block, it looks up the fire block state for its
 * aspect in the registry. If that state is not air, it fills the air cells of a fixed pattern
 * around the cell in front of the hit face. On the server it then plays two sounds and removes
 * itself.
 */
package mod.emt.kami.entities;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import mod.emt.kami.registry.ElementalFireRegistry;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import org.jetbrains.annotations.NotNull;

import thaumcraft.api.aspects.Aspect;

public class EntityElementalFireBottle extends EntityThrowable {
	/**
	 * The aspect is synced as its tag string because the serializer carries strings, and getAspect
	 * converts the tag back to an Aspect.
	 */
	private static final DataParameter<String> ASPECT = EntityDataManager.func_187226_a(EntityElementalFireBottle.class, DataSerializers.field_187194_d);
	private static final DataParameter<ItemStack> ITEM = EntityDataManager.func_187226_a(EntityElementalFireBottle.class, DataSerializers.field_187196_f);

	public EntityElementalFireBottle(World worldIn) {
		super(worldIn);
	}

	public EntityElementalFireBottle(World worldIn, EntityLivingBase throwerIn, ItemStack thrownItem, Aspect aspect) {
		super(worldIn, throwerIn);
		setItem(thrownItem);
		setAspect(aspect);
	}

	public EntityElementalFireBottle(World worldIn, double x, double y, double z, ItemStack thrownItem, Aspect aspect) {
		super(worldIn, x, y, z);
		setItem(thrownItem);
		setAspect(aspect);
	}

	@Override
	protected void func_70088_a() {
		// Defaults are the air aspect and an empty stack, registered here before the constructors
		// call setAspect and setItem.
		func_184212_Q().func_187214_a(ASPECT, Aspect.AIR.getTag());
		func_184212_Q().func_187214_a(ITEM, ItemStack.field_190927_a);
	}

	@Override
	public void func_70014_b(@NotNull NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74778_a("Aspect", this.getAspect().getTag());
		compound.func_74782_a("Item", this.getItem().func_77955_b(new NBTTagCompound()));
	}

	@Override
	public void func_70037_a(@NotNull NBTTagCompound compound) {
		super.func_70037_a(compound);
		this.setAspect(Aspect.getAspect(compound.func_74779_i("Aspect")));
		this.setItem(new ItemStack(compound.func_74775_l("Item")));
	}

	protected void func_70184_a(@NotNull RayTraceResult result) {
		final Aspect aspect = getAspect();
		final IBlockState fireState = ElementalFireRegistry.getElementalFireBlock(aspect);

		// Entity hits, and aspects whose fire state is air, do nothing, so the bottle keeps
		// flying.
		if (fireState.func_177230_c() != Blocks.field_150350_a && result.field_72313_a == RayTraceResult.Type.BLOCK) {
			// The fire pattern is centred on the neighbour across the hit face, so hitting the top
			// of the block at (0,64,0) centres it at (0,65,0).
			final BlockPos impact = result.func_178782_a().func_177972_a(result.field_178784_b);
			this.createFire(impact, fireState);

			if (!this.field_70170_p.field_72995_K) {
				this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187825_fO, SoundCategory.AMBIENT, 1.0f, 0.5f);
				// Pitch is 0.1 plus Gaussian noise with a standard deviation of 0.05, so most
				// throws sound between about 0.0 and 0.2.
				this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_193806_fH, SoundCategory.AMBIENT, 1.0f, 0.1f + (float)(this.field_70170_p.field_73012_v.nextGaussian() * 0.05F));
				this.func_70106_y();
			}
		}
	}

	public void createFire(BlockPos impact, IBlockState fireState) {
		for (final BlockPos offset : IMPACT_OFFSETS) {
			final BlockPos checkPos = impact.func_177971_a(offset);
			final IBlockState checkState = this.field_70170_p.func_180495_p(checkPos);

			// Only air cells are replaced, so solid blocks and existing fire are kept, and blocks
			// are placed only on the server.
			if (checkState.func_177230_c().isAir(checkState, this.field_70170_p, checkPos) && !this.field_70170_p.field_72995_K) {
				this.field_70170_p.func_175656_a(checkPos, fireState);
			}
		}
	}

	/**
	 * Returns true as soon as any of the six face neighbours is neither air nor equal to
	 * fireState.
	 */
	public boolean hasAdjacentBlock(BlockPos checkPos, IBlockState fireState) {
		for (final EnumFacing facing : EnumFacing.field_82609_l) {
			final IBlockState state = this.field_70170_p.func_180495_p(checkPos.func_177972_a(facing));

			if (state.func_177230_c() != Blocks.field_150350_a && !fireState.equals(state)) {
				return true;
			}
		}

		return false;
	}

	public Aspect getAspect() {
		return Aspect.getAspect(this.func_184212_Q().func_187225_a(ASPECT));
	}

	public void setAspect(Aspect aspect) {
		func_184212_Q().func_187227_b(ASPECT, aspect.getTag());
		// Marking the parameter dirty forces it to resync even when the value did not change.
		func_184212_Q().func_187217_b(ASPECT);
	}

	public ItemStack getItem() {
		return func_184212_Q().func_187225_a(ITEM);
	}

	public void setItem(ItemStack stack) {
		func_184212_Q().func_187227_b(ITEM, stack);
		func_184212_Q().func_187217_b(ITEM);
	}

	/**
	 * Each of the three layers y = -1 to 1 gets a 3x3 square plus four cells two steps out along x
	 * and z, so each layer has 13 cells and the pattern has 39 in total.
	 */
	private static final Set<BlockPos> IMPACT_OFFSETS = Collections.unmodifiableSet(new HashSet<BlockPos>() {{
		for (int y = -1; y <= 1; y++) {
			add(new BlockPos(-2, y, 0)); // Side Edges
			add(new BlockPos(2, y, 0));
			add(new BlockPos(0, y, -2));
			add(new BlockPos(0, y, 2));

			for (int x = -1; x <= 1; x++) {
				for (int z = -1; z <= 1; z++) {
					add(new BlockPos(x, y, z)); // 3x3 center
				}
			}
		}
	}});
}
