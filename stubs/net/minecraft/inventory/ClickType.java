// Stand-in of Minecraft's ClickType.
package net.minecraft.inventory;

public enum ClickType { PICKUP }
