// Stand-in for Bukkit's Player (1.12 API).
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.potion.PotionEffect;

public class Player implements CommandSender {
	private final Server server;
	private final String name;
	private final List<String> permissions;
	private final Inventory inventory = new Inventory(this, 36, "Inventory");
	private final AttributeInstance attackSpeed = new AttributeInstance();
	public final List<String> messages = new ArrayList<>();
	public final List<PotionEffect> effects = new ArrayList<>();
	/** Set by the server. */
	public Inventory window = inventory;
	public Player killer;

	public Player(Server server, String name, String... permissions) {
		this.server = server;
		this.name = name;
		this.permissions = Arrays.asList(permissions);
	}

	public String getName() {
		return name;
	}

	public Player getPlayer() {
		return this;
	}

	public Server getServer() {
		return server;
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		server.print("[" + name + "] " + message);
	}

	public boolean hasPermission(String permission) {
		// Only the listed names count here; Bukkit also grants op rights and permission defaults.
		return permissions.contains(permission);
	}

	public Location getLocation() {
		// A new empty Location each call, unlike Bukkit, which returns the player's position.
		return new Location();
	}

	public World getWorld() {
		return server.world;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public void openInventory(Inventory window) {
		this.window = window;
		server.print(name + " opens " + window.getName());
		for (int slot = 0; slot < window.getContents().length; slot++) {
			if (window.getContents()[slot] != null) {
				server.print("  " + slot + ": " + window.getContents()[slot]);
			}
		}
	}

	public boolean addPotionEffect(PotionEffect effect) {
		server.print(name + " gets " + effect);
		return effects.add(effect);
	}

	public Player getKiller() {
		return killer;
	}

	public AttributeInstance getAttribute(Attribute attribute) {
		return attackSpeed;
	}
}
