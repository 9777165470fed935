// Minecraft stand-in.
package net.minecraft.client;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.PlayerControllerMP;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final PlayerControllerMP field_71442_b = new PlayerControllerMP();
    public GuiScreen field_71462_r;

    public static Minecraft func_71410_x() { return INSTANCE; }

    public void func_147108_a(GuiScreen screen) {
        field_71462_r = screen;
        // Uses a fixed 427 by 240 size, unlike the real client's scaled window size.
        if (screen != null) screen.func_146280_a(this, 427, 240);
    }
}
