// Stand-in of Minecraft's DataSerializer.
package net.minecraft.network.datasync;

public interface DataSerializer<T> {
}
