// Minecraft stand-in.
package net.minecraft.block.properties;

import java.util.Collection;

/**
 * Lacks the real interface's value class, parsing and value naming methods.
 */
public interface IProperty<T extends Comparable<T>> {
    String func_177701_a();
    Collection<T> func_177700_c();
}
