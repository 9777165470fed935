package mod.emt.kami.config;

import mod.emt.kami.Tags;

import net.minecraftforge.common.config.Config;

/**
 * The mod's settings; each public static field is a category.
 */
@Config(modid = Tags.MOD_ID)
public class ConfigHandlerKami {

    public static ElementalFire elemental_fire = new ElementalFire();

    public static class ElementalFire {
        public boolean _disableFireSpread = false;
        public boolean _disableTooltip = false;
    }
}
