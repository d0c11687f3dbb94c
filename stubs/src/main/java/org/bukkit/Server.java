// Stand-in of the Bukkit API and server, written from the plug-in's calls; not the real Bukkit.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public interface Server {
	Inventory createInventory(InventoryHolder owner, int size, String title);
}
