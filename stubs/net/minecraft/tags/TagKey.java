// Stand-in for Minecraft 1.20.1 (not the real game): only what the mod calls.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * A tag of a registry. Its members are read from data/<ns>/tags/<folder>/<path>.json on the
 * class path, with "#" includes followed.
 */
public class TagKey<T> {
	private static final Map<String, Set<ResourceLocation>> LOADED = new ConcurrentHashMap<>();
	/**
	 * Only quoted ids with a namespace match; the game also reads a bare "stone" as
	 * minecraft:stone.
	 */
	private static final Pattern ENTRY = Pattern.compile("\"(#?[a-z0-9_.-]+:[a-z0-9_./-]+)\"");
	private final ResourceKey<? extends Registry<T>> registry;
	private final ResourceLocation location;

	private TagKey(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		this.registry = registry;
		this.location = location;
	}

	public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return new TagKey<>(registry, location);
	}

	public boolean standInContains(ResourceLocation id) {
		return id != null && members(folder(), location, new HashSet<>()).contains(id);
	}

	private String folder() {
		String name = registry.m_135782_().m_135815_();
		// The game keeps most tag folders singular (damage_type, not damage_types).
		return name.equals("block") ? "blocks" : name.equals("item") ? "items" : name + "s";
	}

	private static Set<ResourceLocation> members(String folder, ResourceLocation tag, Set<ResourceLocation> seen) {
		String file = "data/" + tag.m_135827_() + "/tags/" + folder + "/" + tag.m_135815_() + ".json";
		Set<ResourceLocation> cached = LOADED.get(file);
		if (cached != null)
			return cached;
		Set<ResourceLocation> result = new HashSet<>();
		if (seen.add(tag)) {
			try (InputStream in = TagKey.class.getClassLoader().getResourceAsStream(file)) {
				// A missing file gives an empty tag; the game rejects missing required includes.
				if (in != null) {
					String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
					int values = json.indexOf("\"values\"");
					Matcher m = ENTRY.matcher(values < 0 ? "" : json.substring(values));
					while (m.find()) {
						String entry = m.group(1);
						if (entry.startsWith("#"))
							result.addAll(members(folder, new ResourceLocation(entry.substring(1)), seen));
						else
							result.add(new ResourceLocation(entry));
					}
				}
			} catch (IOException e) {
				throw new IllegalStateException("Cannot read " + file, e);
			}
		}
		LOADED.put(file, result);
		return result;
	}
}
