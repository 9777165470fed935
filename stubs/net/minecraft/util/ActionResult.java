// Minecraft stand-in.
package net.minecraft.util;

public class ActionResult<T> {
    private final EnumActionResult type;

    public ActionResult(EnumActionResult type, T result) {
        // The result is dropped here; Minecraft keeps it for reading back.
        this.type = type;
    }

    public EnumActionResult func_188397_a() { return type; }
}
