package me.FendeNia.sWarn.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class UUIDManager {

	// The online player of that name, or null when none is online.
	public static Player getPlayer(String name) {
		for (Player p : Bukkit.getOnlinePlayers()) {
			if (p.getName().equalsIgnoreCase(name)) {
				return p;
			}
		}
		return null;
	}

}
