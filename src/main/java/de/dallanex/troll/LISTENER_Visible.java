/*
 * Reacts to player events to apply states kept in COMMAND_Troll's shared collections: it freezes
 * horizontal movement, drags a controlled target along behind its controller, and delays both
 * movement and chat by two seconds for players in lagger. Any move also starts a repeating task,
 * at most one per player name at a time.
 */
package de.dallanex.troll;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class LISTENER_Visible implements Listener {
	private Main main;

	public LISTENER_Visible(Main main) {
		this.main = main;
		Bukkit.getPluginManager().registerEvents(this, main);

	}

	/**
	 * Names of players with a running repeating task; a name is removed only when that player's
	 * task finds them offline.
	 */
	public static ArrayList<String> scheduled = new ArrayList<String>();

	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		final Player p = e.getPlayer();
		// One task a player, ended once that player is offline.
		if (scheduled.contains(p.getName())) {
			return;
		}
		scheduled.add(p.getName());
		// Runs every 20 ticks after a 20-tick delay; a player holding troll.seeall has every
		// online player shown to them.
		new BukkitRunnable() {
			public void run() {
				if (!p.isOnline()) {
					scheduled.remove(p.getName());
					cancel();
					return;
				}
				for (Player all : Bukkit.getOnlinePlayers()) {
					if (p.hasPermission("troll.seeall")) {
						p.showPlayer(all);
					}
				}
			}
		}.runTaskTimer(main, 20, 20);
	}

	@EventHandler
	public void onSteuern(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if (COMMAND_Troll.steuern.containsKey(p)) {
			Player target = COMMAND_Troll.steuern.get(p);
			// Each move of the controlling player puts the mapped target at the controller's
			// location.
			target.teleport(p);
		}
	}

	@EventHandler
	public void onFreeze(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if (COMMAND_Troll.nomove.contains(p))
			if (e.getFrom().getX() != e.getTo().getX() || e.getFrom().getZ() != e.getTo().getZ()) {
			e.setCancelled(true);
			}
	}	
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		p.setHealthScale(20D);
	}
	
	/**
	 * Location saved on a lagging player's first move; while the key is present, no further
	 * snapback is scheduled.
	 */
	public static HashMap<Player, Location> move = new HashMap<Player, Location>();
	
	
	@EventHandler
	public void onLagMove(PlayerMoveEvent e) {
		final Player p = e.getPlayer();
		if (COMMAND_Troll.lagger.contains(p)) {
			if (!move.containsKey(p)) {
				move.put(p, p.getLocation());
				// After 40 ticks the player is sent back to the saved spot and the key is removed,
				// so the next move starts a new cycle.
				Bukkit.getScheduler().runTaskLater(main, new Runnable() {
		            public void run() {
		            	p.teleport(move.get(p));
		            	move.remove(p);
		            }
		        }, 40L);
			}
		}
	}
	
	@EventHandler
	public void onLagChat(AsyncPlayerChatEvent e) {
		final Player p = e.getPlayer();
		if (COMMAND_Troll.lagger.contains(p)) {
		final String msg = e.getMessage();
		final String format = "<" + p.getName() + "> ";
		// The message is cancelled now and rebroadcast 40 ticks later on the main thread as
		// "<name> message".
		e.setCancelled(true);
		Bukkit.getScheduler().runTaskLater(main, new Runnable() {
            public void run() {
            	Bukkit.broadcastMessage(format + msg);
            }
        }, 40L);
		}
	}
	
	
	
	
}
