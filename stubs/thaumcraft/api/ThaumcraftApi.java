// Thaumcraft stand-in.
package thaumcraft.api;

import thaumcraft.api.capabilities.ThaumcraftCapabilities;

public class ThaumcraftApi {
    public static IInternalMethodHandler internalMethods = (player, amount, type) -> ThaumcraftCapabilities.getWarp(player).add(type, amount);
}
