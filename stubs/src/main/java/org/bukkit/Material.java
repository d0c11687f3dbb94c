// Stand-in of the Bukkit API and server, written from the plug-in's calls; not the real Bukkit.
package org.bukkit;

public enum Material {
	STAINED_GLASS_PANE, QUARTZ, BRICK, DIAMOND_SWORD, BEACON, QUARTZ_BLOCK, STONE, COBBLESTONE, GLOWSTONE, SEA_LANTERN,
	MOB_SPAWNER, WEB
}
