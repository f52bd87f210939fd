// Stand-in for Bukkit's Plugin (1.12 API).
package org.bukkit.plugin;

public interface Plugin {
}
