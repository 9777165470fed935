// Thaumcraft stand-in.
package thaumcraft.common.lib;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundsTC {
    public static SoundEvent zap = new SoundEvent(new ResourceLocation("thaumcraft", "zap"));
    public static SoundEvent hhoff = new SoundEvent(new ResourceLocation("thaumcraft", "hhoff"));
}
