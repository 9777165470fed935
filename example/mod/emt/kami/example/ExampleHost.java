/*
 * Starts the mod once per JVM and lets main list what that start registered. Tests and main both
 * call load, and its loaded flag turns every later call into a no-op, so the registries filled by
 * the first call are shared by all callers. main then walks the global Forge registries and prints
 * only entries in the mod's own domain.
 */
package mod.emt.kami.example;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import mod.emt.kami.Kami;
import mod.emt.kami.tiles.TileCelestialGateway;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.text.translation.LanguageMap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * The host's part of starting the mod, as Forge does it: builds the mod, sets its instance, reads its lang file,
 * registers its event subscribers, fires the registry events, then its initialization handlers.
 */
public class ExampleHost {

    /**
     * Set before any work starts, so a load that throws partway through is not run again by a
     * later call.
     */
    private static boolean loaded;

    public static synchronized void load() throws ReflectiveOperationException {
        if (loaded) return;
        loaded = true;
        Class<Kami> modClass = Kami.class;
        Mod mod = modClass.getAnnotation(Mod.class);
        Kami instance = modClass.newInstance();
        // Only public fields are searched, and field.set(null, ...) needs each annotated field to
        // be static, as Kami.instance is.
        for (Field field : modClass.getFields())
            if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, instance);
        LanguageMap.inject(modClass.getResourceAsStream("/assets/" + mod.modid() + "/lang/en_us.lang"));
        if (modClass.isAnnotationPresent(Mod.EventBusSubscriber.class)) MinecraftForge.EVENT_BUS.register(modClass);
        // Blocks are posted before items because the item handler looks up the gateway block by
        // name to build its ItemBlock.
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES));
        // Handlers run after every registry event, so the recipes they build can use registered
        // blocks; only handlers whose first parameter is FMLInitializationEvent are invoked.
        for (Method method : modClass.getMethods())
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == FMLInitializationEvent.class)
                method.invoke(instance, new FMLInitializationEvent());
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        load();
        Mod mod = Kami.class.getAnnotation(Mod.class);
        System.out.println("Loaded " + mod.name() + " " + mod.version() + " (" + mod.modid() + ")");
        print("block", ForgeRegistries.BLOCKS, mod.modid());
        print("item", ForgeRegistries.ITEMS, mod.modid());
        print("entity", ForgeRegistries.ENTITIES, mod.modid());
        // Tile entities are not among the three registries printed above, so the name comes from
        // TileEntity.func_190559_a.
        System.out.println("tile entity: " + TileEntity.func_190559_a(TileCelestialGateway.class));
    }

    private static <V extends IForgeRegistryEntry<V>> void print(String kind, IForgeRegistry<V> registry, String modid) {
        for (V entry : registry.getValuesCollection())
            if (entry.getRegistryName().func_110624_b().equals(modid)) System.out.println(kind + ": " + entry.getRegistryName());
    }
}
