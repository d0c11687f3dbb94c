// Stand-in of the Bukkit API and server, written from the plug-in's calls; not the real Bukkit.
package org.bukkit.entity;

public enum EntityType {
	PRIMED_TNT
}
