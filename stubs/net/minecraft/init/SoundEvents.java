// Minecraft stand-in.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_187561_bM = sound("block.glass.break");
    public static final SoundEvent field_187604_bf = sound("entity.experience_orb.pickup");
    public static final SoundEvent field_187643_bs = sound("block.fire.ambient");
    public static final SoundEvent field_187825_fO = sound("entity.splash_potion.break");
    public static final SoundEvent field_187827_fP = sound("entity.splash_potion.throw");
    public static final SoundEvent field_193806_fH = sound("entity.player.hurt_on_fire");

    /**
     * Made fresh here; Minecraft looks each one up in the sound registry.
     */
    private static SoundEvent sound(String name) { return new SoundEvent(new ResourceLocation(name)); }
}
