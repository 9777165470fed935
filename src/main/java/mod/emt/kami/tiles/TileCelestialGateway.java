/*
 * Keeps an optional custom name for the gateway and saves it to NBT only when one is set. It can
 * also send a player to this tile's own world and position through PlayerHelper.
 */
package mod.emt.kami.tiles;

import mod.emt.kami.api.tile.INameableTile;
import mod.emt.kami.utils.helpers.PlayerHelper;
import mod.emt.kami.utils.misc.SerializablePosition;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The celestial gateway's tile: its custom name, and travel to the gateway.
 */
public class TileCelestialGateway extends TileEntity implements INameableTile {

    private static final String TAG_CUSTOM_NAME = "CustomName";

    @Nullable
    private String customName;

    @Override
    public void setCustomName(String name) {
        this.customName = name;
        this.func_70296_d();
    }

    /**
     * @return the custom name, or the gateway's translation key when it has none
     */
    @Override
    @NotNull
    public String func_70005_c_() {
        // An empty name counts as none and falls back to the translation key.
        return this.func_145818_k_() ? this.customName : "tile.kami:celestial_gateway.name";
    }

    @Override
    public boolean func_145818_k_() {
        // Treating an empty string as unset means setting the name to empty also writes nothing on
        // save.
        return this.customName != null && !this.customName.isEmpty();
    }

    public void teleportToGateway(EntityPlayer player) {
        PlayerHelper.teleportPlayer(player, new SerializablePosition(this.field_145850_b, this.field_174879_c));
    }

    @Override
    public void func_145839_a(@NotNull NBTTagCompound compound) {
        super.func_145839_a(compound);
        // Type 8 is NBT's string tag; a missing entry, or one of another type, clears the name to
        // null.
        this.customName = compound.func_150297_b(TAG_CUSTOM_NAME, 8) ? compound.func_74779_i(TAG_CUSTOM_NAME) : null;
    }

    @Override
    @NotNull
    public NBTTagCompound func_189515_b(@NotNull NBTTagCompound compound) {
        super.func_189515_b(compound);
        // The key is left out when unnamed, which reading then treats as no name.
        if (this.func_145818_k_()) {
            compound.func_74778_a(TAG_CUSTOM_NAME, this.customName);
        }
        return compound;
    }
}
