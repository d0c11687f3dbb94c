/*
 * Plugin entry point: on enable it stores the shared instance, binds the Troll command, announces
 * loading on the console and registers the listener; on disable it clears the instance.
 */
package de.dallanex.troll;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	public static String prefix = "§cTroll §8┃ §r";
	public static Main instance;

	public void onEnable() {
		instance = this;
		registerCommands();
		Bukkit.getConsoleSender().sendMessage("§cTroll §8┃ §aPlugin wurde erfolgreich geladen!");
		new LISTENER_Visible(this);
	}

	public void onDisable() {
		instance = null;
	}

	public void registerCommands() {
		getCommand("Troll").setExecutor(new COMMAND_Troll());
	}
}
