// Stand-in for Bukkit's JavaPlugin (1.12 API).
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private Server server;

	public final void init(Server server) {
		this.server = server;
	}

	/** Null for a name not in plugin.yml. */
	public PluginCommand getCommand(String name) {
		return server.getPluginCommand(name);
	}

	public Server getServer() {
		return server;
	}

	public void onEnable() {
	}
}
