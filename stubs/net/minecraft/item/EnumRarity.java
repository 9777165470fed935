// Stand-in of Minecraft's EnumRarity.
package net.minecraft.item;

public enum EnumRarity { COMMON, UNCOMMON, RARE, EPIC }
