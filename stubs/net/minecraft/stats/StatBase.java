// Stand-in of Minecraft's StatBase.
package net.minecraft.stats;

public class StatBase {
}
