// Thaumcraft stand-in.
package thaumcraft.api.casters;

import java.util.LinkedHashMap;
import java.util.Map;

import thaumcraft.api.aspects.Aspect;

public abstract class FocusNode {
    private FocusPackage pack;
    private final Map<String, NodeSetting> settings = new LinkedHashMap<>();
    public abstract String getKey();
    public abstract String getResearch();
    public abstract Aspect getAspect();
    public abstract int getComplexity();

    public NodeSetting[] createSettings() { return null; }

    public void initialize() {
        settings.clear();
        NodeSetting[] created = createSettings();
        if (created != null) for (NodeSetting setting : created) settings.put(setting.key, setting);
    }

    public int getSettingValue(String key) { return settings.containsKey(key) ? settings.get(key).getValue() : 0; }
    public void setSettingValue(String key, int value) { if (settings.containsKey(key)) settings.get(key).setValue(value); }
    public FocusPackage getPackage() { return pack; }
    public void setPackage(FocusPackage pack) { this.pack = pack; }
}
