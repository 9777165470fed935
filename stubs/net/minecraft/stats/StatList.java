// Minecraft stand-in.
package net.minecraft.stats;

import net.minecraft.item.Item;

public class StatList {
    /**
     * A new stat each call; Minecraft returns a shared one.
     */
    public static StatBase func_188057_b(Item item) { return new StatBase(); }
}
