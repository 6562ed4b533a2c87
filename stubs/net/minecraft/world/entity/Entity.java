// Stand-in for Minecraft 1.20.1 (not the real game): only what the mod calls.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.FloatTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import virtuoel.pehkui.api.ScaleTypes;

/**
 * An entity: position, motion, rotation, box, synced data, riding and removal. The level counts
 * f_19797_ (tickCount) up before each m_8119_ (tick).
 */
public abstract class Entity {
	private static final ResourceLocation WATER = new ResourceLocation("minecraft", "water");
	private final EntityType<?> type;
	private final Level level;
	protected final SynchedEntityData f_19804_;
	protected final RandomSource f_19796_ = RandomSource.m_216327_();
	public int f_19797_;
	private double x, y, z;
	private Vec3 deltaMovement = Vec3.f_82478_;
	private float yRot, xRot;
	private boolean onGround;
	private float maxUpStep = 0.6F;
	private EntityDimensions dimensions;
	private AABB bb;
	private Entity vehicle;
	private final List<Entity> passengers = new ArrayList<>();
	private RemovalReason removalReason;
	private float moveDist;
	private float nextStep = 1.0F;
	private CompoundTag persistentData;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.dimensions = type.m_20680_();
		this.f_19804_ = new SynchedEntityData(this);
		this.m_6034_(0.0D, 0.0D, 0.0D);
		this.m_8097_();
	}

	/** defineSynchedData */
	protected abstract void m_8097_();

	/** readAdditionalSaveData */
	protected abstract void m_7378_(CompoundTag tag);

	/** addAdditionalSaveData */
	protected abstract void m_7380_(CompoundTag tag);

	/** getAddEntityPacket */
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/** getType */
	public EntityType<?> m_6095_() {
		return type;
	}

	/** level */
	public Level m_9236_() {
		return level;
	}

	/** getEntityData */
	public SynchedEntityData m_20088_() {
		return f_19804_;
	}

	public SynchedEntityData getEntityData() {
		return m_20088_();
	}

	/** damageSources */
	public DamageSources m_269291_() {
		return level.m_269111_();
	}

	// ---- position, motion, rotation, box

	/** getX */
	public final double m_20185_() {
		return x;
	}

	/** getY */
	public final double m_20186_() {
		return y;
	}

	/** getZ */
	public final double m_20189_() {
		return z;
	}

	public final double getX() {
		return m_20185_();
	}

	public final double getY() {
		return m_20186_();
	}

	public final double getZ() {
		return m_20189_();
	}

	/** getEyeY */
	public double m_20188_() {
		return y + dimensions.f_20378_ * 0.85F;
	}

	/** position */
	public final Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	/** setPos */
	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.bb = dimensions.m_20384_(x, y, z);
	}

	/** getBoundingBox */
	public final AABB m_20191_() {
		return bb;
	}

	/** getDeltaMovement */
	public Vec3 m_20184_() {
		return deltaMovement;
	}

	/** setDeltaMovement */
	public void m_20256_(Vec3 motion) {
		this.deltaMovement = motion;
	}

	/** setDeltaMovement */
	public void m_20334_(double x, double y, double z) {
		m_20256_(new Vec3(x, y, z));
	}

	/** push */
	public void m_5997_(double x, double y, double z) {
		m_20256_(deltaMovement.m_82520_(x, y, z));
	}

	/** getYRot */
	public float m_146908_() {
		return yRot;
	}

	/** setYRot */
	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	/** getXRot */
	public float m_146909_() {
		return xRot;
	}

	/** setXRot */
	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	/** getViewVector: the unit look vector from pitch and yaw. */
	public Vec3 m_20252_(float partialTicks) {
		float pitch = xRot * ((float) Math.PI / 180F);
		float yaw = -yRot * ((float) Math.PI / 180F);
		float cosYaw = Mth.m_14089_(yaw);
		float sinYaw = Mth.m_14031_(yaw);
		float cosPitch = Mth.m_14089_(pitch);
		float sinPitch = Mth.m_14031_(pitch);
		return new Vec3(sinYaw * cosPitch, -sinPitch, cosYaw * cosPitch);
	}

	/** distanceToSqr */
	public double m_20275_(double x, double y, double z) {
		double dx = this.x - x, dy = this.y - y, dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	/** distanceToSqr */
	public double m_20280_(Entity other) {
		return m_20275_(other.x, other.y, other.z);
	}

	/** distanceToSqr */
	public double m_20238_(Vec3 pos) {
		return m_20275_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
	}

	/** onGround */
	public boolean m_20096_() {
		return onGround;
	}

	/** setMaxUpStep */
	public void m_274367_(float maxUpStep) {
		this.maxUpStep = maxUpStep;
	}

	/** isInWater: the block at the feet is water. */
	public boolean m_20069_() {
		return standInWater(x, y, z);
	}

	/** Whether the block at this point is water. */
	boolean standInWater(double x, double y, double z) {
		return WATER.equals(ForgeRegistries.BLOCKS.getKey(level.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()));
	}

	/** isInWaterOrBubble (there are no bubble columns) */
	public boolean m_20072_() {
		return m_20069_();
	}

	/** isPushedByFluid */
	public boolean m_6063_() {
		return true;
	}

	/**
	 * move: by the given offset. A solid block at the feet stops the horizontal part unless it can
	 * be stepped up (maxUpStep); falling onto a solid block lands on its top.
	 */
	public void m_6478_(MoverType type, Vec3 movement) {
		double nx = x + movement.f_82479_, ny = y + movement.f_82480_, nz = z + movement.f_82481_;
		if ((nx != x || nz != z) && standInSolid(nx, y, nz)) {
			double top = Math.floor(y) + 1.0D;
			if (top - y <= maxUpStep && !standInSolid(nx, top, nz))
				ny = Math.max(ny, top);
			else {
				nx = x;
				nz = z;
			}
		}
		onGround = false;
		if (movement.f_82480_ <= 0.0D && standInSolid(nx, ny, nz)) {
			ny = Math.floor(ny) + 1.0D;
			onGround = true;
			deltaMovement = new Vec3(deltaMovement.f_82479_, 0.0D, deltaMovement.f_82481_);
		} else if (movement.f_82480_ <= 0.0D && standInSolid(nx, ny - 1.0E-3D, nz)) {
			onGround = true;
		}
		double walked = Math.sqrt((nx - x) * (nx - x) + (nz - z) * (nz - z));
		m_6034_(nx, ny, nz);
		if (onGround && walked > 0.0D) {
			moveDist += (float) walked * 0.6F;
			if (moveDist > nextStep) {
				nextStep = (int) moveDist + 1;
				BlockPos below = BlockPos.m_274561_(x, y - 0.2D, z);
				m_7355_(below, level.m_8055_(below));
			}
		}
	}

	/** A block that stops movement at this point: anything but air and water. */
	boolean standInSolid(double x, double y, double z) {
		BlockState state = level.m_8055_(BlockPos.m_274561_(x, y, z));
		return !state.m_60795_() && !standInWater(x, y, z);
	}

	/** playStepSound (vanilla block step sounds are not modelled) */
	protected void m_7355_(BlockPos pos, BlockState state) {
	}

	// ---- size

	/** getDimensions: the type's size, scaled by the entity's Pehkui base scale. */
	public EntityDimensions m_6972_(Pose pose) {
		return type.m_20680_().m_20388_(ScaleTypes.BASE.getScaleData(this).getScale());
	}

	/** getPose */
	public Pose m_20089_() {
		return Pose.STANDING;
	}

	/** refreshDimensions */
	public void m_6210_() {
		this.dimensions = m_6972_(m_20089_());
		this.bb = dimensions.m_20384_(x, y, z);
	}

	/** getBbWidth */
	public final float m_20205_() {
		return dimensions.f_20377_;
	}

	/** getBbHeight */
	public final float m_20206_() {
		return dimensions.f_20378_;
	}

	// ---- tick

	/** tick */
	public void m_8119_() {
		m_6075_();
	}

	/** baseTick: a passenger sits on its vehicle and leaves it when the vehicle is gone. */
	public void m_6075_() {
		if (vehicle != null) {
			if (vehicle.m_213877_())
				m_8127_();
			else {
				m_6034_(vehicle.x, vehicle.y + vehicle.m_20206_() * 0.75D, vehicle.z);
				deltaMovement = Vec3.f_82478_;
			}
		}
	}

	// ---- removal

	/** isRemoved */
	public final boolean m_213877_() {
		return removalReason != null;
	}

	/** remove: also leaves its vehicle and drops its passengers. */
	public void m_142687_(RemovalReason reason) {
		if (removalReason == null)
			removalReason = reason;
		m_8127_();
		List.copyOf(passengers).forEach(Entity::m_8127_);
	}

	/** discard */
	public void m_146870_() {
		m_142687_(RemovalReason.DISCARDED);
	}

	/** isAlive */
	public boolean m_6084_() {
		return !m_213877_();
	}

	// ---- riding

	/** startRiding: false for the current vehicle or one that rides this entity. */
	public boolean m_20329_(Entity vehicle) {
		if (vehicle == this.vehicle)
			return false;
		for (Entity e = vehicle; e != null; e = e.vehicle)
			if (e == this)
				return false;
		if (this.vehicle != null)
			m_8127_();
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		return true;
	}

	/** stopRiding */
	public void m_8127_() {
		if (vehicle != null) {
			Entity old = vehicle;
			vehicle = null;
			old.passengers.remove(this);
		}
	}

	/** getVehicle */
	public Entity m_20202_() {
		return vehicle;
	}

	/** isPassenger */
	public boolean m_20159_() {
		return vehicle != null;
	}

	/** isVehicle */
	public boolean m_20160_() {
		return !passengers.isEmpty();
	}

	// ---- interaction, damage, drops, sounds

	/** hurt: a plain entity takes no damage. */
	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	/** awardKillScore: called on the entity credited with a kill. */
	public void m_5993_(Entity killed, int score, DamageSource source) {
	}

	/** interact */
	public InteractionResult m_6096_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	/** spawnAtLocation: the stack as an item entity at the feet; null for an empty stack. */
	public ItemEntity m_19983_(ItemStack stack) {
		if (stack.m_41619_() || level.m_5776_())
			return null;
		ItemEntity item = new ItemEntity(level, x, y, z, stack);
		level.m_7967_(item);
		return item;
	}

	/** getSoundSource */
	public SoundSource m_5720_() {
		return SoundSource.NEUTRAL;
	}

	/** playSound: at the entity, heard by everyone. */
	public void m_5496_(SoundEvent sound, float volume, float pitch) {
		if (sound != null)
			level.m_6263_(null, x, y, z, sound, m_5720_(), volume, pitch);
	}

	// ---- saving

	/** Forge's data kept with the entity's save under "ForgeData". */
	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	/** saveWithoutId: position, motion, rotation and ground flag as the game names them, then m_7380_. */
	public CompoundTag m_20240_(CompoundTag tag) {
		tag.m_128365_("Pos", doubles(x, y, z));
		tag.m_128365_("Motion", doubles(deltaMovement.f_82479_, deltaMovement.f_82480_, deltaMovement.f_82481_));
		ListTag rotation = new ListTag();
		rotation.add(FloatTag.m_128566_(yRot));
		rotation.add(FloatTag.m_128566_(xRot));
		tag.m_128365_("Rotation", rotation);
		tag.m_128379_("OnGround", onGround);
		// Pehkui keeps the entity's scale in its save.
		tag.m_128350_("pehkui:base_scale", ScaleTypes.BASE.getScaleData(this).getTargetScale());
		if (persistentData != null)
			tag.m_128365_("ForgeData", persistentData);
		m_7380_(tag);
		return tag;
	}

	private static ListTag doubles(double... values) {
		ListTag list = new ListTag();
		for (double value : values)
			list.add(DoubleTag.m_128500_(value));
		return list;
	}

	/** load */
	public void m_20258_(CompoundTag tag) {
		ListTag pos = tag.m_128437_("Pos", Tag.TAG_DOUBLE);
		ListTag motion = tag.m_128437_("Motion", Tag.TAG_DOUBLE);
		ListTag rotation = tag.m_128437_("Rotation", Tag.TAG_FLOAT);
		m_6034_(pos.m_128772_(0), pos.m_128772_(1), pos.m_128772_(2));
		deltaMovement = new Vec3(motion.m_128772_(0), motion.m_128772_(1), motion.m_128772_(2));
		yRot = rotation.m_128775_(0);
		xRot = rotation.m_128775_(1);
		onGround = tag.m_128471_("OnGround");
		if (tag.m_128441_("pehkui:base_scale"))
			ScaleTypes.BASE.getScaleData(this).setTargetScale(tag.m_128457_("pehkui:base_scale"));
		if (tag.m_128441_("ForgeData"))
			persistentData = tag.m_128469_("ForgeData");
		m_7378_(tag);
	}

	@Override
	public String toString() {
		return ForgeRegistries.ENTITY_TYPES.getKey(type) + String.format(" (%.2f, %.2f, %.2f)", x, y, z);
	}

	public enum RemovalReason {
		KILLED, DISCARDED
	}
}
