// Minecraft stand-in.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public class World implements IBlockAccess {
    public final boolean field_72995_K;
    public final WorldProvider field_73011_w;
    public Random field_73012_v = new Random();
    public final List<Entity> field_72996_f = new ArrayList<>();
    private final GameRules gameRules = new GameRules();
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tiles = new HashMap<>();
    private final List<Scheduled> scheduled = new ArrayList<>();
    private long totalTime;

    public World(int dimension, boolean remote) {
        field_73011_w = new WorldProvider(dimension);
        field_72995_K = remote;
    }

    @Override public IBlockState func_180495_p(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P()); }
    @Override public TileEntity func_175625_s(BlockPos pos) { return tiles.get(pos); }

    @Override public boolean func_175623_d(BlockPos pos) {
        IBlockState state = func_180495_p(pos);
        return state.func_177230_c().isAir(state, this, pos);
    }

    /**
     * The flags are ignored here, and no neighbour or client update follows, while Minecraft uses
     * the flags to choose those updates.
     */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        IBlockState old = func_180495_p(pos);
        if (pos.func_177956_o() < 0 || pos.func_177956_o() >= func_72800_K() || old.equals(state)) return false;
        blocks.put(pos, state);
        Block block = state.func_177230_c();
        if (old.func_177230_c() != block) tiles.remove(pos);
        if (block.hasTileEntity(state) && func_175625_s(pos) == null) func_175690_a(pos, block.createTileEntity(this, state));
        // When the block changes, the old block gets no removal callback here, unlike Minecraft,
        // which calls it before adding the new block.
        if (!field_72995_K && old.func_177230_c() != block) block.func_176213_c(this, pos, state);
        return true;
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) { return func_180501_a(pos, state, 3); }
    public boolean func_175698_g(BlockPos pos) { return func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); }

    public void func_175690_a(BlockPos pos, TileEntity tile) {
        tile.func_145834_a(this);
        tile.func_174878_a(pos);
        tiles.put(pos, tile);
    }

    public void func_175713_t(BlockPos pos) { tiles.remove(pos); }

    public void func_175684_a(BlockPos pos, Block block, int delay) {
        for (Scheduled entry : scheduled) if (entry.pos.equals(pos) && entry.block == block) return;
        scheduled.add(new Scheduled(pos, block, totalTime + delay));
    }

    public void func_72835_b() {
        totalTime++;
        for (Scheduled entry : new ArrayList<>(scheduled)) {
            if (entry.time > totalTime) continue;
            scheduled.remove(entry);
            IBlockState state = func_180495_p(entry.pos);
            if (state.func_177230_c() == entry.block) entry.block.func_180650_b(this, entry.pos, state, field_73012_v);
        }
        for (Entity entity : new ArrayList<>(field_72996_f)) if (!entity.field_70128_L) entity.func_70071_h_();
        field_72996_f.removeIf(entity -> entity.field_70128_L);
    }

    public boolean func_72838_d(Entity entity) { return field_72996_f.add(entity); }
    public GameRules func_82736_K() { return gameRules; }
    public boolean func_72896_J() { return false; }
    public boolean func_175727_C(BlockPos pos) { return func_72896_J(); }
    public boolean func_180502_D(BlockPos pos) { return false; }
    public boolean func_175697_a(BlockPos pos, int radius) { return true; }
    public boolean func_175660_a(EntityPlayer player, BlockPos pos) { return true; }
    public int func_72800_K() { return 256; }

    /**
     * Entity collision and the side are not checked here, while Minecraft tests for entities in
     * the way unless told to skip that check.
     */
    public boolean func_190527_a(Block block, BlockPos pos, boolean skipCollisionCheck, EnumFacing side, Entity placer) {
        return func_180495_p(pos).func_177230_c().func_176200_f(this, pos) && block.func_176196_c(this, pos);
    }

    /**
     * Does nothing here, while Minecraft notifies the six neighbouring blocks.
     */
    public void func_175685_c(BlockPos pos, Block block, boolean updateObservers) {}
    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... args) {}
    public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {}
    public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {}
    public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {}

    private static class Scheduled {
        final BlockPos pos;
        final Block block;
        final long time;

        Scheduled(BlockPos pos, Block block, long time) {
            this.pos = pos;
            this.block = block;
            this.time = time;
        }
    }
}
