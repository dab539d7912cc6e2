/*
 * Plugin entry point: on enable it writes the default config.yml if none exists, then binds the
 * Warn and Warns executors to their commands, passing itself for config access.
 */
package me.FendeNia.sWarn.main;

import me.FendeNia.sWarn.Commands.Warn;
import me.FendeNia.sWarn.Commands.Warns;

import org.bukkit.plugin.java.JavaPlugin;

public class sWarnMain extends JavaPlugin {

	public void onEnable() {
		loadConfig();
		System.out.println("[sWarn] Version " + getDescription().getVersion() + " by ExampleDev loaded!");
		getCommand("Warn").setExecutor(new Warn(this));
		getCommand("Warns").setExecutor(new Warns(this));
	}

	public void loadConfig() {
		saveDefaultConfig();
	}

}
