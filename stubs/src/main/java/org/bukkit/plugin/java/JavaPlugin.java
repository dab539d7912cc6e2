// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {

	private final PluginDescriptionFile description = new PluginDescriptionFile();
	private final File config = new File("plugins/" + description.yml.get("name"), "config.yml");
	private final Map<String, Command> commands = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

	public JavaPlugin() {
		for (Object name : ((Map<?, ?>) description.yml.get("commands")).keySet()) {
			commands.put((String) name, new Command());
		}
	}

	public abstract void onEnable();

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	/**
	 * Rereads the file on each call, so changes made to the returned object are not kept; Bukkit
	 * caches one config.
	 */
	public YamlConfiguration getConfig() {
		return YamlConfiguration.loadConfiguration(config);
	}

	public void saveDefaultConfig() {
		try {
			config.getParentFile().mkdirs();
			Files.copy(getClass().getResourceAsStream("/config.yml"), config.toPath());
		} catch (IOException e) {
			// an existing config.yml stays as it is
		}
	}

}
