// Stand-in of the Bukkit API and server, written from the plug-in's calls; not the real Bukkit.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Declares only the calls the plug-in makes; Bukkit's Player declares far more.
 */
public interface Player extends CommandSender, Entity {
	boolean isOnline();

	Server getServer();

	World getWorld();

	GameMode getGameMode();

	void setGameMode(GameMode mode);

	Collection<PotionEffect> getActivePotionEffects();

	boolean addPotionEffect(PotionEffect effect);

	void removePotionEffect(PotionEffectType type);

	void showPlayer(Player player);

	void hidePlayer(Player player);

	InventoryView openInventory(Inventory inventory);

	PlayerInventory getInventory();

	void setAllowFlight(boolean flight);

	void setFlying(boolean value);

	boolean teleport(Location location);

	boolean teleport(Entity destination);

	void sendBlockChange(Location location, Material material, byte data);

	void kickPlayer(String message);

	void setHealthScale(double scale);
}
