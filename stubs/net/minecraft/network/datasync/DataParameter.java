// Stand-in of Minecraft's DataParameter.
package net.minecraft.network.datasync;

public class DataParameter<T> {
}
