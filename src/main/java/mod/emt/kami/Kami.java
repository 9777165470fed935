/*
 * Hooks the mod into Forge's startup in two stages. Three static subscribers fill the block, item
 * and entity registries when their events fire. The init method runs later and adds the GUI
 * handler, the dislocation focus and five elemental fire recipes. The item step reads the gateway
 * block back from the block registry, so it depends on the block event having already run.
 */
package mod.emt.kami;

import java.util.Objects;

import mod.emt.kami.blocks.BlockCelestialGateway;
import mod.emt.kami.blocks.BlockElementalFire;
import mod.emt.kami.blocks.BlockElementalFirePerditio;
import mod.emt.kami.casters.foci.FocusEffectDislocation;
import mod.emt.kami.entities.EntityElementalFireBottle;
import mod.emt.kami.inventory.GuiHandlerKami;
import mod.emt.kami.items.misc.ItemCelestialPearl;
import mod.emt.kami.items.misc.ItemCelestialTranslocator;
import mod.emt.kami.items.misc.ItemElementalFireBottle;
import mod.emt.kami.recipe.elementalfire.ElementalFireRecipe;
import mod.emt.kami.recipe.elementalfire.ElementalFireRecipeHandler;
import mod.emt.kami.tiles.TileCelestialGateway;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.jetbrains.annotations.NotNull;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.casters.FocusEngine;

/**
 * The mod's start: its creative tab, the registration of its blocks, items, entity and tile entity, its elemental
 * fire recipes, its GUI handler and its focus effect.
 */
@Mod(modid = Tags.MOD_ID, name = Tags.MOD_NAME, version = Tags.VERSION, dependencies = "required-after:thaumcraft")
@Mod.EventBusSubscriber(modid = Tags.MOD_ID)
public class Kami {

    /**
     * Holds the object whose init method is invoked; ExampleHost fills it by searching public
     * static fields.
     */
    @Mod.Instance(Tags.MOD_ID)
    public static Kami instance;

    public static final CreativeTabs tabKAMI = new CreativeTabs(Tags.MOD_ID) {
        @Override
        @NotNull
        public ItemStack func_78016_d() {
            // The lookup happens at call time because the tab is created when the class loads,
            // before the celestial_pearl item is registered. KamiTest expects this stack to hold
            // an ItemCelestialPearl.
            return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(Tags.MOD_ID, "celestial_pearl")));
        }
    };

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Passing this ties GuiHandlerKami's ids 3 to 6 to this mod.
        NetworkRegistry.INSTANCE.registerGuiHandler(this, new GuiHandlerKami());
        FocusEngine.registerElement(FocusEffectDislocation.class, new ResourceLocation(Tags.MOD_ID, "textures/foci/dislocation.png"), 15121988);
        // Several recipes per aspect are allowed. ElementalFireRecipeHandler returns the first one
        // added that matches, so these take precedence over later recipes for the same input
        // block.
        ElementalFireRecipeHandler.addRecipe(Aspect.FIRE, new ElementalFireRecipe(Blocks.field_150347_e, Blocks.field_150348_b.func_176223_P()));
        ElementalFireRecipeHandler.addRecipe(Aspect.AIR, new ElementalFireRecipe(Blocks.field_150347_e, Blocks.field_150351_n.func_176223_P()));
        ElementalFireRecipeHandler.addRecipe(Aspect.WATER, new ElementalFireRecipe(Blocks.field_150346_d, Blocks.field_150435_aG.func_176223_P()));
        ElementalFireRecipeHandler.addRecipe(Aspect.EARTH, new ElementalFireRecipe(Blocks.field_150354_m, Blocks.field_150322_A.func_176223_P()));
        ElementalFireRecipeHandler.addRecipe(Aspect.ORDER, new ElementalFireRecipe(Blocks.field_150348_b, Blocks.field_150417_aV.func_176223_P()));
    }

    @SubscribeEvent
    public static void registerBlocks(RegistryEvent.Register<Block> event) {
        // KamiTest expects ElementalFireRegistry.getElementalFireTypes in this order: air, earth,
        // fire, water, order, then entropy.
        event.getRegistry().registerAll(new BlockCelestialGateway(),
                new BlockElementalFire(Aspect.AIR), new BlockElementalFire(Aspect.EARTH), new BlockElementalFire(Aspect.FIRE),
                new BlockElementalFire(Aspect.WATER), new BlockElementalFire(Aspect.ORDER), new BlockElementalFirePerditio());
        // Registered during the block event, under the same name as the gateway block.
        GameRegistry.registerTileEntity(TileCelestialGateway.class, new ResourceLocation(Tags.MOD_ID, "celestial_gateway"));
    }

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        // The ItemBlock reuses the gateway block's own registry name, so the item and the block
        // share celestial_gateway.
        Block gateway = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(Tags.MOD_ID, "celestial_gateway"));
        event.getRegistry().registerAll(new ItemBlock(gateway).setRegistryName(Objects.requireNonNull(gateway.getRegistryName())),
                new ItemCelestialPearl(), new ItemCelestialTranslocator(), new ItemElementalFireBottle());
    }

    @SubscribeEvent
    public static void registerEntities(RegistryEvent.Register<EntityEntry> event) {
        // The entity is named elemental_fire_bottle in the mod's domain; KamiTest reads this name
        // back through EntityRegistry.getEntry.
        event.getRegistry().register(EntityEntryBuilder.create().entity(EntityElementalFireBottle.class)
                .id(new ResourceLocation(Tags.MOD_ID, "elemental_fire_bottle"), 0).name(Tags.MOD_ID + ".elemental_fire_bottle")
                .tracker(64, 10, true).build());
    }
}
