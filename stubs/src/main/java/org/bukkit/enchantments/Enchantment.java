// Stand-in of the Bukkit API and server, written from the plug-in's calls; not the real Bukkit.
package org.bukkit.enchantments;

public class Enchantment {
	public static final Enchantment ARROW_DAMAGE = new Enchantment();

	private Enchantment() {
	}
}
