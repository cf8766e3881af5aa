/* Stand-in for the Bukkit API (no registry serves it): a configuration saved as YAML, whose defaults are written out with copyDefaults(true). */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends ConfigurationSection {

	private final Map<String, Object> defaultValues;
	private boolean copyDefaults;

	FileConfiguration(Map<String, Object> values) {
		this(values, new LinkedHashMap<>());
	}

	private FileConfiguration(Map<String, Object> values, Map<String, Object> defaultValues) {
		super(values, new ConfigurationSection(defaultValues, null) {
		});
		this.defaultValues = defaultValues;
	}

	public void addDefault(String path, Object value) {
		defaults.set(path, value);
	}

	public FileConfiguration options() {
		return this;
	}

	public FileConfiguration copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
		return this;
	}

	/** Writes the values, and with copyDefaults the defaults not set, creating the parent folders. */
	public void save(File file) throws IOException {
		if (copyDefaults) {
			merge(values, defaultValues);
		}
		file.getAbsoluteFile().getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		Files.write(file.toPath(), new Yaml(options).dump(values).getBytes(StandardCharsets.UTF_8));
	}

	@SuppressWarnings("unchecked")
	private static void merge(Map<String, Object> into, Map<String, Object> from) {
		for (Map.Entry<String, Object> entry : from.entrySet()) {
			Object value = into.get(entry.getKey());
			if (value == null) {
				into.put(entry.getKey(), copy(entry.getValue()));
			} else if (value instanceof Map && entry.getValue() instanceof Map) {
				merge((Map<String, Object>) value, (Map<String, Object>) entry.getValue());
			}
		}
	}

	/** A deep copy of the value whose map keys are all text, as Bukkit reads them. */
	static Object copy(Object value) {
		if (!(value instanceof Map)) {
			return value;
		}
		Map<String, Object> map = new LinkedHashMap<>();
		for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
			map.put(String.valueOf(entry.getKey()), copy(entry.getValue()));
		}
		return map;
	}
}
