// Stand-in for Minecraft 1.20.1 (not the real game): only what the mod calls.
package net.minecraft.world.entity;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A living entity: attributes from its type's supplier, health, effects, equipment, hurt and
 * death. Each tick: base tick (death ticks while dead, effects), then AI and walking.
 */
public abstract class LivingEntity extends Entity {
	/** deathTime: ticks since death. */
	public int f_20919_;
	/** yBodyRot */
	public float f_20883_;
	/** yHeadRot */
	public float f_20885_;
	/** xxa, yya, zza: sideways, upward and forward movement input. */
	public float f_20900_, f_20901_, f_20902_;
	protected boolean dead;
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health;
	private float speed;
	private LivingEntity lastHurtByMob;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier supplier = DefaultAttributes.m_22297_(type);
		if (supplier == null)
			throw new IllegalStateException("No attributes registered for " + ForgeRegistries.ENTITY_TYPES.getKey(type));
		this.attributes = new AttributeMap(supplier);
		this.health = m_21233_();
	}

	@Override
	protected void m_8097_() {
	}

	/** createLivingAttributes */
	public static AttributeSupplier.Builder m_21183_() {
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_)
				.m_22266_(Attributes.f_22285_).m_22266_(ForgeMod.SWIM_SPEED.get());
	}

	// ---- attributes

	/** getAttributes */
	public AttributeMap m_21204_() {
		return attributes;
	}

	public AttributeMap getAttributes() {
		return m_21204_();
	}

	/** getAttribute: null when the type lacks it. */
	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.m_22146_(attribute);
	}

	public AttributeInstance getAttribute(Attribute attribute) {
		return m_21051_(attribute);
	}

	/** getAttributeValue */
	public double m_21133_(Attribute attribute) {
		return attributes.m_22181_(attribute);
	}

	// ---- health and death

	/** getHealth */
	public float m_21223_() {
		return health;
	}

	/** setHealth: held between 0 and the max health. */
	public void m_21153_(float health) {
		this.health = Mth.m_14036_(health, 0.0F, m_21233_());
	}

	/** getMaxHealth */
	public final float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	/** heal */
	public void m_5634_(float amount) {
		if (health > 0.0F)
			m_21153_(health + amount);
	}

	/** isDeadOrDying */
	public boolean m_21224_() {
		return health <= 0.0F;
	}

	@Override
	public boolean m_6084_() {
		return !m_213877_() && health > 0.0F;
	}

	/** getMobType */
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	/** canBreatheUnderwater (drowning is not modelled) */
	public boolean m_6040_() {
		return m_6336_() == MobType.f_21641_;
	}

	/**
	 * hurt: LivingAttackEvent first (cancelled: no hurt); then the health drops by the amount after
	 * armour, the attacker becomes the last hurt-by mob, the entity is knocked back from it, and
	 * it plays its hurt sound, or its death sound and dies.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
			return false;
		if (m_9236_().m_5776_() || m_213877_() || m_21224_())
			return false;
		Entity attacker = source.m_7639_();
		if (attacker instanceof LivingEntity living)
			lastHurtByMob = living;
		float damage = DamageTypes.standInBypassesArmor.stream().anyMatch(source::m_276093_) ? amount : m_21161_(source, amount);
		m_21153_(health - damage);
		if (attacker != null)
			m_147240_(0.4D, attacker.m_20185_() - m_20185_(), attacker.m_20189_() - m_20189_());
		if (m_21224_()) {
			m_5496_(m_5592_(), 1.0F, 1.0F);
			m_6667_(source);
		} else {
			m_5496_(m_7975_(source), 1.0F, 1.0F);
		}
		return true;
	}

	/** getDamageAfterArmorAbsorb: the armour and toughness attributes (worn armour included), as CombatRules. */
	protected float m_21161_(DamageSource source, float damage) {
		double armor = m_21133_(Attributes.f_22284_);
		double toughness = m_21133_(Attributes.f_22285_);
		float f = 2.0F + (float) toughness / 4.0F;
		float f1 = Mth.m_14036_((float) armor - damage / f, (float) armor * 0.2F, 20.0F);
		return damage * (1.0F - f1 / 25.0F);
	}

	/** knockback: pushed away from the given direction, less with knockback resistance. */
	public void m_147240_(double strength, double x, double z) {
		strength *= 1.0D - m_21133_(Attributes.f_22278_);
		if (strength <= 0.0D || x * x + z * z < 1.0E-5D)
			return;
		Vec3 motion = m_20184_();
		Vec3 push = new Vec3(x, 0.0D, z).m_82541_().m_82490_(strength);
		m_20334_(motion.f_82479_ / 2.0D - push.f_82479_, m_20096_() ? Math.min(0.4D, motion.f_82480_ / 2.0D + strength) : motion.f_82480_, motion.f_82481_ / 2.0D - push.f_82481_);
	}

	/**
	 * die: credits the kill to the last mob that hurt this one (its m_5993_, score 0: there is no
	 * scoreboard), then drops the custom death loot. The body stays for the death ticks (m_6153_).
	 */
	public void m_6667_(DamageSource source) {
		if (m_213877_() || dead)
			return;
		LivingEntity killer = m_21232_();
		if (killer != null)
			killer.m_5993_(this, 0, source);
		dead = true;
		if (!m_9236_().m_5776_())
			m_7472_(source, 0, killer instanceof Player);
	}

	/** getKillCredit */
	public LivingEntity m_21232_() {
		return lastHurtByMob;
	}

	/** dropCustomDeathLoot */
	protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
	}

	/** dropExperience (experience orbs are not modelled) */
	protected void m_21226_() {
	}

	/** tickDeath: the body is removed after 20 ticks. */
	protected void m_6153_() {
		++f_20919_;
		if (f_20919_ >= 20 && !m_213877_())
			m_142687_(RemovalReason.KILLED);
	}

	/** getHurtSound */
	protected SoundEvent m_7975_(DamageSource source) {
		return null;
	}

	/** getDeathSound */
	protected SoundEvent m_5592_() {
		return null;
	}

	// ---- effects

	/** addEffect: a new effect applies its modifiers; a stronger or longer one updates the old. */
	public boolean m_7292_(MobEffectInstance instance) {
		MobEffect effect = instance.m_19544_();
		MobEffectInstance old = activeEffects.get(effect);
		if (old == null) {
			activeEffects.put(effect, instance);
			effect.m_6385_(this, attributes, instance.m_19564_());
			return true;
		}
		if (old.m_19558_(instance)) {
			effect.m_6386_(this, attributes, old.m_19564_());
			effect.m_6385_(this, attributes, old.m_19564_());
			return true;
		}
		return false;
	}

	/** hasEffect */
	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	/** getActiveEffects */
	public Collection<MobEffectInstance> m_21220_() {
		return List.copyOf(activeEffects.values());
	}

	/** tickEffects: each effect ticks; one that runs out is removed with its modifiers. */
	protected void m_21217_() {
		for (MobEffectInstance instance : List.copyOf(activeEffects.values())) {
			if (activeEffects.get(instance.m_19544_()) != instance)
				continue;
			if (!instance.m_19552_(this, () -> {
			}) && !m_9236_().m_5776_()) {
				activeEffects.remove(instance.m_19544_());
				instance.m_19544_().m_6386_(this, attributes, instance.m_19564_());
			}
		}
	}

	// ---- equipment

	/** getItemBySlot */
	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	/** setItemSlot: armour worn in its own slot adds its defence and toughness to the attributes, as the game's equipment modifiers do. */
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		UUID id = UUID.nameUUIDFromBytes(("armor " + slot).getBytes(StandardCharsets.UTF_8));
		for (Attribute attribute : List.of(Attributes.f_22284_, Attributes.f_22285_))
			if (attributes.m_22171_(attribute))
				attributes.m_22146_(attribute).m_22120_(id);
		equipment.put(slot, stack);
		if (stack.m_41720_() instanceof ArmorItem armor && armor.m_40402_() == slot) {
			if (attributes.m_22171_(Attributes.f_22284_))
				attributes.m_22146_(Attributes.f_22284_).m_22125_(new AttributeModifier(id, "Armor modifier", armor.m_40404_(), AttributeModifier.Operation.ADDITION));
			if (attributes.m_22171_(Attributes.f_22285_))
				attributes.m_22146_(Attributes.f_22285_).m_22125_(new AttributeModifier(id, "Armor toughness", armor.m_40405_(), AttributeModifier.Operation.ADDITION));
		}
	}

	/** getItemInHand */
	public ItemStack m_21120_(InteractionHand hand) {
		return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	/** getMainHandItem */
	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	// ---- movement

	/** setSpeed */
	public void m_7910_(float speed) {
		this.speed = speed;
	}

	/** setYya */
	public void m_21567_(float yya) {
		this.f_20901_ = yya;
	}

	/** setZza */
	public void m_21564_(float zza) {
		this.f_20902_ = zza;
	}

	/**
	 * randomTeleport: drops from the point to the first block below that stops movement and moves
	 * there when the box is then free of blocks and water; otherwise stays and returns false.
	 */
	public boolean m_20984_(double x, double y, double z, boolean broadcastTeleport) {
		double oldX = m_20185_(), oldY = m_20186_(), oldZ = m_20189_();
		double targetY = Math.floor(y);
		while (targetY > -64.0D && !standInSolid(x, targetY - 1.0D, z))
			--targetY;
		if (targetY > -64.0D) {
			m_6034_(x, targetY, z);
			if (standInFree(m_20191_())) {
				if (this instanceof PathfinderMob mob)
					mob.m_21573_().m_26573_();
				return true;
			}
		}
		m_6034_(oldX, oldY, oldZ);
		return false;
	}

	private boolean standInFree(AABB box) {
		for (int bx = Mth.m_14107_(box.f_82288_); bx <= Mth.m_14107_(box.f_82291_ - 1.0E-7D); bx++)
			for (int by = Mth.m_14107_(box.f_82289_); by <= Mth.m_14107_(box.f_82292_ - 1.0E-7D); by++)
				for (int bz = Mth.m_14107_(box.f_82290_); bz <= Mth.m_14107_(box.f_82293_ - 1.0E-7D); bz++)
					if (standInSolid(bx + 0.5D, by + 0.5D, bz + 0.5D) || standInWater(bx + 0.5D, by + 0.5D, bz + 0.5D))
						return false;
		return true;
	}

	// ---- tick

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (!m_213877_())
			m_8107_();
	}

	/** baseTick: death ticks while dead, then the effects tick. */
	@Override
	public void m_6075_() {
		super.m_6075_();
		if (m_21224_())
			m_6153_();
		m_21217_();
	}

	/** aiStep: the AI (m_6140_) while alive, then walking unless riding. */
	public void m_8107_() {
		if (m_21224_()) {
			f_20900_ = 0.0F;
			f_20902_ = 0.0F;
		} else {
			m_6140_();
		}
		if (!m_20159_())
			m_7023_(new Vec3(f_20900_, f_20901_, f_20902_));
	}

	/** serverAiStep */
	protected void m_6140_() {
	}

	/**
	 * travel: the input, turned by the yaw, speeds the entity up (on the ground by its speed, in
	 * water by the swim speed, in the air a little); it moves by its motion, then gravity and
	 * friction act.
	 */
	public void m_7023_(Vec3 input) {
		boolean inWater = m_20069_();
		float amount;
		double friction;
		if (inWater) {
			AttributeInstance swim = m_21051_(ForgeMod.SWIM_SPEED.get());
			amount = 0.02F * (swim != null ? (float) swim.m_22135_() : 1.0F);
			friction = 0.8D;
		} else if (m_20096_()) {
			amount = speed * (0.21600002F / (0.546F * 0.546F * 0.546F));
			friction = 0.546D;
		} else {
			amount = 0.02F;
			friction = 0.91D;
		}
		m_20256_(m_20184_().m_82549_(inputVector(input, amount, m_146908_())));
		m_6478_(MoverType.SELF, m_20184_());
		Vec3 motion = m_20184_();
		double y = inWater ? motion.f_82480_ * 0.8D - 0.005D : m_20096_() && motion.f_82480_ <= 0.0D ? 0.0D : (motion.f_82480_ - 0.08D) * 0.98D;
		m_20334_(motion.f_82479_ * friction, y, motion.f_82481_ * friction);
	}

	private static Vec3 inputVector(Vec3 input, float amount, float yRot) {
		double lengthSqr = input.f_82479_ * input.f_82479_ + input.f_82480_ * input.f_82480_ + input.f_82481_ * input.f_82481_;
		if (lengthSqr < 1.0E-7D)
			return Vec3.f_82478_;
		Vec3 v = (lengthSqr > 1.0D ? input.m_82541_() : input).m_82490_(amount);
		float sin = Mth.m_14031_(yRot * ((float) Math.PI / 180F));
		float cos = Mth.m_14089_(yRot * ((float) Math.PI / 180F));
		return new Vec3(v.f_82479_ * cos - v.f_82481_ * sin, v.f_82480_, v.f_82481_ * cos + v.f_82479_ * sin);
	}

	// ---- saving

	/** Health, death time, attribute base values and effects, as the game names them. */
	@Override
	public void m_7380_(CompoundTag tag) {
		tag.m_128350_("Health", health);
		tag.m_128405_("DeathTime", f_20919_);
		tag.m_128365_("Attributes", attributes.m_22180_());
		ListTag effects = new ListTag();
		for (MobEffectInstance instance : activeEffects.values())
			effects.add(instance.m_19555_(new CompoundTag()));
		tag.m_128365_("ActiveEffects", effects);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		attributes.m_22168_(tag.m_128437_("Attributes", Tag.TAG_COMPOUND));
		ListTag effects = tag.m_128437_("ActiveEffects", Tag.TAG_COMPOUND);
		for (int i = 0; i < effects.size(); i++) {
			MobEffectInstance instance = MobEffectInstance.m_19560_(effects.m_128728_(i));
			if (instance != null)
				m_7292_(instance);
		}
		if (tag.m_128441_("Health"))
			m_21153_(tag.m_128457_("Health"));
		f_20919_ = tag.m_128451_("DeathTime");
	}
}
