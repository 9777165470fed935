// Thaumcraft stand-in.
package thaumcraft.client.fx;

import net.minecraft.client.particle.Particle;
import net.minecraft.world.World;

public class ParticleEngine {
    /**
     * Discards the particle here.
     */
    public static void addEffect(World world, Particle effect) {}
}
