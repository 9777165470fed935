// Thaumcraft stand-in.
package thaumcraft.client.fx.particles;

import net.minecraft.client.particle.Particle;
import net.minecraft.world.World;

public class FXGeneric extends Particle {
    public FXGeneric(World world, double x, double y, double z, double xx, double yy, double zz) {}
    /**
     * These setters ignore their arguments, while Thaumcraft's configure the particle.
     */
    public void setAlphaF(float... alphas) {}
    public void setGridSize(int gridSize) {}
    public void setParticles(int startParticle, int numParticles, int particleInc) {}
    public void setScale(float... scales) {}
    public void setGravity(float gravity) {}
    public void setRandomMovementScale(float x, float y, float z) {}
}
