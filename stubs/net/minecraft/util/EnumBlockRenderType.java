// Stand-in of Minecraft's EnumBlockRenderType.
package net.minecraft.util;

public enum EnumBlockRenderType { INVISIBLE, MODEL }
