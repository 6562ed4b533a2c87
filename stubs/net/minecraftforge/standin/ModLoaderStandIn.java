// Stand-in host (not Forge): the loader that finds the mod, constructs it and fires Forge's loading events.
package net.minecraftforge.standin;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.stream.Stream;

import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Loads the mods on the class path as Forge does: finds each root holding META-INF/mods.toml,
 * constructs its @Mod class with its mod bus in place, registers its @Mod.EventBusSubscriber
 * classes, reads its config files from config/, then fires registration, setup, attribute, tab
 * and (on a client) particle and renderer events. Loads once per JVM.
 */
public final class ModLoaderStandIn {
	private static final List<String> HOST_PACKAGES = List.of("net/minecraft/", "net/minecraftforge/", "software/bernie/", "virtuoel/", "com/mojang/");
	private static ModLoaderStandIn loaded;

	public final Map<String, Object> mods = new LinkedHashMap<>();
	/**
	 * All mods share this one bus, unlike Forge, which gives each mod container its own, so every
	 * mod here also receives the loading events meant for the others.
	 */
	public final IEventBus modBus = new IEventBus();
	public final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> tabContents = new LinkedHashMap<>();
	public Map<ParticleType<?>, ParticleProvider<?>> particleProviders = Map.of();
	public Map<EntityType<?>, EntityRenderer<?>> renderers = Map.of();
	private final List<ModConfig> configs = new ArrayList<>();

	private ModLoaderStandIn() {
	}

	public static synchronized ModLoaderStandIn load(boolean client) {
		if (loaded == null) {
			ModLoaderStandIn loader = new ModLoaderStandIn();
			try {
				loader.run(client ? Dist.CLIENT : Dist.DEDICATED_SERVER);
			} catch (IOException | ReflectiveOperationException | URISyntaxException e) {
				throw new IllegalStateException("Mod loading failed", e);
			}
			loaded = loader;
		}
		return loaded;
	}

	/** Reads every registered config file again (after it was edited). */
	public void reloadConfigs() {
		for (ModConfig config : configs)
			config.getSpec().standInLoad(Path.of("config", config.getFileName()));
	}

	private void run(Dist dist) throws IOException, ReflectiveOperationException, URISyntaxException {
		List<Class<?>> modClasses = new ArrayList<>();
		List<Class<?>> subscribers = new ArrayList<>();
		for (URL url : Collections.list(getClass().getClassLoader().getResources("META-INF/mods.toml"))) {
			for (String name : classNames(url)) {
				Class<?> type = Class.forName(name, false, getClass().getClassLoader());
				if (type.isAnnotationPresent(Mod.class))
					modClasses.add(type);
				Mod.EventBusSubscriber sub = type.getAnnotation(Mod.EventBusSubscriber.class);
				if (sub != null && Arrays.asList(sub.value()).contains(dist))
					subscribers.add(type);
			}
		}
		FMLJavaModLoadingContext.standInSet(new FMLJavaModLoadingContext(modBus));
		for (Class<?> type : modClasses) {
			String modid = type.getAnnotation(Mod.class).value();
			ModLoadingContext.get().standInSetActiveMod(modid);
			// Mods are constructed here one after another on the calling thread, whereas Forge
			// constructs them in parallel.
			mods.put(modid, type.getConstructor().newInstance());
		}
		for (Class<?> type : subscribers)
			(type.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		configs.addAll(ModLoadingContext.get().standInConfigs());
		reloadConfigs();
		// Only the nine registries listed in ForgeRegistries get a RegisterEvent here, whereas
		// Forge posts one for every registry, vanilla and modded.
		for (ResourceKey<?> key : RegisterEvent.standInOrder())
			modBus.post(new RegisterEvent(key));
		modBus.post(new FMLCommonSetupEvent());
		DefaultAttributes.standInPostEvents(modBus);
		List<ResourceKey<CreativeModeTab>> tabs = new ArrayList<>(CreativeModeTabs.standInVanillaTabs());
		for (ResourceLocation id : ForgeRegistries.CREATIVE_MODE_TABS.getKeys())
			tabs.add(ResourceKey.m_135785_(Registries.f_279569_, id));
		// Tab contents are built once, at load, whereas the game rebuilds them when the creative
		// screen needs them and posts this event each time.
		for (ResourceKey<CreativeModeTab> key : tabs) {
			CreativeModeTab tab = ForgeRegistries.CREATIVE_MODE_TABS.getValue(key.m_135782_());
			List<ItemStack> contents = new ArrayList<>(tab == null ? List.of() : tab.standInDisplayItems());
			BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(key);
			modBus.post(event);
			contents.addAll(event.getEntries());
			tabContents.put(key, contents);
		}
		if (dist == Dist.CLIENT) {
			RegisterParticleProvidersEvent particles = new RegisterParticleProvidersEvent();
			modBus.post(particles);
			particleProviders = particles.standInBuildProviders();
			EntityRenderersEvent.RegisterRenderers renderersEvent = new EntityRenderersEvent.RegisterRenderers();
			modBus.post(renderersEvent);
			renderers = renderersEvent.standInBuildAll();
		}
	}

	/** The mod's own classes under the root that holds this mods.toml. */
	private static List<String> classNames(URL modsToml) throws IOException, URISyntaxException {
		List<String> names = new ArrayList<>();
		if (modsToml.getProtocol().equals("jar")) {
			JarURLConnection connection = (JarURLConnection) modsToml.openConnection();
			for (JarEntry entry : Collections.list(connection.getJarFile().entries()))
				addName(names, entry.getName());
		} else {
			Path root = Path.of(modsToml.toURI()).getParent().getParent();
			try (Stream<Path> files = Files.walk(root)) {
				files.forEach(p -> addName(names, root.relativize(p).toString().replace(File.separatorChar, '/')));
			}
		}
		Collections.sort(names);
		return names;
	}

	private static void addName(List<String> names, String path) {
		if (path.endsWith(".class") && !path.contains("-") && HOST_PACKAGES.stream().noneMatch(path::startsWith))
			names.add(path.substring(0, path.length() - 6).replace('/', '.'));
	}
}
