package mod.emt.kami.registry;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import mod.emt.kami.Tags;
import mod.emt.kami.items.misc.ItemElementalFireBottle;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

import thaumcraft.api.aspects.Aspect;

/**
 * The elemental fire of each aspect, and the aspect a fire bottle carries.
 */
public class ElementalFireRegistry {

    private static final String TAG_ASPECT = "aspect";
    private static final Map<Aspect, IBlockState> FIRE_BLOCKS = new LinkedHashMap<>();

    public static void addElementalFireBlock(Aspect aspect, IBlockState state) {
        FIRE_BLOCKS.put(aspect, state);
    }

    /**
     * @return the aspect's fire, or air when the aspect has none
     */
    public static IBlockState getElementalFireBlock(Aspect aspect) {
        return FIRE_BLOCKS.getOrDefault(aspect, Blocks.field_150350_a.func_176223_P());
    }

    /**
     * @return the aspects with a fire, in registration order
     */
    public static Collection<Aspect> getElementalFireTypes() {
        return FIRE_BLOCKS.keySet();
    }

    public static ItemStack getElementalFireBottle(Aspect aspect) {
        ItemStack bottle = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(Tags.MOD_ID, "elemental_fire_bottle")));
        bottle.func_77983_a(TAG_ASPECT, new NBTTagString(aspect.getTag()));
        return bottle;
    }

    /**
     * @return the bottle's aspect, or null for any other stack, a bottle without one, or an unknown tag
     */
    @Nullable
    public static Aspect getAspectFromBottle(ItemStack stack) {
        if (!(stack.func_77973_b() instanceof ItemElementalFireBottle) || stack.func_77978_p() == null) {
            return null;
        }
        return Aspect.getAspect(stack.func_77978_p().func_74779_i(TAG_ASPECT));
    }
}
