/*
 * Plugin entry point: on enable it binds five commands to executors, then registers five event
 * listeners. Each command name must be declared in plugin.yml, because getCommand returns null
 * otherwise.
 */
package main;

import org.bukkit.plugin.java.JavaPlugin;

public class KitSystemMain extends JavaPlugin {

	public void onEnable() {
		registerCommands();
		registerEvents();
	}

	public void onDisable() {

	}

	public void registerCommands() {
		this.getCommand("ec").setExecutor(new CoinSystem(this));
		this.getCommand("pvpkits").setExecutor(new KitSystem(this));
		this.getCommand("ekits").setExecutor(new EKitSystem(this));
		this.getCommand("pvpitems").setExecutor(new PvPItems(this));
		this.getCommand("pvpinfo").setExecutor(new Info(this));
	}

	public void registerEvents() {
		// These CoinSystem and KitSystem objects are new instances, separate from the command
		// executors above.
		getServer().getPluginManager().registerEvents(new CoinSystem(this), this);
		getServer().getPluginManager().registerEvents(new PvPSystem(this), this);
		getServer().getPluginManager().registerEvents(new KitSystem(this), this);
		getServer().getPluginManager().registerEvents(new HitCooldown(this), this);
		getServer().getPluginManager().registerEvents(new EKits(this), this);
	}

}
