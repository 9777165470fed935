// Thaumcraft stand-in.
package thaumcraft.api.aspects;

import java.util.LinkedHashMap;
import java.util.Map;

public class Aspect {
    /**
     * Only seven aspects exist here; Thaumcraft has many more, whose tags give null here.
     */
    public static final Map<String, Aspect> aspects = new LinkedHashMap<>();
    public static final Aspect AIR = new Aspect("aer");
    public static final Aspect EARTH = new Aspect("terra");
    public static final Aspect FIRE = new Aspect("ignis");
    public static final Aspect WATER = new Aspect("aqua");
    public static final Aspect ORDER = new Aspect("ordo");
    public static final Aspect ENTROPY = new Aspect("perditio");
    public static final Aspect VOID = new Aspect("vacuos");
    private final String tag;

    private Aspect(String tag) {
        this.tag = tag;
        aspects.put(tag, this);
    }

    public String getTag() { return tag; }
    public static Aspect getAspect(String tag) { return aspects.get(tag); }
}
