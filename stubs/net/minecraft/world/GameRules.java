// Minecraft stand-in.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    private final Map<String, String> rules = new HashMap<>();

    /**
     * Only doFireTick gets a default here; Minecraft's GameRules sets many rules.
     */
    public GameRules() { rules.put("doFireTick", "true"); }
    public void func_82764_b(String key, String value) { rules.put(key, value); }
    public boolean func_82766_b(String name) { return "true".equals(rules.get(name)); }
}
