// Thaumcraft stand-in.
package thaumcraft.common.lib.network;

import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public class PacketHandler {
    /**
     * Thaumcraft registers a named channel here; this stub registers none.
     */
    public static final SimpleNetworkWrapper INSTANCE = new SimpleNetworkWrapper();
}
