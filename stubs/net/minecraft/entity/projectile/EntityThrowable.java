// Minecraft stand-in.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity implements IProjectile {
    public EntityThrowable(World world) { super(world); }

    public EntityThrowable(World world, double x, double y, double z) {
        this(world);
        func_70107_b(x, y, z);
    }

    /**
     * The thrower is not kept here, unlike Minecraft, which stores it on the projectile.
     */
    public EntityThrowable(World world, EntityLivingBase thrower) {
        this(world, thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e() - 0.1D, thrower.field_70161_v);
    }

    @Override protected void func_70088_a() {}
    @Override public void func_70014_b(NBTTagCompound compound) {}
    @Override public void func_70037_a(NBTTagCompound compound) {}

    public void func_184538_a(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
        double rad = Math.PI / 180D;
        func_70186_c(-Math.sin(yaw * rad) * Math.cos(pitch * rad), -Math.sin((pitch + pitchOffset) * rad), Math.cos(yaw * rad) * Math.cos(pitch * rad), velocity, inaccuracy);
        field_70159_w += shooter.field_70159_w;
        // Minecraft also adds the shooter's vertical motion when the shooter is off the ground;
        // this stub never does.
        field_70179_y += shooter.field_70179_y;
    }

    @Override public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        double length = Math.sqrt(x * x + y * y + z * z);
        field_70159_w = (x / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
        field_70181_x = (y / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
        field_70179_y = (z / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
    }

    protected float func_70185_h() { return 0.03F; }
    protected abstract void func_70184_a(RayTraceResult result);

    @Override public void func_70071_h_() {
        // Only blocks are traced, each as a full cube; Minecraft also checks entities in the path
        // and slows the projectile in water.
        RayTraceResult hit = traceBlocks();
        if (hit != null) func_70184_a(hit);
        func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
        field_70159_w *= 0.99D;
        field_70181_x = field_70181_x * 0.99D - func_70185_h();
        field_70179_y *= 0.99D;
    }

    private RayTraceResult traceBlocks() {
        double[] start = {field_70165_t, field_70163_u, field_70161_v}, motion = {field_70159_w, field_70181_x, field_70179_y};
        double[] next = new double[3], delta = new double[3];
        int[] cell = new int[3];
        for (int axis = 0; axis < 3; axis++) {
            cell[axis] = (int) Math.floor(start[axis]);
            delta[axis] = motion[axis] == 0 ? Double.MAX_VALUE : Math.abs(1 / motion[axis]);
            double toEdge = motion[axis] > 0 ? cell[axis] + 1 - start[axis] : start[axis] - cell[axis];
            next[axis] = motion[axis] == 0 ? Double.MAX_VALUE : toEdge * delta[axis];
        }
        while (true) {
            int axis = next[0] < next[1] ? (next[0] < next[2] ? 0 : 2) : (next[1] < next[2] ? 1 : 2);
            double t = next[axis];
            if (t > 1) return null;
            cell[axis] += motion[axis] > 0 ? 1 : -1;
            next[axis] += delta[axis];
            BlockPos pos = new BlockPos(cell[0], cell[1], cell[2]);
            if (field_70170_p.func_180495_p(pos).func_177230_c().func_149703_v()) {
                EnumFacing face = EnumFacing.func_82600_a(new int[]{4, 0, 2}[axis] + (motion[axis] > 0 ? 0 : 1));
                return new RayTraceResult(new Vec3d(start[0] + motion[0] * t, start[1] + motion[1] * t, start[2] + motion[2] * t), face, pos);
            }
        }
    }
}
