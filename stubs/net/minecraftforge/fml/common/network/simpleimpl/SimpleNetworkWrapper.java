// Forge stand-in.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraftforge.fml.common.network.NetworkRegistry;

public class SimpleNetworkWrapper {
    /**
     * Sends nothing here, while Forge delivers the message to players in range.
     */
    public void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point) {}
}
