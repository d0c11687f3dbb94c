/*
 * Handles the /troll command for players who hold the troll.admin permission, choosing an action
 * by the number of arguments. With no arguments it toggles a personal troll mode, with one it runs
 * an action on the sender or opens a chest-style menu, and with two it applies an action to a
 * named online player. Per-player state lives in public static lists and a map, so a toggle made
 * in one call is seen by later calls and by any class in the plugin. Each toggle checks membership
 * first and then adds or removes, so repeating the same command undoes it.
 */
package de.dallanex.troll;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class COMMAND_Troll implements CommandExecutor{
	
	/**
	 * Maps a controlling player to the player picked with "steuern". It is keyed by the
	 * controller, so each controller holds at most one target, while one target can sit under
	 * several controllers.
	 */
	public static HashMap<Player, Player> steuern = new HashMap<>();

	/**
	 * Rebuilt on every page/manage call; as a single instance field, the latest call's inventory
	 * replaces whatever an earlier call stored.
	 */
	public Inventory troll = null;
	
	/**
	 * Players currently in troll mode, toggled only by the no-argument form.
	 */
	public static ArrayList<Player> Troll = new ArrayList<>();
	/**
	 * Hidden players: entered through troll mode or visible/v, and cleared again by leaving troll
	 * mode or by visible/v.
	 */
	public static ArrayList<Player> v = new ArrayList<>();
	/**
	 * Toggled by "freeze <player>"; here the command only changes membership and sends no reply
	 * either way.
	 */
	public static ArrayList<Player> nomove = new ArrayList<Player>();
	/**
	 * Toggled by "lag <player>"; here the command only flips membership and reports the new state.
	 */
	public static ArrayList<Player> lagger = new ArrayList<>();
	/**
	 * The list, not the player's current flight state, decides whether the next fly call turns
	 * flight on or off.
	 */
	public static ArrayList<Player> fly = new ArrayList<>();
	
	/**
	 * Read once when this executor is constructed, so Main.instance must be set before then, or
	 * the fakeblock tasks are scheduled with a null plugin.
	 */
	private Main main = Main.instance;

	
	/**
	 * Always returns true, so Bukkit never prints the command's usage text; a player without
	 * troll.admin, or one who passes more than two arguments, gets no reply at all.
	 */
	@Override
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Only a player can use the command; any other sender, such as the console, is told so.
		if(!(sender instanceof Player)){
			sender.sendMessage(Main.prefix + "§7Diesen Befehl können nur Spieler nutzen!");
			return true;
		}
		Player p = (Player) sender;
		
		// Every action sits behind this check, and there is no else branch, so a refusal is
		// silent.
		if(p.hasPermission("troll.admin")){
			
			if(args.length == 0){
				// Leaving troll mode sets SURVIVAL whatever the mode was before, strips every
				// active potion effect and not just the one added on entry, and shows p both ways;
				// the fly list and flight are left untouched.
				if(Troll.contains(p)){
					p.sendMessage(Main.prefix + "§7Du hast den §cTroll-Modus §7deaktiviert!");
					Troll.remove(p);
					p.setGameMode(GameMode.SURVIVAL);

					for(PotionEffect effect : p.getActivePotionEffects()){
						p.removePotionEffect(effect.getType());
					}
					
					for(Player all : Bukkit.getOnlinePlayers()){
						p.showPlayer(all);
						all.showPlayer(p);
					}
					v.remove(p);
					
				} else{
					
					p.sendMessage(Main.prefix + "§7Du bist nun im §cTroll-Modus!");
					Troll.add(p);
					
					// On entry p keeps seeing everyone while each online player hides p; the
					// contains check keeps v free of duplicates when p was already hidden through
					// visible/v.
					for(Player all : Bukkit.getOnlinePlayers()){
						p.showPlayer(all);
						all.hidePlayer(p);
					}
					if(!v.contains(p)){
						v.add(p);
					}
					// Amplifier 1 gives level II fire resistance; the duration is in ticks.
					p.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 1389077407, 1));
					
				}
			} else if(args.length == 1){
				
				// "page" matches in any letter case, "manage" only as exact lowercase.
				if(args[0].equalsIgnoreCase("page") || args[0].equals("manage")){
					// No holder and 36 slots, which is four rows of nine with indexes 0 to 35.
					troll = p.getServer().createInventory(null, 36, "§cTroll-Menu");
					
					// The blank display name " " makes the pane show no item name when hovered.
					ItemStack istack = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7);
					ItemMeta meta = istack.getItemMeta();
					meta.setDisplayName(" ");
					istack.setItemMeta(meta);
					
					ItemStack istack1 = new ItemStack(Material.QUARTZ);
					ItemMeta istackMeta1 = istack1.getItemMeta();
					istackMeta1.setDisplayName("&bhey");
					istack1.setItemMeta(istackMeta1);
					
					ItemStack istack2 = new ItemStack(Material.BRICK);
					ItemMeta istackMeta2 = istack2.getItemMeta();
					istackMeta2.setDisplayName("§2Baumaterial");
					istack2.setItemMeta(istackMeta2);
					
					ItemStack istack3 = new ItemStack(Material.DIAMOND_SWORD);
					ItemMeta istackMeta3 = istack3.getItemMeta();
					istackMeta3.setDisplayName("§3Items");
					istack3.setItemMeta(istackMeta3);
					
				

					ItemStack istack4 = new ItemStack(Material.STAINED_GLASS_PANE);
					ItemMeta istackMeta4 = istack4.getItemMeta();
					istackMeta4.setDisplayName(" ");
					istack4.setItemMeta(istackMeta4);
					
					
					ItemStack istack5 = new ItemStack(Material.BEACON);
					ItemMeta istackMeta5 = istack5.getItemMeta();
					istackMeta5.setDisplayName("§6Wertvolles");
					istack5.setItemMeta(istackMeta5);
					
					
					ItemStack istack6 = new ItemStack(Material.BRICK);
					ItemMeta istackMeta6 = istack6.getItemMeta();
					istackMeta6.setDisplayName("§2Baumaterial");
					istack6.setItemMeta(istackMeta6);
					
					ItemStack istack7 = new ItemStack(Material.DIAMOND_SWORD);
					ItemMeta istackMeta7 = istack7.getItemMeta();
					istackMeta7.setDisplayName("§3Items");
					istack7.setItemMeta(istackMeta7);
					
					ItemStack istack8 = new ItemStack(Material.QUARTZ_BLOCK);
					ItemMeta istackMeta8 = istack8.getItemMeta();
					istackMeta8.setDisplayName("§bQuarz-Wand");
					istack8.setItemMeta(istackMeta8);
					ArrayList<String> lore = new ArrayList<>();
					lore.add("§5➥ Klicken um die §3Quarz§5-Wand zu setzen");
					istackMeta8.setLore(lore);
					istack8.setItemMeta(istackMeta8);
					
					
					ItemStack istack9 = new ItemStack(Material.STONE);
					ItemMeta istackMeta9 = istack9.getItemMeta();
					istackMeta9.setDisplayName("§8Stein-Wand");
					istack9.setItemMeta(istackMeta9);
					ArrayList<String> lore9 = new ArrayList<>();
					lore9.add("§5➥ Klicken um die §8Stein§5-Wand zu setzen");
					istackMeta9.setLore(lore9);
					istack9.setItemMeta(istackMeta9);
					
					
					ItemStack istack10 = new ItemStack(Material.COBBLESTONE);
					ItemMeta istackMeta10 = istack10.getItemMeta();
					istackMeta10.setDisplayName("§8Bruchstein-Wand");
					istack10.setItemMeta(istackMeta10);
					ArrayList<String> lore10 = new ArrayList<>();
					lore10.add("§5➥ Klicken um die §8Bruchstein§5-Wand zu setzen");
					istackMeta10.setLore(lore10);
					istack10.setItemMeta(istackMeta10);
					
					ItemStack istack11 = new ItemStack(Material.GLOWSTONE);
					ItemMeta istackMeta11 = istack11.getItemMeta();
					istackMeta11.setDisplayName("§eGlowstone-§8Wand");
					istack11.setItemMeta(istackMeta11);
					ArrayList<String> lore11 = new ArrayList<>();
					lore11.add("§5➥ Klicken um die §eGlowstone§5-Wand zu setzen");
					istackMeta11.setLore(lore11);
					istack11.setItemMeta(istackMeta11);
					
					ItemStack istack12 = new ItemStack(Material.SEA_LANTERN);
					ItemMeta istackMeta12 = istack12.getItemMeta();
					istackMeta12.setDisplayName("§2Seelaternen§8-Wand");
					istack12.setItemMeta(istackMeta12);
					ArrayList<String> lore12 = new ArrayList<>();
					lore12.add("§5➥ Klicken um die §3Seelaternen§5-Wand zu setzen");
					istackMeta12.setLore(lore12);
					// Passing true as the third argument skips the level limit check; the
					// enchantment gives the item its glint.
					istackMeta12.addEnchant(Enchantment.ARROW_DAMAGE, 2, true);
					istack12.setItemMeta(istackMeta12);
					
					
					
					ItemStack istack13 = new ItemStack(Material.MOB_SPAWNER);
					ItemMeta istackMeta13 = istack13.getItemMeta();
					istackMeta13.setDisplayName("§3Spawner");
					istack13.setItemMeta(istackMeta13);
					ArrayList<String> lore13 = new ArrayList<>();
					lore13.add("§7Kaufen für: §e2000000 €");
					istackMeta13.setLore(lore13);
					istack13.setItemMeta(istackMeta13);
					
					
					
					
					// Each index from 0 to 35 gets the filler pane, so the whole menu is covered
					// by it.
					troll.setItem(0, istack);
					troll.setItem(1, istack);
					troll.setItem(2, istack);
					troll.setItem(3, istack);

					troll.setItem(4, istack);
					troll.setItem(5, istack);
					troll.setItem(6, istack);
					troll.setItem(7, istack);
					troll.setItem(8, istack);

					troll.setItem(9, istack);
					troll.setItem(10, istack);
					troll.setItem(11, istack);
					troll.setItem(12, istack);
					troll.setItem(13, istack);
					troll.setItem(14, istack);
					troll.setItem(15, istack);
					troll.setItem(16, istack);
					troll.setItem(17, istack);
					troll.setItem(18, istack);
					troll.setItem(19, istack);
					troll.setItem(20, istack);
					troll.setItem(21, istack);
					troll.setItem(22, istack);
					troll.setItem(23, istack);
					troll.setItem(24, istack);
					troll.setItem(25, istack);
					
					
					troll.setItem(26, istack);
					troll.setItem(27, istack);
					troll.setItem(28, istack);
					troll.setItem(29, istack);
					troll.setItem(30, istack);
					troll.setItem(31, istack);
					troll.setItem(32, istack);
					troll.setItem(33, istack);
					troll.setItem(34, istack);
					troll.setItem(35, istack);
					
					p.openInventory(troll);

				}
				// The single-argument checks are independent ifs rather than else-ifs, but the
				// literals differ, so one argument matches at most one action.
				if(args[0].equalsIgnoreCase("fly")){
					if(fly.contains(p)){
						p.setAllowFlight(false);
						p.setFlying(false);
						fly.remove(p);
						p.sendMessage(Main.prefix + "§7Du Fliegst §7nun §cnicht §7mehr!");
					} else{
						p.setAllowFlight(true);
						p.setFlying(true);
						p.sendMessage(Main.prefix + "§7Du §bFliegst §7nun!");
						fly.add(p);
					}
				}
				// For the sender, only CREATIVE goes to SURVIVAL; SURVIVAL, ADVENTURE and
				// SPECTATOR all go to CREATIVE, the reverse of the two-argument form.
				if(args[0].equalsIgnoreCase("gm")){
					if(p.getGameMode() == GameMode.CREATIVE){
						p.setGameMode(GameMode.SURVIVAL);
						p.sendMessage(Main.prefix + "§7Du wurdest in den §bSURVIVAL §7gesetzt!");
					} else{
						p.setGameMode(GameMode.CREATIVE);
						p.sendMessage(Main.prefix + "§7Du wurdest in den §bCREATIVE §7gesetzt!");
					}
				}
				// This hides or shows p the same way troll mode does but never touches the Troll
				// list, so a player can be hidden without troll mode or visible while in it.
				if(args[0].equalsIgnoreCase("visible") || args[0].equalsIgnoreCase("v")){
					if(v.contains(p)){
						for(Player all : Bukkit.getOnlinePlayers()){
							p.showPlayer(all);
							all.showPlayer(p);
						}
						v.remove(p);
						p.sendMessage(Main.prefix + "§7Du bist nun §cnicht §7mehr Unsichtbar!");
					} else{
						for(Player all : Bukkit.getOnlinePlayers()){
							p.showPlayer(all);
							all.hidePlayer(p);
						}
						v.add(p);
						p.sendMessage(Main.prefix + "§7Du bist nun §bUnsichtbar!");
					}
				}
				// Prints one line per subcommand name, including forms that take a player.
				if(args[0].equalsIgnoreCase("help")){

					p.sendMessage(Main.prefix + "§e/Troll help §8- §7Hilfe-Seite für das Plugin");
					p.sendMessage(Main.prefix + "§e/Troll gm §8- §7Hilfe-Seite für das Plugin");
					p.sendMessage(Main.prefix + "§e/Troll gm <Spieler> §8- §7Hilfe-Seite für das Plugin");
					p.sendMessage(Main.prefix + "§e/Troll fly §8- §7Hilfe-Seite für das Plugin");
					p.sendMessage(Main.prefix + "§e/Troll visible|v §8- §7Hilfe-Seite für das Plugin");
					p.sendMessage(Main.prefix + "§e/Troll manage §8- §7Hilfe-Seite für das Plugin");
					p.sendMessage(Main.prefix + "§e/Troll page §8- §7Hilfe-Seite für das Plugin");
					p.sendMessage(Main.prefix + "§e/Troll mlg §8- §7Hilfe-Seite für das Plugin");
					p.sendMessage(Main.prefix + "§e/Troll tnt §8- §7Hilfe-Seite für das Plugin");
					p.sendMessage(Main.prefix + "§e/Troll fakeblock §8- §7Hilfe-Seite für das Plugin");
					p.sendMessage(Main.prefix + "§e/Troll kick §8- §7Hilfe-Seite für das Plugin");
					p.sendMessage(Main.prefix + "§e/Troll lag §8- §7Hilfe-Seite für das Plugin");
					p.sendMessage(Main.prefix + "§e/Troll freeze §8- §7Hilfe-Seite für das Plugin");
					p.sendMessage(Main.prefix + "§e/Troll steuern §8- §7Hilfe-Seite für das Plugin");
				}
			} else if(args.length == 2){
				if(args[0].equalsIgnoreCase("fly")){
					// Bukkit.getPlayer returns null when no online player matches the name, which
					// leads to the "not online" reply.
					Player target = Bukkit.getPlayer(args[1]);
					
					if(target != null){
						// Disabling tells only the sender, while enabling also sends the target an
						// unprefixed message.
						if(fly.contains(target)){
							target.setAllowFlight(false);
							target.setFlying(false);
							p.sendMessage(Main.prefix + "§7Der Spieler §b" + target.getName() + "§7kann nun §cnicht §7mehr fliegen!");
							fly.remove(target);
						} else{
							target.setAllowFlight(true);
							target.setFlying(true);
							target.sendMessage("§7Pssst.... Du kannst nun fliegen!");
							p.sendMessage(Main.prefix + "§7Der Spieler §b" + target.getName() + "§7kann nun §bfliegen§7!");
							fly.add(target);
						}
					} else{
						p.sendMessage(Main.prefix + "§7Der Spieler §a" + args[1] + " §7ist nicht §conline!");
					}
					
				}
				if(args[0].equalsIgnoreCase("visible") || args[0].equalsIgnoreCase("v")){
					Player target = Bukkit.getPlayer(args[1]);
					
					
					if(target != null){
						if(v.contains(target)){
							// Besides swapping visibility for the target, each pass calls
							// p.showPlayer so the sender keeps seeing every online player, the
							// target included.
							for(Player all : Bukkit.getOnlinePlayers()){
								target.showPlayer(all);
								all.showPlayer(target);
								p.showPlayer(all);
							}
							v.remove(target);
							p.sendMessage(Main.prefix + "§7Der Spieler §a" + target.getName() + " §7ist nun §cnicht §7mehr Unsichtbar!");
						} else{
							for(Player all : Bukkit.getOnlinePlayers()){
								target.showPlayer(all);
								all.hidePlayer(target);
								p.showPlayer(all);
							}
							v.add(target);
							p.sendMessage(Main.prefix + "§7Der Spieler §a" + target.getName() + " §7ist nun §bUnsichtbar!");
						}
					} else{
						p.sendMessage(Main.prefix + "§7Der Spieler §a" + args[1] + " §7ist nicht §conline!");
					}
				}
				// For another player, any mode other than SURVIVAL goes to SURVIVAL, and only
				// SURVIVAL goes to CREATIVE.
				if(args[0].equalsIgnoreCase("gm")){
						Player target = Bukkit.getPlayer(args[1]);
						
						if(target != null){
							if(target.getGameMode() == GameMode.CREATIVE || target.getGameMode() == GameMode.SPECTATOR || target.getGameMode() == GameMode.ADVENTURE){
								target.setGameMode(GameMode.SURVIVAL);
								p.sendMessage(Main.prefix + "§7Der Spieler §a " + target.getName() + " §7wurde in den §bSURVIVAL §7gesetzt!");
							} else{
								target.setGameMode(GameMode.CREATIVE);
								p.sendMessage(Main.prefix + "§7Der Spieler §a " + target.getName() + " §7wurde in den §bCREATIVE §7gesetzt!");
							}
						} else{
							p.sendMessage(Main.prefix + "§7Der Spieler §a" + args[1] + " §7ist nicht §conline!");
						}
					}
				// Matched with equals, so only exact lowercase "mlg" triggers this branch.
				if(args[0].equals("mlg")){
					Player target = Bukkit.getPlayer(args[1]);
					
					if(target != null){
						ItemStack istack = new ItemStack(Material.WEB);
						target.getInventory().addItem(istack);
						
						// Uses the sender's world and position, not the target's: a sender at
						// (100, 64, -20) sends the target to (100, 104, -20), 40 blocks up, with
						// the cobweb just added to their inventory.
						Location loc = new Location(p.getWorld(), p.getLocation().getX(), p.getLocation().getY() + 40, p.getLocation().getZ());
						
						target.teleport(loc);
						
						p.sendMessage(Main.prefix + "§7Der Spieler §b" + target.getName() + " §7macht nun einen MLG ;D");
					} else{
						p.sendMessage(Main.prefix + "§7Der Spieler §a" + args[1] + " §7ist nicht §conline!");
					}
					
				}
				if(args[0].equalsIgnoreCase("tnt")){
					Player target = Bukkit.getPlayer(args[1]);
					
					if(target != null){
						// Spawns one primed TNT entity at the target's current location in the
						// target's world.
						target.getWorld().spawnEntity(target.getLocation(), EntityType.PRIMED_TNT);
						p.sendMessage(Main.prefix + "§7Der Spieler §a" + target.getName() + " §7bekommt §cTNT§7!");
					} else{
						p.sendMessage(Main.prefix + "§7Der Spieler §a" + args[1] + " §7ist nicht §conline!");
					}
				
				}
				if(args[0].equalsIgnoreCase("fakeblock")){
					Player target = Bukkit.getPlayer(args[1]);
					
					if(target != null){
						
						// sendBlockChange only alters what the target's client shows, not the
						// world. It is sent now and again at 10, 20, 30, 40 and 50 ticks, about
						// 0.5 to 2.5 seconds at the normal 20 ticks per second. Each task calls
						// getLocation when it runs, so the fake block follows a moving target.
						target.sendBlockChange(target.getLocation(), Material.BEACON, (byte) 0);
						// target is effectively final, which lets the anonymous Runnables capture
						// it.
						Bukkit.getScheduler().runTaskLater(main, new Runnable() {
							public void run() {
								target.sendBlockChange(target.getLocation(), Material.BEACON, (byte) 0);
							}
						},  10L);
						Bukkit.getScheduler().runTaskLater(main, new Runnable() {
							public void run() {
								target.sendBlockChange(target.getLocation(), Material.BEACON, (byte) 0);
							}
						}, 20L);
						Bukkit.getScheduler().runTaskLater(main, new Runnable() {
							public void run() {
								target.sendBlockChange(target.getLocation(), Material.BEACON, (byte) 0);
							}
						}, 30L);
						Bukkit.getScheduler().runTaskLater(main, new Runnable() {
							public void run() {
								target.sendBlockChange(target.getLocation(), Material.BEACON, (byte) 0);
							}
						}, 40L);
						
						Bukkit.getScheduler().runTaskLater(main, new Runnable() {
							public void run() {
								target.sendBlockChange(target.getLocation(), Material.BEACON, (byte) 0);
							}
						}, 50L);
						
						p.sendMessage(Main.prefix + "§7Der Spieler §a" + target.getName() + " §7erfreut sich an Fake-Blöcken ;D!");
						
					} else{
						p.sendMessage(Main.prefix + "§7Der Spieler §a" + args[1] + " §7ist nicht §conline!");
					}
				
				}
					
				if(args[0].equalsIgnoreCase("steuern")){
					Player target = Bukkit.getPlayer(args[1]);
					
					if(target != null){
						// Turning off checks only whether the sender already controls someone, so
						// "/troll steuern X" ends control over whoever was picked even when X is
						// another player, yet X must still be online to get here.
						if(steuern.containsKey(p)){
							steuern.remove(p);
							p.sendMessage(Main.prefix + "§7Du steuerst den Spieler §cnicht §7mehr!");
						} else{
							// Replaces nothing, since this branch runs only when the sender has no
							// entry yet.
							steuern.put(p, target);
							p.sendMessage(Main.prefix + "§7Du §bsteuerst §7nun den Spieler!");
						}
					} else{
						p.sendMessage(Main.prefix + "§7Der Spieler §a" + args[1] + " §7ist nicht §conline!");
					}
					
					
				}
				if(args[0].equalsIgnoreCase("freeze")){
					Player target = Bukkit.getPlayer(args[1]);
					if(target != null){
						// The same call toggles membership: a frozen target is released, any other
						// is added.
						if(nomove.contains(target)){
							nomove.remove(target);
						} else{
							nomove.add(target);
						}
					} else{
						p.sendMessage(Main.prefix + "§7Der Spieler §a" + args[1] + " §7ist nicht §conline!");

					}
				}
				if(args[0].equalsIgnoreCase("crash")){
					Player target = Bukkit.getPlayer(args[1]);
					
					if(target == null){
						p.sendMessage(Main.prefix + "§7Der Spieler §a" + args[1] + " §7ist nicht §conline!");
					} else{
						// Disconnects the target with a reason text worded like a session login
						// error, then confirms to the sender.
						target.kickPlayer("Failed to login: Invalid session (Try restarting your game)");
						p.sendMessage(Main.prefix + "§7Der Spieler §a" + target.getName() + " §7wurde §bgecrasht§7!w");
					
					}
				}
				
				if(args[0].equalsIgnoreCase("lag")){
					Player target = Bukkit.getPlayer(args[1]);
					
					if(target != null){
						// A repeat call on the same target removes it and reports that the lag has
						// stopped.
						if(lagger.contains(target)){
							lagger.remove(target);
							p.sendMessage(Main.prefix + "§7Der Spieler §a" + target.getName() + " §7laggt §cnicht §7mehr!");
						} else{
							lagger.add(target);
							p.sendMessage(Main.prefix + "§7Der Spieler §a" + target.getName() + " §blaggt §7nun!");
							
						}
					} else{
						p.sendMessage(Main.prefix + "§7Der Spieler §a" + args[1] + " §7ist nicht §conline!");
					}
				}
				if(args[0].equalsIgnoreCase("kick")){
					Player target = Bukkit.getPlayer(args[1]);
					
					if(target != null){
						// Disconnects the target with a reason text worded like a connection
						// timeout; this confirmation is sent without Main.prefix, unlike the
						// others.
						target.kickPlayer("java.net.ConnectEcxeption: Connection timed out: no further information:");
						p.sendMessage("§7Der Spieler §a" + target.getName() + " §7wurde getimeoutet!");
					} else{
						p.sendMessage(Main.prefix + "§7Der Spieler §a" + args[1] + " §7ist nicht §conline!");
					}


				}
				
			}
		
		
		}
		
		
		return true;
	}

}
