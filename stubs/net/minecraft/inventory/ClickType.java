// Minecraft stand-in.
package net.minecraft.inventory;

public enum ClickType { PICKUP }
