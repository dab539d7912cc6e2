// Stand-in for the Minecraft server: loads the plug-in, then runs console lines from standard input.
package org.bukkit;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

	public static final Map<String, Player> players = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	public static final Set<String> banned = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
	private static final CommandSender console = message -> System.out.println("[Konsole] " + message);
	private static JavaPlugin plugin;

	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public static void load() throws Exception {
		players.clear();
		// Bans do not survive this restart, unlike on a Bukkit server, which keeps them on disk.
		banned.clear();
		plugin = (JavaPlugin) Class.forName("" + new PluginDescriptionFile().yml.get("main")).getConstructor().newInstance();
		plugin.onEnable();
	}

	public static void run(String line) {
		String[] words = line.trim().split("\\s+");
		if (words.length < 2) {
			return;
		}
		CommandSender sender = words[0].equals("console") ? console : players.get(words[0]);
		String label = words[1].replaceFirst("^/", "");
		Command command = plugin.getCommand(label);
		if (words[0].equals("join")) {
			if (banned.contains(words[1])) {
				System.out.println(words[1] + " ist gebannt.");
			} else {
				players.put(words[1], new Player(words[1], line.trim().endsWith(" op")));
				System.out.println(words[1] + " ist beigetreten.");
			}
		} else if (sender == null || command == null) {
			System.out.println("Unbekannt: " + line);
		} else {
			// The executor's result is ignored, whereas Bukkit sends the command's plugin.yml
			// usage when it returns false.
			command.executor.onCommand(sender, command, label, Arrays.copyOfRange(words, 2, words.length));
		}
	}

	public static void main(String[] args) throws Exception {
		load();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			run(in.nextLine());
		}
	}

}
