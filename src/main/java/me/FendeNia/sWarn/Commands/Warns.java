/*
 * Shows the sending player their own warn count, read fresh from warns.yml on each call, inside
 * the configured warns template with & turned into § and %prefix% and %warns% filled in; console
 * senders and any extra arguments get short error texts.
 */
package me.FendeNia.sWarn.Commands;

import java.io.File;

import me.FendeNia.sWarn.main.sWarnMain;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Warns implements CommandExecutor {

	public Warns(sWarnMain sWarnMain) {
		this.pl = sWarnMain;
	}

	public sWarnMain pl;

	private File file = new File("plugins/sWarn", "warns.yml");
	private FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {

		// the warn command writes this file from its own copy, so read the current state
		cfg = YamlConfiguration.loadConfiguration(file);

		String prefix = pl.getConfig().getString("prefix");
		prefix = prefix.replace("&", "§");

		String warns = pl.getConfig().getString("warns");
		warns = warns.replaceAll("&", "§");
		// replaceAll treats its replacement as a regex replacement string, so a $ or backslash in
		// the prefix is interpreted rather than copied.
		warns = warns.replaceAll("%prefix%", prefix);

		Player p = null;

		if (cs instanceof Player) {
			p = (Player) cs;
			// A player who was never warned has no key, so getInt gives 0.
			warns = warns.replaceAll("%warns%", "" + cfg.getInt("warns." + p.getUniqueId()));

			if (args.length == 0) {
				p.sendMessage(warns);
			} else {
				p.sendMessage("§c/Warns");
			}
		} else {
			cs.sendMessage("§cDu musst ein Spieler sein!");
		}

		return true;

	}

}
