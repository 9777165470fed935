/*
 * Provides one bottle item per registered elemental fire aspect, with the aspect kept on the stack
 * and read back through ElementalFireRegistry. Right-clicking throws a single bottle as an
 * EntityElementalFireBottle. Sneak-using it on a block places that aspect's fire block against the
 * clicked face. Dispensers fire bottles through a projectile behaviour registered in the
 * constructor. The display name and tooltip vary with the stack's aspect, and the hand throw
 * refuses a stack with no readable aspect.
 */
package mod.emt.kami.items.misc;

import java.util.List;
import java.util.Objects;

import mod.emt.kami.config.ConfigHandlerKami;
import mod.emt.kami.entities.EntityElementalFireBottle;
import mod.emt.kami.items.base.ItemBase;
import mod.emt.kami.registry.ElementalFireRegistry;

import net.minecraft.block.BlockDispenser;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.dispenser.BehaviorProjectileDispense;
import net.minecraft.dispenser.IBehaviorDispenseItem;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.dispenser.IPosition;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.ItemHandlerHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import thaumcraft.api.aspects.Aspect;

public class ItemElementalFireBottle extends ItemBase {

    public ItemElementalFireBottle() {
        super("elemental_fire_bottle");
        this.setRarity(EnumRarity.COMMON);
        // Subtypes are on because each aspect variant is a separate stack of this one item.
        this.func_77627_a(true);
        // Registering here ties dispenser support to the item's construction.
        BlockDispenser.field_149943_a.func_82595_a(this, new BottleDispenserLogic());
    }

    @Override
    public void func_150895_a(@NotNull CreativeTabs tab, @NotNull NonNullList<ItemStack> items) {
        if (this.func_194125_a(tab)) // one bottle per registered elemental fire type
            for (Aspect aspect : ElementalFireRegistry.getElementalFireTypes())
                items.add(ElementalFireRegistry.getElementalFireBottle(aspect));
    }

    @Override
    @NotNull
    public String func_77653_i(@NotNull ItemStack stack) {
        // With a known aspect the translation key is the base key, then an underscore and the
        // aspect tag, then ".name"; otherwise the plain base key plus ".name" is used.
        Aspect aspect = ElementalFireRegistry.getAspectFromBottle(stack);
        if (aspect != null)
            return I18n.func_74838_a(this.func_77657_g(stack) + "_" + aspect.getTag() + ".name").trim();
        return I18n.func_74838_a(this.func_77657_g(stack) + ".name").trim();
    }

    @Override
    @NotNull
    public ActionResult<ItemStack> func_77659_a(@NotNull World worldIn, EntityPlayer playerIn, @NotNull EnumHand handIn) {
        ItemStack heldStack = playerIn.func_184586_b(handIn);
        Aspect aspect = ElementalFireRegistry.getAspectFromBottle(heldStack);
        // A bottle without a readable aspect is refused before anything is split or spawned.
        if (aspect == null)
            return new ActionResult<>(EnumActionResult.FAIL, heldStack);
        // Creative players throw a one-item copy and keep the held stack; others split one off, so
        // the held count drops by one.
        ItemStack thrown = playerIn.field_71075_bZ.field_75098_d ? ItemHandlerHelper.copyStackWithSize(heldStack, 1) : heldStack.func_77979_a(1);
        // The pitch is 0.4 divided by a random value from 0.8 to 1.2, giving about 0.33 to 0.5.
        worldIn.func_184148_a(null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, SoundEvents.field_187827_fP, SoundCategory.PLAYERS, 0.5F, 0.4F / (ItemElementalFireBottle.field_77697_d.nextFloat() * 0.4F + 0.8F));
        // The projectile is spawned only on the server; the client only plays the sound.
        if (!worldIn.field_72995_K) {
            EntityElementalFireBottle bottle = new EntityElementalFireBottle(worldIn, playerIn, thrown, aspect);
            // Aimed along the player's look, raised by 20 degrees, at speed 0.5 with inaccuracy 1.
            bottle.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, -20F, 0.5F, 1F);
            worldIn.func_72838_d(bottle);
        }
        // requireNonNull throws if no use statistic exists for this item.
        playerIn.func_71029_a(Objects.requireNonNull(StatList.func_188057_b(this)));
        return new ActionResult<>(EnumActionResult.SUCCESS, heldStack);
    }

    @Override
    @NotNull
    public EnumActionResult func_180614_a(@NotNull EntityPlayer player, @NotNull World worldIn, @NotNull BlockPos pos, @NotNull EnumHand hand, @NotNull EnumFacing facing, float hitX, float hitY, float hitZ) {
        ItemStack heldStack = player.func_184586_b(hand);
        Aspect aspect = ElementalFireRegistry.getAspectFromBottle(heldStack);
        // Use without sneaking, or with a bottle lacking an aspect, goes to the default handling.
        if (aspect != null && player.func_70093_af()) {
            IBlockState fireState = ElementalFireRegistry.getElementalFireBlock(aspect);
            // If the registry returns air, placement is skipped, but the bottle is still spent
            // below.
            if (fireState.func_177230_c() != Blocks.field_150350_a)
                worldIn.func_175656_a(pos.func_177972_a(facing), fireState);
            if (!player.func_184812_l_())
                heldStack.func_190918_g(1); // reduces stack size
            worldIn.func_184133_a(player, pos, SoundEvents.field_187825_fO, SoundCategory.AMBIENT, 1.0F, 0.5F);
            // The second sound's pitch centres on 0.1 with a Gaussian spread of 0.05.
            worldIn.func_184133_a(player, pos, SoundEvents.field_193806_fH, SoundCategory.AMBIENT, 1.0F, 0.1F + (float) (worldIn.field_73012_v.nextGaussian() * 0.05F));
            return EnumActionResult.SUCCESS;
        }
        return super.func_180614_a(player, worldIn, pos, hand, facing, hitX, hitY, hitZ);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(@NotNull ItemStack stack, @Nullable World worldIn, @NotNull List<String> tooltip, @NotNull ITooltipFlag flagIn) {
        if (!ConfigHandlerKami.elemental_fire._disableTooltip) {
            Aspect aspect = ElementalFireRegistry.getAspectFromBottle(stack);
            if (aspect != null) {
                // Entropy bottles show one line of their own; every other aspect shows the three
                // warning lines.
                if (aspect != Aspect.ENTROPY) {
                    tooltip.add(net.minecraft.client.resources.I18n.func_135052_a("tooltip.kami.elemental_fire.warning.0"));
                    tooltip.add(net.minecraft.client.resources.I18n.func_135052_a("tooltip.kami.elemental_fire.warning.1"));
                    tooltip.add(net.minecraft.client.resources.I18n.func_135052_a("tooltip.kami.elemental_fire.warning.2"));
                } else tooltip.add(net.minecraft.client.resources.I18n.func_135052_a("tooltip.kami.elemental_fire.perditio"));
            }
        }
    }

    /**
     * Builds a new anonymous projectile behaviour for each dispense and delegates to it; that
     * behaviour launches the entity and takes one bottle from the dispenser's stack.
     */
    public static class BottleDispenserLogic implements IBehaviorDispenseItem {

        @NotNull
        @Override
        public ItemStack func_82482_a(@NotNull IBlockSource source, @NotNull ItemStack stack) {
            return (new BehaviorProjectileDispense() {
                @NotNull
                @Override
                protected IProjectile func_82499_a(@NotNull World worldIn, @NotNull IPosition position, @NotNull ItemStack stackIn) {
                    // The entity gets a one-item copy, and an unreadable aspect falls back to Air,
                    // whereas the hand throw refuses such a bottle.
                    ItemStack thrown = ItemHandlerHelper.copyStackWithSize(stackIn, 1);
                    Aspect aspect = ElementalFireRegistry.getAspectFromBottle(thrown);
                    return new EntityElementalFireBottle(worldIn, position.func_82615_a(), position.func_82617_b(), position.func_82616_c(), thrown, aspect != null ? aspect : Aspect.AIR);
                }

                // Halves the default spread, so 6.0 becomes 3.0.
                @Override
                protected float func_82498_a() {
                    return super.func_82498_a() * 0.5F;
                }

                // Raises the default launch speed by a quarter, so 1.1 becomes 1.375.
                @Override
                protected float func_82500_b() {
                    return super.func_82500_b() * 1.25F;
                }
            }).func_82482_a(source, stack);
        }
    }
}
