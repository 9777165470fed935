/*
 * Holds the pearls of one translocator stack and writes itself back into that stack on every
 * change. Construction reads any saved inventory tag. Each slot accepts only a linked pearl and
 * holds one at most. The capability methods expose the handler itself as the item handler.
 */
package mod.emt.kami.inventory.handlers;

import mod.emt.kami.items.misc.ItemCelestialPearl;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The translocator's pearl storage: nine slots of one linked celestial pearl each, kept in the translocator stack's
 * NBT, so a handler built later on the same stack sees them.
 */
public class CelestialTranslocatorHandler extends ItemStackHandler implements ICapabilityProvider {

    private static final String TAG_INVENTORY = "inventory";

    private final ItemStack translocator;

    public CelestialTranslocatorHandler(ItemStack translocator) {
        super(9);
        this.translocator = translocator;
        // A stack with no tag starts with nine empty slots.
        if (translocator.func_77978_p() != null) {
            deserializeNBT(translocator.func_77978_p().func_74775_l(TAG_INVENTORY));
        }
    }

    @Override
    public boolean isItemValid(int slot, @NotNull ItemStack stack) {
        // isPearlAndLinked with false is the looser check; the container needs the true form only
        // to route travel through a gateway.
        return ItemCelestialPearl.isPearlAndLinked(stack, false);
    }

    @Override
    public int getSlotLimit(int slot) {
        // Inserting a stack of three pearls into an empty slot takes one and leaves two.
        return 1;
    }

    @Override
    protected void onContentsChanged(int slot) {
        // The whole serialized inventory is rewritten after any slot change, not just the changed
        // slot.
        translocator.func_77983_a(TAG_INVENTORY, serializeNBT());
    }

    @Override
    public boolean hasCapability(@NotNull Capability<?> capability, @Nullable EnumFacing facing) {
        return capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY;
    }

    @Nullable
    @Override
    public <T> T getCapability(@NotNull Capability<T> capability, @Nullable EnumFacing facing) {
        return capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY ? CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.cast(this) : null;
    }
}
