// Stand-in of the Bukkit API and server, written from the plug-in's calls; not the real Bukkit.
package org.bukkit;

import java.util.Collection;
import java.util.Collections;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	static StandInServer server;

	private Bukkit() {
	}

	public static Collection<? extends Player> getOnlinePlayers() {
		return Collections.unmodifiableList(server.online);
	}

	/** The online player of that name, else the first whose name starts with it, ignoring case. */
	public static Player getPlayer(String name) {
		Player exact = server.find(name);
		if (exact != null) {
			return exact;
		}
		for (Player player : server.online) {
			if (player.getName().toLowerCase().startsWith(name.toLowerCase())) {
				return player;
			}
		}
		return null;
	}

	public static BukkitScheduler getScheduler() {
		return server;
	}

	public static PluginManager getPluginManager() {
		return server;
	}

	public static ConsoleCommandSender getConsoleSender() {
		return server;
	}

	public static PluginCommand getPluginCommand(String name) {
		return server.commands.get(name.toLowerCase());
	}

	public static int broadcastMessage(String message) {
		for (Player player : server.online) {
			player.sendMessage(message);
		}
		server.sendMessage(message);
		return server.online.size() + 1;
	}
}
