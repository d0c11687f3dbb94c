// Stand-in of the Bukkit API and server, written from the plug-in's calls; not the real Bukkit.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private final short damage;
	private Meta meta = new Meta();

	public ItemStack(Material type) {
		this(type, 1, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.damage = damage;
	}

	/** A copy: changes count once it is set back. */
	public ItemMeta getItemMeta() {
		return meta.copy();
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = ((Meta) meta).copy();
		return true;
	}

	/**
	 * Prints its own short form, such as STAINED_GLASS_PANE:7 x1 " ", which the test's menu checks
	 * match, unlike Bukkit's longer ItemStack{...} text.
	 */
	@Override
	public String toString() {
		return type + (damage != 0 ? ":" + damage : "") + " x" + amount + (meta.name != null ? " \"" + meta.name + "\"" : "");
	}

	private static class Meta implements ItemMeta {
		String name;
		List<String> lore;
		final Map<Enchantment, Integer> enchants = new HashMap<>();

		Meta copy() {
			Meta copy = new Meta();
			copy.name = name;
			copy.lore = lore;
			copy.enchants.putAll(enchants);
			return copy;
		}

		public void setDisplayName(String name) {
			this.name = name;
		}

		public void setLore(List<String> lore) {
			this.lore = lore;
		}

		public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
			return !Integer.valueOf(level).equals(enchants.put(enchantment, level));
		}
	}
}
