/*
 * Checks that one start through ExampleHost registers each expected block, item, entity, tile
 * entity and fire type in the mod's domain. It also checks that the translated name, the tab icon
 * and the tab contents come out right. All lookups go through the global Forge registries, so the
 * test sees whatever state load left behind, shared with other tests in the same JVM.
 */
package mod.emt.kami;

import static org.junit.Assert.*;

import mod.emt.kami.blocks.BlockCelestialGateway;
import mod.emt.kami.blocks.BlockElementalFirePerditio;
import mod.emt.kami.entities.EntityElementalFireBottle;
import mod.emt.kami.example.ExampleHost;
import mod.emt.kami.items.misc.ItemCelestialPearl;
import mod.emt.kami.items.misc.ItemCelestialTranslocator;
import mod.emt.kami.items.misc.ItemElementalFireBottle;
import mod.emt.kami.registry.ElementalFireRegistry;
import mod.emt.kami.tiles.TileCelestialGateway;

import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.Test;

import thaumcraft.api.aspects.Aspect;

public class KamiTest {

    private static ResourceLocation kami(String name) {
        return new ResourceLocation(Tags.MOD_ID, name);
    }

    @Test
    public void startRegistersAll() throws ReflectiveOperationException {
        // load runs at most once, so this also works when another test has already started the
        // mod.
        ExampleHost.load();
        assertNotNull(Kami.instance);
        assertTrue(ForgeRegistries.BLOCKS.getValue(kami("celestial_gateway")) instanceof BlockCelestialGateway);
        assertTrue(ForgeRegistries.BLOCKS.getValue(kami("elemental_fire_perditio")) instanceof BlockElementalFirePerditio);
        // The array is compared in order against the keys of ElementalFireRegistry's
        // LinkedHashMap, so registration order matters.
        assertArrayEquals(new Aspect[]{Aspect.AIR, Aspect.EARTH, Aspect.FIRE, Aspect.WATER, Aspect.ORDER, Aspect.ENTROPY},
                ElementalFireRegistry.getElementalFireTypes().toArray());
        // Each fire block's registry name must be elemental_fire_ followed by its aspect's tag.
        for (Aspect aspect : ElementalFireRegistry.getElementalFireTypes())
            assertEquals(ForgeRegistries.BLOCKS.getValue(kami("elemental_fire_" + aspect.getTag())), ElementalFireRegistry.getElementalFireBlock(aspect).func_177230_c());
        assertTrue(ForgeRegistries.ITEMS.getValue(kami("celestial_gateway")) instanceof ItemBlock);
        assertTrue(ForgeRegistries.ITEMS.getValue(kami("celestial_pearl")) instanceof ItemCelestialPearl);
        assertTrue(ForgeRegistries.ITEMS.getValue(kami("celestial_translocator")) instanceof ItemCelestialTranslocator);
        assertTrue(ForgeRegistries.ITEMS.getValue(kami("elemental_fire_bottle")) instanceof ItemElementalFireBottle);
        assertEquals(kami("elemental_fire_bottle"), EntityRegistry.getEntry(EntityElementalFireBottle.class).getRegistryName());
        assertEquals(kami("celestial_gateway"), TileEntity.func_190559_a(TileCelestialGateway.class));
        assertTrue(Kami.tabKAMI.func_78016_d().func_77973_b() instanceof ItemCelestialPearl);
        Item gateway = ForgeRegistries.ITEMS.getValue(kami("celestial_gateway"));
        // Depends on the lang file that load injects.
        assertEquals("Celestial Gateway", new ItemStack(gateway).func_82833_r());
        NonNullList<ItemStack> tab = NonNullList.func_191197_a(0, ItemStack.field_190927_a);
        Kami.tabKAMI.func_78018_a(tab);
        // Nine stacks in total; of these, only the gateway's ItemBlock is checked by item.
        assertEquals(9, tab.size());
        assertTrue(tab.stream().anyMatch(stack -> stack.func_77973_b() == gateway));
    }
}
