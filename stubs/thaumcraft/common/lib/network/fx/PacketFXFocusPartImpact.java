// Thaumcraft stand-in.
package thaumcraft.common.lib.network.fx;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketFXFocusPartImpact implements IMessage {
    /**
     * The arguments are not stored here.
     */
    public PacketFXFocusPartImpact(double x, double y, double z, String[] parts) {
    }
}
