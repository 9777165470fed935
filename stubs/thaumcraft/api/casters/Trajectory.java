// Stand-in of Thaumcraft's Trajectory.
package thaumcraft.api.casters;

public class Trajectory {
}
