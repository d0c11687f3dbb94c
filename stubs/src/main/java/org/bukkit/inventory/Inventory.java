// Stand-in of the Bukkit API and server, written from the plug-in's calls; not the real Bukkit.
package org.bukkit.inventory;

import java.util.HashMap;

public interface Inventory {
	void setItem(int index, ItemStack item);

	/** Puts each item in the first empty slot and returns those that found none, by their index. */
	HashMap<Integer, ItemStack> addItem(ItemStack... items);
}
