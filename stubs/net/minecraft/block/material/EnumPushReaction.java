// Minecraft stand-in.
package net.minecraft.block.material;

/**
 * Lacks the real IGNORE and PUSH_ONLY values.
 */
public enum EnumPushReaction { NORMAL, DESTROY, BLOCK }
