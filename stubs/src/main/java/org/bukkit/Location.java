// Stand-in for Bukkit's Location (1.12 API).
package org.bukkit;

/**
 * Holds no world or coordinates here, unlike Bukkit's Location.
 */
public class Location {
}
