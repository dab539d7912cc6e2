// Stand-in for Bukkit's YamlConfiguration: a missing or unreadable file reads as empty.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration cfg = new YamlConfiguration();
		try {
			Map<String, Object> root = new Yaml().load(Files.readString(file.toPath()));
			if (root != null) {
				cfg.root = root;
			}
		} catch (IOException e) {
			// reads as empty
		}
		return cfg;
	}

}
