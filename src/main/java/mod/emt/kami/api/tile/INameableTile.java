package mod.emt.kami.api.tile;

import net.minecraft.world.IWorldNameable;

/**
 * This is used to set customs names to tile entities.
 */
public interface INameableTile extends IWorldNameable {

    /**
     * Set the custom name of a tile.
     *
     * @param name the name to set
     */
    void setCustomName(String name);
}
