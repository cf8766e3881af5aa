/* Stand-in for the Minecraft server that runs Bukkit plugins (no registry serves one): worlds, players, events,
 * commands, recipes and a scheduler kept in memory. Its main loads a plugin jar, lets one player join and runs each
 * line of standard input as that player's command, printing every message and effect. */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {

	private final File pluginsFolder;
	private final World world = new World("world");
	private final List<Player> players = new ArrayList<>();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final List<Recipe> recipes = new ArrayList<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final ConsoleCommandSender console = new ConsoleCommandSender();

	public Server(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
		Bukkit.server = this;
	}

	/** Reads plugin.yml through the loader, creates the main class with its data folder and commands, and enables it. */
	public JavaPlugin loadPlugin(ClassLoader loader) throws ReflectiveOperationException {
		YamlConfiguration description = YamlConfiguration.loadConfiguration(
				new InputStreamReader(loader.getResourceAsStream("plugin.yml"), StandardCharsets.UTF_8));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main"), true, loader).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, description.getString("name")));
		if (description.getConfigurationSection("commands") != null) {
			for (String name : description.getConfigurationSection("commands").getKeys(false)) {
				commands.put(name, new Command());
			}
		}
		System.out.println("Enabling " + description.getString("name"));
		plugin.onEnable();
		return plugin;
	}

	public Player join(String name) {
		Player player = new Player(name, new Location(world, 0.5, 64, 0.5));
		players.add(player);
		System.out.println(name + " joined the game");
		return player;
	}

	/** The player leaves: the quit event is called while the player is still online, then the player is gone. */
	public void quit(Player player) {
		pluginManager.callEvent(new PlayerQuitEvent(player));
		players.remove(player);
		System.out.println(player.getName() + " left the game");
	}

	/** One tick: due tasks run, then every entity moves. */
	public void tick() {
		scheduler.tick();
		for (Entity entity : new ArrayList<>(world.entities)) {
			entity.tick();
		}
		world.entities.removeIf(entity -> !entity.isValid());
	}

	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	public Collection<Player> getOnlinePlayers() {
		return Collections.unmodifiableList(players);
	}

	public Player getPlayer(UUID uuid) {
		for (Player player : players) {
			if (player.getUniqueId().equals(uuid)) {
				return player;
			}
		}
		return null;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public Inventory createInventory(InventoryHolder holder, int size, String title) {
		return new Inventory(holder, size, title);
	}

	public boolean addRecipe(Recipe recipe) {
		return recipes.add(recipe);
	}

	/** The recipes whose result has the item's type and data. */
	public List<Recipe> getRecipesFor(ItemStack result) {
		List<Recipe> found = new ArrayList<>();
		for (Recipe recipe : recipes) {
			if (recipe.getResult().getType() == result.getType() && recipe.getResult().getDurability() == result.getDurability()) {
				found.add(recipe);
			}
		}
		return found;
	}

	public Command getPluginCommand(String name) {
		return commands.get(name);
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	/** Runs a plugin's command, or the vanilla tellraw, which shows its JSON text to the player named. */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		if (commands.containsKey(words[0])) {
			return commands.get(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
		String[] tellraw = commandLine.split(" ", 3);
		if (tellraw[0].equals("tellraw") && tellraw.length == 3) {
			for (Player player : players) {
				if (player.getName().equals(tellraw[1])) {
					System.out.println("[" + player.getName() + "] tellraw " + tellraw[2]);
					return true;
				}
			}
		}
		sender.sendMessage("Unknown command. Type \"/help\" for help.");
		return false;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		JavaPlugin plugin = server.loadPlugin(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Server.class.getClassLoader()));
		Player player = server.join("Steve");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			if (!line.isBlank()) {
				System.out.println("Steve issued server command: /" + line);
				server.dispatchCommand(player, line.startsWith("/") ? line.substring(1) : line);
			}
		}
		System.out.println("Disabling the plugin");
		plugin.onDisable();
	}
}
