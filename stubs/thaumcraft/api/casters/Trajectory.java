// Thaumcraft stand-in.
package thaumcraft.api.casters;

public class Trajectory {
}
