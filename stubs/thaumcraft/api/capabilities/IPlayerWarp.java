// Thaumcraft stand-in.
package thaumcraft.api.capabilities;

public interface IPlayerWarp {
    int get(EnumWarpType type);
    void add(EnumWarpType type, int amount);
    enum EnumWarpType { PERMANENT, NORMAL, TEMPORARY }
}
