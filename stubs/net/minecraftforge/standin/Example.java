// Stand-in host (not Minecraft): the example that loads the mod and drives it from standard input.
package net.minecraftforge.standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.registries.ForgeRegistries;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.util.GeckoLibUtil;
import virtuoel.pehkui.api.ScaleTypes;

/**
 * Loads the mod as a client would, builds the level, then reads one command a line and prints
 * what changed. Commands: summon, tick, list, hurt, give, use, drink, mine, setblock, block, reload,
 * respawn.
 */
public final class Example {
	private final ServerLevel level = new ServerLevel();
	private final Map<Entity, Integer> numbers = new IdentityHashMap<>();
	private int lastNumber;
	private final PrintStream out;

	private Example(PrintStream out) {
		this.out = out;
	}

	public static void main(String[] args) throws Exception {
		ModLoaderStandIn loader = ModLoaderStandIn.load(true);
		System.out.println("loaded " + loader.mods.keySet() + ": " + ForgeRegistries.ENTITY_TYPES.getKeys().size() + " entity types, " + ForgeRegistries.ITEMS.getKeys().size()
				+ " items, " + ForgeRegistries.BLOCKS.getKeys().size() + " blocks, " + loader.renderers.size() + " renderers, "
				+ loader.tabContents.values().stream().mapToInt(List::size).sum() + " creative tab entries");
		Example example = new Example(System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			if (!line.isBlank())
				example.run(line.trim());
		}
	}

	void run(String line) {
		String[] a = line.split("\\s+");
		try {
			switch (a[0]) {
				case "summon" -> summon(a);
				// The level advances only on this command, n ticks at once with 1 by default,
				// whereas the game ticks by itself, 20 times a second.
				case "tick" -> {
					int n = a.length > 1 ? Integer.parseInt(a[1]) : 1;
					for (int i = 0; i < n; i++)
						level.standInTick();
					out.println("ticked " + n + ", game time " + level.m_46467_());
				}
				case "list" -> {
					for (Entity e : level.standInEntities())
						if (!e.m_213877_())
							out.println(describe(e));
				}
				case "hurt" -> hurt(a);
				case "give" -> {
					LivingEntity target = (LivingEntity) entity(a[1]);
					EquipmentSlot slot = a.length > 3 ? EquipmentSlot.valueOf(a[3].toUpperCase(Locale.ROOT)) : EquipmentSlot.MAINHAND;
					target.m_8061_(slot, new ItemStack(item(a[2])));
					out.println("#" + a[1] + " " + slot.name().toLowerCase(Locale.ROOT) + ": " + target.m_6844_(slot));
				}
				case "use" -> use(a);
				case "drink" -> drink(a);
				case "mine" -> {
					Player player = (Player) entity(a[1]);
					BlockPos pos = pos(a, 2);
					BlockState state = level.m_8055_(pos);
					ItemStack tool = player.m_21120_(InteractionHand.MAIN_HAND);
					level.m_46961_(pos, true);
					tool.m_41686_(level, state, pos, player);
				}
				case "setblock" -> {
					Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(a[4]));
					if (block == null)
						throw new IllegalArgumentException("unknown block " + a[4]);
					level.m_46597_(pos(a, 1), block.m_49966_());
				}
				case "block" -> out.println(pos(a, 1) + ": " + level.m_8055_(pos(a, 1)));
				case "reload" -> reload(a);
				case "respawn" -> respawn(a);
				default -> throw new IllegalArgumentException("unknown command " + a[0]);
			}
			report();
		} catch (RuntimeException e) {
			out.println("error: " + (e.getMessage() != null ? e.getMessage() : e.toString()));
		}
	}

	private void summon(String[] a) {
		EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(a[1]));
		if (type == null)
			throw new IllegalArgumentException("unknown entity " + a[1]);
		if (type.m_262496_(level, pos(a, 2), MobSpawnType.COMMAND) == null)
			out.println("nothing spawned");
	}

	private void hurt(String[] a) {
		Entity target = entity(a[1]);
		float amount = Float.parseFloat(a[2]);
		Entity by = a.length > 4 ? entity(a[4]) : null;
		DamageSource source = by instanceof Player p ? level.m_269111_().m_269075_(p)
				: by instanceof LivingEntity l ? level.m_269111_().m_269333_(l) : level.m_269111_().m_269264_();
		boolean hurt = target.m_6469_(source, amount);
		if (hurt && by instanceof Player p && target instanceof LivingEntity living)
			p.m_21120_(InteractionHand.MAIN_HAND).m_41640_(living, p);
		out.println("hurt #" + a[1] + ": " + hurt);
	}

	private void use(String[] a) {
		Player player = (Player) entity(a[1]);
		if (a.length > 5) {
			BlockPos pos = pos(a, 3);
			ItemStack stack = player.m_21120_(InteractionHand.MAIN_HAND);
			out.println("use " + stack + " on " + pos + ": " + stack.m_41720_().m_6225_(new UseOnContext(level, player, InteractionHand.MAIN_HAND, pos)));
			return;
		}
		if (a.length > 3) {
			out.println("use on #" + a[3] + ": " + entity(a[3]).m_6096_(player, InteractionHand.MAIN_HAND));
			return;
		}
		ItemStack stack = player.m_21120_(InteractionHand.MAIN_HAND);
		Item item = stack.m_41720_();
		out.println("use " + stack + ": " + item.m_7203_(level, player, InteractionHand.MAIN_HAND).m_19089_());
		if (item.m_41472_())
			out.println("ate, left " + item.m_5922_(stack, level, player));
	}

	/** Entity n drinks a registered potion: it gets the potion's effects, as drinking the bottle gives them. */
	private void drink(String[] a) {
		// Unlike drinking in the game, no bottle is used up, and every effect, instant ones such
		// as healing included, goes through the same call here, while the game applies instant
		// effects at once instead.
		LivingEntity drinker = (LivingEntity) entity(a[1]);
		Potion potion = ForgeRegistries.POTIONS.getValue(new ResourceLocation(a[2]));
		if (potion == null)
			throw new IllegalArgumentException("unknown potion " + a[2]);
		for (MobEffectInstance effect : potion.m_43488_())
			drinker.m_7292_(new MobEffectInstance(effect));
		out.println("#" + a[1] + " drank " + a[2]);
	}

	/** A new player replaces player n where it stands, and PlayerEvent.Clone is posted, as the game does on respawn. */
	private void respawn(String[] a) {
		// The game puts a respawned player at its spawn point, but here the new player, made from
		// the old one's type, stands where the old one was.
		Player old = (Player) entity(a[1]);
		Player player = (Player) old.m_6095_().m_20615_(level);
		player.m_6034_(old.m_20185_(), old.m_20186_(), old.m_20189_());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, true));
		old.m_146870_();
		level.m_7967_(player);
	}

	/** Saves an entity, removes it and loads the save into a new one of its type. */
	private void reload(String[] a) {
		Entity old = entity(a[1]);
		CompoundTag tag = new CompoundTag();
		old.m_20240_(tag);
		Entity copy = old.m_6095_().m_20615_(level);
		copy.m_20258_(tag);
		old.m_146870_();
		level.m_7967_(copy);
	}

	/** Prints entities that joined or left and the recorded sounds, particles and events. */
	private void report() {
		for (Entity e : level.standInEntities())
			if (!numbers.containsKey(e) && !e.m_213877_()) {
				numbers.put(e, ++lastNumber);
				out.println("+ " + describe(e));
			}
		for (Entity e : List.copyOf(numbers.keySet()))
			if (e.m_213877_())
				out.println("- #" + numbers.remove(e) + " " + ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_()));
		for (String event : level.standInDrainLog())
			out.println("  " + event);
		Player local = level.standInEntities().stream().filter(e -> e instanceof Player && !e.m_213877_()).map(Player.class::cast).findFirst().orElse(null);
		Minecraft.m_91087_().f_91074_ = local;
		if (local != null) {
			// The game posts this on every rendered frame and follows it with a Post event, but
			// here one Pre event is posted after each command, on a fixed 320 by 240 window.
			RenderGuiEvent.Pre event = new RenderGuiEvent.Pre(new com.mojang.blaze3d.platform.Window(320, 240), new GuiGraphics());
			MinecraftForge.EVENT_BUS.post(event);
			if (!event.getGuiGraphics().standInBlits.isEmpty())
				out.println("  overlay " + event.getGuiGraphics().standInBlits);
		}
	}

	String describe(Entity e) {
		StringBuilder s = new StringBuilder("#" + numbers.getOrDefault(e, 0) + " " + ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_()));
		s.append(String.format(Locale.ROOT, " at %.1f %.1f %.1f", e.m_20185_(), e.m_20186_(), e.m_20189_()));
		if (e instanceof ItemEntity item)
			s.append(" ").append(item.m_32055_());
		if (e instanceof LivingEntity l)
			s.append(String.format(Locale.ROOT, " health %.1f/%.1f", l.m_21223_(), l.m_21233_()));
		if (e instanceof LivingEntity l && l.m_21133_(Attributes.f_22284_) != 0)
			s.append(String.format(Locale.ROOT, " armour %.1f", l.m_21133_(Attributes.f_22284_)));
		if (e instanceof LivingEntity l && l.m_21133_(Attributes.f_22285_) != 0)
			s.append(String.format(Locale.ROOT, " toughness %.1f", l.m_21133_(Attributes.f_22285_)));
		Object texture = call(e, "getTexture");
		if (texture != null)
			s.append(" texture ").append(texture);
		if (e instanceof GeoAnimatable geo)
			s.append(" animation ").append(GeckoLibUtil.standInProcess(geo));
		Object growth = synced(e, "DATA_growth");
		if (growth != null)
			s.append(" growth ").append(growth);
		s.append(String.format(Locale.ROOT, " scale %.2f", ScaleTypes.BASE.getScaleData(e).getTargetScale()));
		if (e instanceof LivingEntity l && !l.m_21220_().isEmpty())
			s.append(" effects ").append(l.m_21220_().stream().map(Example::effect).collect(Collectors.joining(",")));
		if (e.m_20202_() != null)
			s.append(" riding #").append(numbers.getOrDefault(e.m_20202_(), 0));
		return s.toString();
	}

	private static String effect(MobEffectInstance i) {
		return ForgeRegistries.MOB_EFFECTS.getKey(i.m_19544_()) + "/" + i.m_19564_() + "/" + i.m_19557_();
	}

	private static Object call(Entity e, String name) {
		try {
			Method m = e.getClass().getMethod(name);
			return m.invoke(e);
		} catch (ReflectiveOperationException ex) {
			return null;
		}
	}

	private static Object synced(Entity e, String field) {
		try {
			Field f = e.getClass().getField(field);
			return e.m_20088_().m_135370_((EntityDataAccessor<?>) f.get(null));
		} catch (ReflectiveOperationException ex) {
			return null;
		}
	}

	private Entity entity(String number) {
		int n = Integer.parseInt(number);
		for (Map.Entry<Entity, Integer> e : numbers.entrySet())
			if (e.getValue() == n && !e.getKey().m_213877_())
				return e.getKey();
		throw new IllegalArgumentException("no entity #" + number);
	}

	private static Item item(String id) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
		if (item == null)
			throw new IllegalArgumentException("unknown item " + id);
		return item;
	}

	private static BlockPos pos(String[] a, int from) {
		return BlockPos.m_274561_(Double.parseDouble(a[from]), Double.parseDouble(a[from + 1]), Double.parseDouble(a[from + 2]));
	}
}
