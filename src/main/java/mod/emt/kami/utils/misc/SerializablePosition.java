/*
 * Holds a dimension id, coordinates and facing so a location can be stored in NBT and its world
 * resolved again later. Only instances built from a live world or entity keep a World reference.
 * Tag-built ones keep just the dimension id and look the world up through WorldHelper in getWorld,
 * caching the result. equals and hashCode compare the dimension, coordinates and angles, never the
 * World reference.
 */
package mod.emt.kami.utils.misc;

import java.util.Objects;

import mod.emt.kami.utils.helpers.WorldHelper;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.util.INBTSerializable;

import org.jetbrains.annotations.Nullable;

public class SerializablePosition implements INBTSerializable<NBTTagCompound> {

    /**
     * Null world, dimension 0, origin and zero angles.
     */
    public static final SerializablePosition EMPTY = new SerializablePosition(null, 0, 0, 0, 0f, 0f);

    /**
     * Not serialized, so it is null after deserializeNBT until getWorld resolves it.
     */
    private World world;

    private int dimId;

    private double posX;

    private double posY;

    private double posZ;

    private float pitch;

    private float yaw;

    public SerializablePosition(@Nullable World world, double posX, double posY, double posZ,
                                float yaw, float pitch) {
        this.world = world;
        // A null world is recorded as dimension 0.
        this.dimId = world != null ? world.field_73011_w.getDimension() : 0;
        this.posX = posX;
        this.posY = posY;
        this.posZ = posZ;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public SerializablePosition(@Nullable World world, BlockPos pos) {
        // Centres on the block horizontally: (3, 70, -8) becomes (3.5, 70, -7.5) with zero angles.
        this(world, pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5, 0f, 0f);
    }

    public SerializablePosition(Entity entity) {
        this(entity.field_70170_p, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
                entity.field_70177_z, entity.field_70125_A);
    }

    public SerializablePosition(NBTTagCompound tag) {
        deserializeNBT(tag);
    }

    /**
     * @return true if object represents empty position
     */
    public boolean isEmpty() {
        // A tag-built instance has no world, so a saved position at exactly the origin counts as
        // empty on reload, whatever its dimension.
        return this == EMPTY || (world == null && posX == 0d && posY == 0d && posZ == 0d);
    }

    public int getDimensionId() {
        return dimId;
    }

    @Nullable
    public World getWorld(boolean forceLoad) {
        if (isEmpty()) {
            return null;
        }
        if (world == null) {
            // The lookup result is cached; if it is null, the next call tries again.
            world = WorldHelper.getWorldObject(dimId, forceLoad);
        }
        return world;
    }

    public double getPosX() {
        return posX;
    }

    public double getPosY() {
        return posY;
    }

    public double getPosZ() {
        return posZ;
    }

    public float getPitch() {
        return pitch;
    }

    public float getYaw() {
        return yaw;
    }

    public BlockPos getPosition() {
        // BlockPos floors each coordinate, so posZ -7.5 maps to block -8.
        return new BlockPos(posX, posY, posZ);
    }

    @Override
    public NBTTagCompound serializeNBT() {
        NBTTagCompound tag = new NBTTagCompound();

        // Every field is written even for empty instances, unlike the block and entity classes,
        // which write an empty tag.
        tag.func_74768_a("dimId", dimId);
        tag.func_74780_a("posX", posX);
        tag.func_74780_a("posY", posY);
        tag.func_74780_a("posZ", posZ);
        tag.func_74776_a("yaw", yaw);
        tag.func_74776_a("pitch", pitch);

        return tag;
    }

    @Override
    public void deserializeNBT(NBTTagCompound tag) {
        // Missing keys read as zero, and the world is left for getWorld to resolve.
        this.dimId = tag.func_74762_e("dimId");
        this.posX = tag.func_74769_h("posX");
        this.posY = tag.func_74769_h("posY");
        this.posZ = tag.func_74769_h("posZ");
        this.yaw = tag.func_74760_g("yaw");
        this.pitch = tag.func_74760_g("pitch");
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof SerializablePosition)) {
            return false;
        }

        SerializablePosition position = (SerializablePosition) object;

        // Double.compare and Float.compare make NaN equal to itself and 0.0 differ from -0.0,
        // which matches the boxed values hashed below.
        return dimId == position.dimId && Double.compare(getPosX(), position.getPosX()) == 0
                && Double.compare(getPosY(), position.getPosY()) == 0 && Double.compare(getPosZ(), position.getPosZ()) == 0
                && Float.compare(getPitch(), position.getPitch()) == 0 && Float.compare(getYaw(), position.getYaw()) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(dimId, getPosX(), getPosY(), getPosZ(), getPitch(), getYaw());
    }
}
