// Thaumcraft stand-in.
package thaumcraft.api.casters;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public abstract class FocusEffect extends FocusNode {
    public abstract boolean execute(RayTraceResult target, Trajectory trajectory, float finalPower, int num);

    public void onCast(Entity caster) {}
    public abstract void renderParticleFX(World world, double posX, double posY, double posZ, double velX, double velY, double velZ);
}
