/*
 * Handles the warn command: a player holding the permission names an online target and a reason,
 * and the target's count under warns.<uuid> in warns.yml steps 0 to 1 to 2 and back to 0. At each
 * step the sender gets the configured warnN.sender text. The target gets warn1.target as a chat
 * message, or warn2.target or warn3.target as a kick reason, and the third step also bans. All
 * texts come from the plugin config with & turned into § and %prefix%, %target% and %message%
 * filled in. Counts live in an in-memory copy that is written back to disk after each attempt.
 */
package me.FendeNia.sWarn.Commands;

import java.io.File;
import java.io.IOException;

import me.FendeNia.sWarn.UUID.UUIDManager;
import me.FendeNia.sWarn.main.sWarnMain;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Warn implements CommandExecutor {

	public Warn(sWarnMain sWarnMain) {
		this.pl = sWarnMain;
	}

	public sWarnMain pl;

	private File file = new File("plugins/sWarn", "warns.yml");
	/**
	 * Loaded once, when the executor is built; a missing file yields an empty configuration, so
	 * every count starts at 0.
	 */
	private FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {

		String prefix = pl.getConfig().getString("prefix");
		prefix = prefix.replace("&", "§");

		Player p = null;

		if (cs instanceof Player) {
			p = (Player) cs;
			if (p.hasPermission("sWarn.Warn")) {
				if (args.length >= 2) {
					String msg = "";
					Player target = UUIDManager.getPlayer(args[0]);
					if (target != null) {

						// Joins every word after the name with a trailing space, e.g. args name,
						// spam, chat gives "spam chat ".
						for (int i = 1; i < args.length; i++) {
							msg += (args[i] + " ");
						}

						int warns = cfg.getInt("warns." + target.getUniqueId());

						// A stored count outside 0 to 2 matches no branch, so nothing is sent or
						// changed.
						if (warns == 0) {
							cfg.set("warns." + target.getUniqueId(), 1);

							String sendermsg = pl.getConfig().getString("warn1.sender");
							sendermsg = sendermsg.replace("&", "§");
							sendermsg = sendermsg.replace("%target%", target.getName());
							sendermsg = sendermsg.replace("%prefix%", prefix);

							String targetmsg = pl.getConfig().getString("warn1.target");
							targetmsg = targetmsg.replace("&", "§");
							targetmsg = targetmsg.replace("%message%", msg);
							targetmsg = targetmsg.replace("%prefix%", prefix);

							p.sendMessage(sendermsg);
							target.sendMessage(targetmsg);

						} else if (warns == 1) {
							cfg.set("warns." + target.getUniqueId(), 2);

							String sendermsg = pl.getConfig().getString("warn2.sender");
							sendermsg = sendermsg.replace("&", "§");
							sendermsg = sendermsg.replace("%target%", target.getName());
							sendermsg = sendermsg.replace("%prefix%", prefix);

							String targetmsg = pl.getConfig().getString("warn2.target");
							targetmsg = targetmsg.replace("&", "§");
							targetmsg = targetmsg.replace("%message%", msg);
							targetmsg = targetmsg.replace("%prefix%", prefix);

							p.sendMessage(sendermsg);
							target.kickPlayer(targetmsg);

						} else if (warns == 2) {
							cfg.set("warns." + target.getUniqueId(), 0);

							String sendermsg = pl.getConfig().getString("warn3.sender");
							sendermsg = sendermsg.replace("&", "§");
							sendermsg = sendermsg.replace("%target%", target.getName());
							sendermsg = sendermsg.replace("%prefix%", prefix);

							String targetmsg = pl.getConfig().getString("warn3.target");
							targetmsg = targetmsg.replace("&", "§");
							targetmsg = targetmsg.replace("%message%", msg);
							targetmsg = targetmsg.replace("%prefix%", prefix);

							p.sendMessage(sendermsg);
							target.kickPlayer(targetmsg);
							target.setBanned(true);

						}

					}

					else {
						p.sendMessage("§cDer Spieler §e" + args[0] + " §cist nicht online!");
					}

					// Also runs when the target was not found, and then writes the unchanged copy.
					try {
						cfg.save(file);
					} catch (IOException e) {
						e.printStackTrace();
					}

				} else {
					p.sendMessage("§c/Warn <Spieler> <Grund>");
				}

			} else {
				p.sendMessage("§4Das darfst du nicht!");
			}

		} else {
			cs.sendMessage("§cDu musst ein Spieler sein!");
		}

		return true;
	}

}
