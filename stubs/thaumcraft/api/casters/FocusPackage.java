// Thaumcraft stand-in.
package thaumcraft.api.casters;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class FocusPackage {
    public World world;
    private final EntityLivingBase caster;

    public FocusPackage(EntityLivingBase caster) {
        this.caster = caster;
        world = caster.field_70170_p;
    }

    public EntityLivingBase getCaster() { return caster; }
}
