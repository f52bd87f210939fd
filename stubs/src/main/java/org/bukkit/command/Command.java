// Stand-in for Bukkit's Command (1.12 API).
package org.bukkit.command;

public abstract class Command {
}
