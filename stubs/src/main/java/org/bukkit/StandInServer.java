// Stand-in of the Bukkit API and server, written from the plug-in's calls; not the real Bukkit.
package org.bukkit;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;
import org.yaml.snakeyaml.Yaml;

/**
 * The host's part: loads the plug-in that plugin.yml names, then plays the console lines of the
 * README against it (players joining, typing commands, moving, chatting, ticks passing). Prints
 * what players and the console receive, and each change the plug-in makes to a player.
 */
public class StandInServer implements Server, BukkitScheduler, PluginManager, ConsoleCommandSender {
	final List<Player> online = new ArrayList<>();
	final Map<String, PluginCommand> commands = new HashMap<>();
	final World world = new World() {
		public Entity spawnEntity(Location location, EntityType type) {
			out.println("spawned " + type + " at " + location);
			return () -> location;
		}
	};
	private final List<Listener> listeners = new ArrayList<>();
	private final List<Task> tasks = new ArrayList<>();
	private final PrintStream out;
	private final JavaPlugin plugin;
	private long tick;
	private int taskIds;

	public StandInServer(PrintStream out) throws ReflectiveOperationException {
		this.out = out;
		Bukkit.server = this;
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
			commands.put(name.toString().toLowerCase(), new PluginCommand(name.toString()));
		}
		plugin = (JavaPlugin) Class.forName((String) yml.get("main"), true, loader).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			server.line(line);
		}
		server.plugin.onDisable();
	}

	/** Plays one console line; one that cannot be read, or that fails, prints an error line. */
	public void line(String line) {
		String[] words = line.trim().split(" +");
		try {
			if (words[0].equals("join")) {
				Person person = new Person(words[1], words.length > 2 && words[2].equals("op"));
				online.add(person);
				// Only PlayerJoinEvent is fired; Bukkit fires login events before a join.
				call(new PlayerJoinEvent(person));
			} else if (words[0].equals("tick")) {
				for (int n = words.length > 1 ? Integer.parseInt(words[1]) : 1; n > 0; n--) {
					tick();
				}
			} else if (words[0].equals("tasks")) {
				out.println(tasks.size() + " tasks scheduled");
			} else if (!words[0].isEmpty()) {
				act(words[0].equals("console") ? this : find(words[0]), words, line.trim());
			}
		} catch (InvocationTargetException e) {
			out.println("error: " + e.getCause());
		} catch (Exception e) {
			out.println("error: " + e);
		}
	}

	/** A line of a player, or a command of the console, whose name is "console". */
	private void act(CommandSender sender, String[] words, String line) throws ReflectiveOperationException {
		if (sender == null) {
			throw new IllegalArgumentException(words[0] + " is not online");
		} else if (words[1].startsWith("/")) {
			String label = words[1].substring(1);
			PluginCommand command = Bukkit.getPluginCommand(label);
			if (command == null) {
				throw new IllegalArgumentException("unknown command " + label);
			}
			command.getExecutor().onCommand(sender, command, label, Arrays.copyOfRange(words, 2, words.length));
		} else if (words[1].equals("move")) {
			Person player = (Person) sender;
			Location from = player.getLocation();
			Location to = new Location(world, from.getX() + Double.parseDouble(words[2]), from.getY() + Double.parseDouble(words[3]),
					from.getZ() + Double.parseDouble(words[4]));
			if (call(new PlayerMoveEvent(player, from, to)).isCancelled()) {
				out.println(player.getName() + " cannot move");
			} else {
				player.location = to;
			}
		} else if (words[1].equals("chat")) {
			Player player = (Player) sender;
			String text = line.split(" +", 3)[2];
			// Fired on the calling thread, and the line is built from the original text; Bukkit
			// usually fires this event off the main thread and formats the line through the event.
			if (!call(new AsyncPlayerChatEvent(player, text)).isCancelled()) {
				Bukkit.broadcastMessage("<" + player.getName() + "> " + text);
			}
		} else {
			throw new IllegalArgumentException("unknown line");
		}
	}

	Player find(String name) {
		for (Player player : online) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	/** Hands the event to each @EventHandler method of the registered listeners that takes it. */
	private <E extends PlayerEvent> E call(E event) throws ReflectiveOperationException {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				// No priority order: handlers run in registration order, then in the order
				// getMethods returns them, whereas Bukkit orders them by EventPriority.
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
		return event;
	}

	private void tick() {
		tick++;
		for (Task task : new ArrayList<>(tasks)) {
			if (task.at <= tick) {
				if (task.period > 0) {
					task.at += task.period;
				} else {
					tasks.remove(task);
				}
				task.run.run();
			}
		}
	}

	private Task schedule(Plugin plugin, Runnable run, long delay, long period) {
		if (plugin == null) {
			throw new IllegalArgumentException("Plugin cannot be null");
		}
		Task task = new Task(run, tick + Math.max(delay, 1), period);
		tasks.add(task);
		return task;
	}

	public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
		return schedule(plugin, task, delay, 0);
	}

	public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
		return schedule(plugin, task, delay, period);
	}

	public void cancelTask(int id) {
		tasks.removeIf(task -> task.id == id);
	}

	/**
	 * The plugin argument is ignored; Bukkit ties the listener to the plugin and refuses one that
	 * is not enabled.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new Slots(size, title);
	}

	public void sendMessage(String message) {
		out.println("[console] " + message);
	}

	public boolean hasPermission(String name) {
		return true;
	}

	public String getName() {
		return "console";
	}

	private class Task implements BukkitTask {
		final Runnable run;
		final long period;
		final int id = ++taskIds;
		long at;

		Task(Runnable run, long at, long period) {
			this.run = run;
			this.at = at;
			this.period = period;
		}

		public int getTaskId() {
			return id;
		}
	}

	/** An inventory; a player's own is titled with the player's name. */
	private class Slots implements PlayerInventory {
		final ItemStack[] items;
		final String title;

		Slots(int size, String title) {
			items = new ItemStack[size];
			this.title = title;
		}

		public void setItem(int index, ItemStack item) {
			items[index] = item;
		}

		/**
		 * Nothing merges with a like stack already held, which Bukkit's addItem does first.
		 */
		public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
			HashMap<Integer, ItemStack> left = new HashMap<>();
			for (int i = 0; i < add.length; i++) {
				int slot = Arrays.asList(items).indexOf(null);
				if (slot < 0) {
					left.put(i, add[i]);
				} else {
					items[slot] = add[i];
					out.println(title + " got " + add[i]);
				}
			}
			return left;
		}

		/** The title, the size, and runs of slots that hold the same, such as "0-35 STONE x1". */
		@Override
		public String toString() {
			StringBuilder text = new StringBuilder("\"" + title + "\", " + items.length + " slots:");
			for (int i = 0, j; i < items.length; i = j) {
				for (j = i + 1; j < items.length && String.valueOf(items[j]).equals(String.valueOf(items[i])); j++) {
				}
				text.append(' ').append(i).append(j > i + 1 ? "-" + (j - 1) : "").append(' ').append(items[i]);
			}
			return text.toString();
		}
	}

	/** A player at 0 64 0; an op has every permission, any other player none. */
	private class Person implements Player {
		final String name;
		final boolean op;
		final Set<Player> hidden = new HashSet<>();
		final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
		final Slots inventory;
		Location location = new Location(world, 0, 64, 0);
		GameMode mode = GameMode.SURVIVAL;
		boolean allowFlight, flying;
		double healthScale;

		Person(String name, boolean op) {
			this.name = name;
			this.op = op;
			inventory = new Slots(36, name);
		}

		public String getName() {
			return name;
		}

		public boolean hasPermission(String permission) {
			return op;
		}

		public void sendMessage(String message) {
			out.println("[" + name + "] " + message);
		}

		public boolean isOnline() {
			return online.contains(this);
		}

		public Server getServer() {
			return StandInServer.this;
		}

		public World getWorld() {
			return world;
		}

		public Location getLocation() {
			return location;
		}

		public GameMode getGameMode() {
			return mode;
		}

		public void setGameMode(GameMode mode) {
			if (this.mode != mode) {
				out.println(name + " game mode " + (this.mode = mode));
			}
		}

		public Collection<PotionEffect> getActivePotionEffects() {
			return new ArrayList<>(effects.values());
		}

		public boolean addPotionEffect(PotionEffect effect) {
			if (effects.put(effect.getType(), effect) == null) {
				out.println(name + " effect " + effect.getType().getName() + " added");
			}
			return true;
		}

		public void removePotionEffect(PotionEffectType type) {
			if (effects.remove(type) != null) {
				out.println(name + " effect " + type.getName() + " removed");
			}
		}

		public void showPlayer(Player player) {
			if (hidden.remove(player)) {
				out.println(name + " can see " + player.getName() + " again");
			}
		}

		public void hidePlayer(Player player) {
			if (player != this && hidden.add(player)) {
				out.println(name + " can no longer see " + player.getName());
			}
		}

		public InventoryView openInventory(Inventory inventory) {
			out.println(name + " opened " + inventory);
			return new InventoryView();
		}

		public PlayerInventory getInventory() {
			return inventory;
		}

		public void setAllowFlight(boolean flight) {
			if (allowFlight != flight) {
				out.println(name + " allow-flight " + (allowFlight = flight));
			}
		}

		public void setFlying(boolean value) {
			if (flying != value) {
				out.println(name + " flying " + (flying = value));
			}
		}

		/**
		 * No PlayerTeleportEvent is fired and the result is always true; Bukkit fires the event,
		 * and a handler may cancel the teleport.
		 */
		public boolean teleport(Location to) {
			if (!to.toString().equals(location.toString())) {
				out.println(name + " teleported to " + to);
			}
			location = to;
			return true;
		}

		public boolean teleport(Entity destination) {
			return teleport(destination.getLocation());
		}

		public void sendBlockChange(Location at, Material material, byte data) {
			out.println(name + " sees a fake " + material + " at " + at);
		}

		/**
		 * No PlayerKickEvent or PlayerQuitEvent is fired; Bukkit fires both, and a kick can be
		 * cancelled.
		 */
		public void kickPlayer(String message) {
			if (online.remove(this)) {
				out.println(name + " kicked: " + message);
			}
		}

		/**
		 * Starts at 0, where Bukkit's default scale is 20, so setting 20 still prints a line.
		 */
		public void setHealthScale(double scale) {
			if (healthScale != scale) {
				out.println(name + " health scale " + (healthScale = scale));
			}
		}
	}
}
