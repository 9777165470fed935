/*
 * Stores an entity's registry entry and its full NBT so the entity can be saved and later
 * respawned or recreated. The entry comes from the entity's class or from the "entityId" key, and
 * the data is kept as an NBT compound. All three spawnEntity overloads end in the six-argument
 * version, which loads the saved tag, then overrides position and motion before adding the entity
 * to the world. getEntity builds the same entity but does not add it to the world.
 */
package mod.emt.kami.utils.misc;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

public class SerializableEntity implements INBTSerializable<NBTTagCompound> {

    /**
     * Built from an empty tag, so deserializeNBT leaves its entry unresolved and its tag empty;
     * the field is not final and can be reassigned.
     */
    public static SerializableEntity EMPTY = new SerializableEntity(new NBTTagCompound());

    private EntityEntry entityEntry;

    private NBTTagCompound entityTag;

    public SerializableEntity(Entity entity) {
        this.entityEntry = EntityRegistry.getEntry(entity.getClass());
        this.entityTag = entity.func_189511_e(new NBTTagCompound());
    }

    public SerializableEntity(NBTTagCompound tag) {
        deserializeNBT(tag);
    }

    /**
     * @return true if object represents empty entity
     */
    public boolean isEmpty() {
        // A missing entry, an entry without a registry name or an empty tag all count as empty,
        // which is what lets serializeNBT call toString on the registry name without a null check.
        return this == EMPTY || entityEntry == null || entityEntry.getRegistryName() == null
                || entityTag.func_82582_d();
    }

    @Nullable
    public EntityEntry getEntityEntry() {
        return entityEntry;
    }

    public boolean spawnEntity(World world, double posX, double posY, double posZ,
                               double motionX, double motionY, double motionZ) {
        if (!isEmpty()) {
            Entity entity = entityEntry.newInstance(world);
            // The tag is read before position and motion are set, so the saved coordinates are
            // always replaced by the arguments.
            entity.func_70020_e(entityTag);
            entity.func_70107_b(posX, posY, posZ);
            entity.field_70159_w = motionX;
            entity.field_70181_x = motionY;
            entity.field_70179_y = motionZ;
            // Returns the world's own spawn result; an empty instance returns false without
            // creating anything.
            return world.func_72838_d(entity);
        }
        return false;
    }

    public boolean spawnEntity(World world, double posX, double posY, double posZ) {
        return spawnEntity(world, posX, posY, posZ, 0f, 0f, 0f);
    }

    public boolean spawnEntity(World world, BlockPos pos) {
        // Centres on the block horizontally: pos (10, 64, -3) spawns at (10.5, 64, -2.5) with zero
        // motion.
        return spawnEntity(world, pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5);
    }

    @Nullable
    public Entity getEntity(World world) {
        if (!isEmpty()) {
            // The new entity is loaded from the tag but not added to the world; the caller decides
            // what to do with it.
            Entity entity = entityEntry.newInstance(world);
            entity.func_70020_e(entityTag);
            return entity;
        }
        return null;
    }

    @Override
    public NBTTagCompound serializeNBT() {
        NBTTagCompound tag = new NBTTagCompound();

        if (!isEmpty()) {
            tag.func_74778_a("entityId", entityEntry.getRegistryName().toString());
            tag.func_74782_a("entityTag", entityTag);
        }
        return tag;
    }

    @Override
    public void deserializeNBT(NBTTagCompound tag) {
        this.entityEntry = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(tag.func_74779_i("entityId")));
        // The saved entity data is kept only when the id resolves, so an unknown id leaves an
        // empty tag and the instance reads as empty.
        this.entityTag = entityEntry != null ? tag.func_74775_l("entityTag") : new NBTTagCompound();
    }
}
