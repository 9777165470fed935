// Minecraft stand-in.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.util.ITeleporter;

public abstract class Entity {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, field_70125_A;
    public boolean field_70128_L;
    public int field_71093_bK;
    protected Random field_70146_Z = new Random();
    protected EntityDataManager field_70180_af;
    private boolean sneaking;

    public Entity(World world) {
        field_70170_p = world;
        if (world != null) field_71093_bK = world.field_73011_w.getDimension();
        field_70180_af = new EntityDataManager(this);
        func_70088_a();
    }

    protected abstract void func_70088_a();
    protected abstract void func_70037_a(NBTTagCompound compound);
    protected abstract void func_70014_b(NBTTagCompound compound);

    public EntityDataManager func_184212_Q() { return field_70180_af; }
    public void func_70071_h_() {}
    public void func_70106_y() { field_70128_L = true; }
    public boolean func_70089_S() { return !field_70128_L; }
    public boolean func_184222_aU() { return true; }
    public boolean func_70093_af() { return sneaking; }
    public void func_70095_a(boolean sneaking) { this.sneaking = sneaking; }
    /**
     * Fixed at the player's eye height; the real entity returns 0.85 of its height.
     */
    public float func_70047_e() { return 1.62F; }
    public BlockPos func_180425_c() { return new BlockPos(field_70165_t, field_70163_u + 0.5D, field_70161_v); }

    /**
     * Moves no bounding box, unlike the real method.
     */
    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        func_70107_b(x, y, z);
        field_70177_z = yaw;
        field_70125_A = pitch;
    }

    public void func_70634_a(double x, double y, double z) { func_70107_b(x, y, z); }
    public void func_184185_a(SoundEvent sound, float volume, float pitch) {}

    /**
     * These keys differ from the real entity, which stores Pos, Motion and Rotation lists plus
     * many more fields.
     */
    public NBTTagCompound func_189511_e(NBTTagCompound compound) {
        compound.func_74780_a("PosX", field_70165_t);
        compound.func_74780_a("PosY", field_70163_u);
        compound.func_74780_a("PosZ", field_70161_v);
        compound.func_74780_a("MotionX", field_70159_w);
        compound.func_74780_a("MotionY", field_70181_x);
        compound.func_74780_a("MotionZ", field_70179_y);
        compound.func_74776_a("Yaw", field_70177_z);
        compound.func_74776_a("Pitch", field_70125_A);
        func_70014_b(compound);
        return compound;
    }

    public void func_70020_e(NBTTagCompound compound) {
        func_70012_b(compound.func_74769_h("PosX"), compound.func_74769_h("PosY"), compound.func_74769_h("PosZ"), compound.func_74760_g("Yaw"), compound.func_74760_g("Pitch"));
        field_70159_w = compound.func_74769_h("MotionX");
        field_70181_x = compound.func_74769_h("MotionY");
        field_70179_y = compound.func_74769_h("MotionZ");
        func_70037_a(compound);
    }

    /**
     * Moves this same entity; the real method spawns a copy in the target world and kills the old
     * one.
     */
    public Entity changeDimension(int dimension, ITeleporter teleporter) {
        if (DimensionManager.getWorld(dimension) == null) DimensionManager.initDimension(dimension);
        World target = DimensionManager.getWorld(dimension);
        field_70170_p.field_72996_f.remove(this);
        field_70170_p = target;
        field_71093_bK = dimension;
        teleporter.placeEntity(target, this, field_70177_z);
        target.func_72838_d(this);
        return this;
    }
}
