// Thaumcraft stand-in.
package thaumcraft.api.casters;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class FocusEngine {
    private static final Map<String, Class<? extends FocusNode>> elements = new HashMap<>();

    /**
     * Ignores icon and color, which Thaumcraft stores per element.
     */
    public static void registerElement(Class<? extends FocusNode> element, ResourceLocation icon, int color) {
        elements.put(newInstance(element).getKey(), element);
    }

    public static FocusNode getElement(String key) { return elements.containsKey(key) ? newInstance(elements.get(key)) : null; }

    private static FocusNode newInstance(Class<? extends FocusNode> element) {
        try {
            return element.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
