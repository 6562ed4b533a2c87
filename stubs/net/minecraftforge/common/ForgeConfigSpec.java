// Stand-in for Forge 47 (not the real Forge): only what the mod calls.
package net.minecraftforge.common;

import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

/**
 * A config spec: entries defined through the Builder, loaded from and written to a TOML file
 * (NightConfig). A missing file or entry is written with its default and comment.
 */
public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;
	private CommentedFileConfig file;

	private ForgeConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
	}

	/** Reads the file (creating it or its missing entries with defaults and comments). */
	public void standInLoad(Path path) {
		path.toAbsolutePath().getParent().toFile().mkdirs();
		file = CommentedFileConfig.builder(path).sync().build();
		file.load();
		for (ConfigValue<?> value : values) {
			if (!file.contains(value.path)) {
				file.set(value.path, value.defaultValue);
				if (value.comment != null)
					file.setComment(value.path, " " + value.comment);
			}
			value.spec = this;
		}
		file.save();
	}

	public static class Builder {
		private final Deque<String> path = new ArrayDeque<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private String comment;

		public Builder push(String name) {
			path.addLast(name);
			return this;
		}

		public Builder pop() {
			path.removeLast();
			return this;
		}

		public Builder comment(String... lines) {
			comment = String.join("\n ", lines);
			return this;
		}

		public <T> ConfigValue<T> define(String name, T defaultValue) {
			List<String> full = new ArrayList<>(path);
			full.add(name);
			ConfigValue<T> value = new ConfigValue<>(full, defaultValue, comment);
			comment = null;
			values.add(value);
			return value;
		}

		public ForgeConfigSpec build() {
			return new ForgeConfigSpec(List.copyOf(values));
		}
	}

	public static class ConfigValue<T> {
		private final List<String> path;
		private final T defaultValue;
		private final String comment;
		private ForgeConfigSpec spec;

		ConfigValue(List<String> path, T defaultValue, String comment) {
			this.path = path;
			this.defaultValue = defaultValue;
			this.comment = comment;
		}

		/** The loaded value, converted to the default's type; the default before loading. */
		@SuppressWarnings("unchecked")
		public T get() {
			if (spec == null)
				return defaultValue;
			Object raw = spec.file.get(path);
			if (raw instanceof Number n && defaultValue instanceof Double)
				return (T) Double.valueOf(n.doubleValue());
			if (raw instanceof Number n && defaultValue instanceof Integer)
				return (T) Integer.valueOf(n.intValue());
			return defaultValue.getClass().isInstance(raw) ? (T) raw : defaultValue;
		}

		public void set(T value) {
			spec.file.set(path, value);
		}
	}
}
