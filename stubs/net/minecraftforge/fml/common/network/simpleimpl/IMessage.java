// Stand-in of Forge's IMessage.
package net.minecraftforge.fml.common.network.simpleimpl;

public interface IMessage {
}
