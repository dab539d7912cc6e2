// Stand-in for Bukkit's Player: a player joined at the stand-in server's console.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final String name;
	private final boolean op;

	public Player(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes());
	}

	/**
	 * Ignores the permission name and answers by op status alone; Bukkit also weighs permissions
	 * granted to the player.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public void kickPlayer(String message) {
		Bukkit.players.remove(name);
		System.out.println(name + " gekickt: " + message);
	}

	public void setBanned(boolean banned) {
		if (banned) {
			Bukkit.banned.add(name);
		}
	}

}
