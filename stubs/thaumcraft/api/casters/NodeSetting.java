// Thaumcraft stand-in.
package thaumcraft.api.casters;

public class NodeSetting {
    public final String key;
    private final INodeSettingType type;
    private int value;

    public NodeSetting(String key, String description, INodeSettingType type) {
        this.key = key;
        this.type = type;
    }

    public int getValue() { return type.getValue(value); }
    public void setValue(int value) { this.value = value; }

    public interface INodeSettingType {
        int getValue(int index);
    }

    public static class NodeSettingIntList implements INodeSettingType {
        private final int[] values;

        /**
         * The descriptions are dropped here.
         */
        public NodeSettingIntList(int[] values, String[] descriptions) { this.values = values; }

        @Override public int getValue(int index) { return values[index]; }
    }
}
