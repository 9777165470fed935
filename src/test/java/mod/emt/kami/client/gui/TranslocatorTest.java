/*
 * Drives the celestial translocator in a dimension 0 world taken from DimensionManager. The tests
 * open its storage container, click pearls into it, read the contents back through
 * CelestialTranslocatorHandler and use the travel screen. The handler is built over the held
 * ItemStack, so a fresh handler on the same stack sees what the container or setStackInSlot put
 * there. The last test covers what the handler accepts and which GUI ids the mod's network handler
 * maps to a container.
 */
package mod.emt.kami.client.gui;

import static org.junit.Assert.*;

import java.io.IOException;

import mod.emt.kami.Kami;
import mod.emt.kami.example.ExampleHost;
import mod.emt.kami.inventory.ContainerCelestialTranslocator;
import mod.emt.kami.inventory.handlers.CelestialTranslocatorHandler;
import mod.emt.kami.items.misc.ItemCelestialPearl;
import mod.emt.kami.registry.ElementalFireRegistry;
import mod.emt.kami.utils.misc.SerializablePosition;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.Before;
import org.junit.Test;

import thaumcraft.api.aspects.Aspect;

public class TranslocatorTest {

    private World world;
    private EntityPlayerMP player;
    private Item translocator;
    private ItemStack held;

    @Before
    public void setUp() throws ReflectiveOperationException {
        ExampleHost.load();
        DimensionManager.initDimension(0);
        world = DimensionManager.getWorld(0);
        player = new EntityPlayerMP(world);
        translocator = ForgeRegistries.ITEMS.getValue(new ResourceLocation("kami", "celestial_translocator"));
        held = new ItemStack(translocator);
        player.func_184611_a(EnumHand.MAIN_HAND, held);
    }

    /**
     * With link null the pearl stays unlinked, the kind the storage refuses.
     */
    private ItemStack pearl(BlockPos link) {
        ItemStack pearl = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("kami", "celestial_pearl")));
        if (link != null) ItemCelestialPearl.setSerializedPosition(pearl, new SerializablePosition(world, link));
        return pearl;
    }

    /**
     * Sets carried as the inventory's cursor stack, then does a PICKUP click on slot of the open
     * container field_71070_bA, so the container decides whether to take it.
     */
    private void click(int slot, ItemStack carried) {
        player.field_71071_by.func_70437_b(carried);
        player.field_71070_bA.func_184996_a(slot, 0, ClickType.PICKUP, player);
    }

    @Test
    public void storageTakesLinkedPearlsAndKeepsThemInTheStack() {
        player.func_70095_a(true);
        // Using the translocator with func_70095_a(true) opens its storage container of 45 slots.
        translocator.func_77659_a(world, player, EnumHand.MAIN_HAND);
        assertEquals(45, player.field_71070_bA.field_75151_b.size());
        // A linked pearl is taken, leaving the cursor empty. An unlinked one is refused, and the
        // same instance stays on the cursor.
        click(0, pearl(new BlockPos(1, 2, 3)));
        assertTrue(player.field_71071_by.func_70445_o().func_190926_b());
        ItemStack unlinked = pearl(null);
        click(1, unlinked);
        assertSame(unlinked, player.field_71071_by.func_70445_o());
        // loaded is rebuilt from held's written NBT. Both handlers must find the (1, 2, 3) pearl
        // in slot 0 and nothing in slot 1, so the contents travel with the stack data.
        ItemStack loaded = new ItemStack(held.func_77955_b(new NBTTagCompound()));
        for (ItemStack stack : new ItemStack[]{held, loaded}) {
            CelestialTranslocatorHandler handler = new CelestialTranslocatorHandler(stack);
            assertEquals(new BlockPos(1, 2, 3), ItemCelestialPearl.getSerializedPosition(handler.getStackInSlot(0)).getPosition());
            assertTrue(handler.getStackInSlot(1).func_190926_b());
        }
    }

    @Test
    public void travelScreenSendsThePlayerToAStoredPearlsLink() throws IOException {
        // Puts a pearl straight into slot 4 through the handler, without the container.
        new CelestialTranslocatorHandler(held).setStackInSlot(4, pearl(new BlockPos(7, 70, -3)));
        EntityPlayer client = new EntityPlayer(new World(0, true));
        // The client player holds a copy and the server player the original, both in the off hand.
        // Using on the server world and then on the client world is what leaves the screen in
        // field_71462_r.
        client.func_184611_a(EnumHand.OFF_HAND, held.func_77946_l());
        player.func_184611_a(EnumHand.OFF_HAND, held);
        // Points field_71442_b's serverPlayer at player, so pressing the client screen's button
        // moves this server player.
        Minecraft.func_71410_x().field_71442_b.serverPlayer = player;
        translocator.func_77659_a(world, player, EnumHand.OFF_HAND);
        translocator.func_77659_a(client.field_70170_p, client, EnumHand.OFF_HAND);
        GuiCelestialTranslocator screen = (GuiCelestialTranslocator) Minecraft.func_71410_x().field_71462_r;
        // One button for the one stored pearl, labelled with the link's dimension and coordinates.
        assertEquals(1, screen.field_146292_n.size());
        assertEquals("Dimension: overworld, X: 7, Y: 70, Z: -3", screen.field_146292_n.get(0).field_146126_j);
        screen.func_146284_a(screen.field_146292_n.get(0));
        assertEquals(new BlockPos(7, 70, -3), player.func_180425_c());
        // Travelling keeps the pearl, which is still linked in slot 4 of the original stack.
        assertTrue(ItemCelestialPearl.isPearlAndLinked(new CelestialTranslocatorHandler(held).getStackInSlot(4), false));
    }

    @Test
    public void handlerRefusesOtherItemsAndUnknownIdsOpenNothing() {
        CelestialTranslocatorHandler handler = new CelestialTranslocatorHandler(held);
        // Slot 0 rejects both an unlinked pearl and a fire bottle.
        assertFalse(handler.isItemValid(0, pearl(null)));
        assertFalse(handler.isItemValid(0, ElementalFireRegistry.getElementalFireBottle(Aspect.FIRE)));
        // GUI id 7 gives no container, while id 3 gives the translocator container.
        assertNull(NetworkRegistry.INSTANCE.getRemoteGuiContainer(Kami.instance, player, 7, world, 0, 0, 0));
        assertTrue(NetworkRegistry.INSTANCE.getRemoteGuiContainer(Kami.instance, player, 3, world, 0, 0, 0) instanceof ContainerCelestialTranslocator);
    }
}
