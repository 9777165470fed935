/*
 * One screen class serves both ways the translocator container is opened. With slots, it shows
 * them over a plain background; with none, it fills itself with travel buttons. Each button's id
 * is the handler slot of its pearl. A click passes that id and the window id field_75152_c to
 * field_71442_b and then closes the screen, leaving the travel itself to the container.
 */
package mod.emt.kami.client.gui;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import mod.emt.kami.inventory.ContainerCelestialTranslocator;
import mod.emt.kami.inventory.handlers.CelestialTranslocatorHandler;
import mod.emt.kami.items.misc.ItemCelestialPearl;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.jetbrains.annotations.NotNull;

/**
 * The translocator's screens, drawn plainly: the storage shows its container's slots; the travel screen has a button
 * per stored pearl, labelled with the pearl's tooltip, that asks the server to travel there.
 */
@SideOnly(Side.CLIENT)
public class GuiCelestialTranslocator extends GuiContainer {

    private final ContainerCelestialTranslocator container;

    public GuiCelestialTranslocator(ContainerCelestialTranslocator container) {
        super(container);
        this.container = container;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // Storage containers already have slots, so buttons are added only when field_75151_b is
        // empty, as for a travel container.
        if (!container.field_75151_b.isEmpty())
            return;
        CelestialTranslocatorHandler handler = container.getHandler();
        for (int slot = 0; slot < handler.getSlots(); slot++) {
            ItemStack pearl = handler.getStackInSlot(slot);
            if (!ItemCelestialPearl.isPearlAndLinked(pearl, false))
                continue;
            List<String> lines = new ArrayList<>();
            ((ItemCelestialPearl) pearl.func_77973_b()).appendTooltipInfo(pearl, lines);
            // Blank tooltip lines are dropped and the rest are trimmed and joined with commas.
            String label = lines.stream().map(String::trim).filter(line -> !line.isEmpty()).collect(Collectors.joining(", "));
            // The id is the slot index, not the button's place in the list. Skipped slots leave
            // gaps in ids but not on screen: with pearls in slots 0 and 4, the second button gets
            // id 4 and sits 8 + 1*18 = 26 pixels below field_147009_r.
            this.field_146292_n.add(new GuiButton(slot, field_147003_i + 8, field_147009_r + 8 + field_146292_n.size() * 18, field_146999_f - 16, 16, label));
        }
    }

    @Override
    protected void func_146284_a(@NotNull GuiButton button) {
        this.field_146297_k.field_71442_b.func_78756_a(this.field_147002_h.field_75152_c, button.field_146127_k);
        this.field_146297_k.func_147108_a(null);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        this.func_146276_q_();
    }
}
