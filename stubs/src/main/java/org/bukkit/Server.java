// Stand-in for a Bukkit 1.12 server, with a console that plays its players (see README.md).
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.attribute.Attribute;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<String, Player> players = new HashMap<>();
	public final World world = new World();
	public final List<String> consoleMessages = new ArrayList<>();
	public final CommandSender console = message -> {
		consoleMessages.add(message);
		print(message);
	};

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		// The holder argument is ignored and the inventory gets a null owner, whereas Bukkit's
		// getHolder returns the holder.
		return new Inventory(null, size, title);
	}

	/** Prints a line without its § colour codes. */
	public static void print(String line) {
		System.out.println(String.valueOf(line).replaceAll("§.", ""));
	}

	/** Enables the plug-in of the loader's plugin.yml. */
	public void enable(ClassLoader loader) throws Exception {
		Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
			commands.put((String) name, new PluginCommand());
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this);
		plugin.onEnable();
		print("Enabled " + yml.get("name"));
	}

	public Player join(String name, String... permissions) {
		Player player = new Player(this, name, permissions);
		players.put(name, player);
		pluginManager.callEvent(new PlayerJoinEvent(player));
		print(name + " joins, attack speed " + player.getAttribute(Attribute.GENERIC_ATTACK_SPEED).getBaseValue());
		return player;
	}

	/** Runs a command line such as "/pvpkits standart" as the sender. */
	public void run(CommandSender sender, String line) {
		String[] words = line.trim().substring(1).split(" +");
		// An unknown command name gets null here and the call throws; Bukkit answers with an
		// unknown-command message.
		commands.get(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	/** True when the click is cancelled. */
	public boolean click(Player player, int slot) {
		int size = player.window.getContents().length;
		Inventory clicked = slot < 0 ? null : slot < size ? player.window : player.getInventory();
		ItemStack item = clicked == null ? null : clicked.getContents()[slot < size ? slot : slot - size];
		InventoryClickEvent click = new InventoryClickEvent(player, player.window, clicked, item);
		pluginManager.callEvent(click);
		print(player.getName() + " click " + (click.isCancelled() ? "cancelled" : "not cancelled"));
		return click.isCancelled();
	}

	public PlayerDeathEvent kill(Player victim, Player killer) {
		victim.killer = killer;
		List<ItemStack> drops = new ArrayList<>(Arrays.asList(victim.getInventory().getContents()));
		drops.removeIf(item -> item == null);
		PlayerDeathEvent death = new PlayerDeathEvent(victim, drops);
		// Bukkit spawns each stack left in getDrops after the event; here the list is only printed
		// and the inventory cleared.
		pluginManager.callEvent(death);
		print(death.getDeathMessage());
		print("Drops: " + drops);
		victim.getInventory().clear();
		return death;
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(System.out, true, "UTF-8"));
		Server server = new Server();
		for (File jar : new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"))) {
			server.enable(new URLClassLoader(new URL[] { jar.toURI().toURL() }, Server.class.getClassLoader()));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !(line = line.trim()).equals("stop");) {
			String[] w = line.split(" +");
			try {
				if (w[0].startsWith("/")) {
					server.run(server.console, line);
				} else if (w[0].equals("join")) {
					server.join(w[1], Arrays.copyOfRange(w, 2, w.length));
				} else if (w[0].equals("kill")) {
					server.kill(server.players.get(w[1]), w.length > 2 ? server.players.get(w[2]) : null);
				} else if (w[1].equals("click")) {
					server.click(server.players.get(w[0]), Integer.parseInt(w[2]));
				} else {
					server.run(server.players.get(w[0]), line.substring(w[0].length()));
				}
			} catch (Exception e) {
				System.out.println(e);
			}
		}
	}
}
