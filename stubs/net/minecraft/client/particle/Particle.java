// Minecraft stand-in.
package net.minecraft.client.particle;

public class Particle {
    /**
     * Both setters ignore their arguments; the real setters store them.
     */
    public void func_187114_a(int maxAge) {}
    public void func_70538_b(float red, float green, float blue) {}
}
