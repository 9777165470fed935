// Forge stand-in.
package net.minecraftforge.items;

import net.minecraftforge.common.capabilities.Capability;

public class CapabilityItemHandler {
    /**
     * Created eagerly here, while Forge leaves it null until capability injection fills it.
     */
    public static Capability<IItemHandler> ITEM_HANDLER_CAPABILITY = new Capability<>();
}
