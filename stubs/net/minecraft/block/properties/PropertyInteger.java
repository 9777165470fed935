// Minecraft stand-in.
package net.minecraft.block.properties;

import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class PropertyInteger extends PropertyHelper<Integer> {
    /**
     * Skips the real checks that min is at least 0 and max exceeds min.
     */
    protected PropertyInteger(String name, int min, int max) { super(name, IntStream.rangeClosed(min, max).boxed().collect(Collectors.toList())); }
    public static PropertyInteger func_177719_a(String name, int min, int max) { return new PropertyInteger(name, min, max); }
}
