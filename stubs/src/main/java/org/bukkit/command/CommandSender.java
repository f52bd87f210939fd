// Stand-in for Bukkit's CommandSender (1.12 API).
package org.bukkit.command;

public interface CommandSender {
	/**
	 * Only sendMessage here; Bukkit's sender also offers getName and permission checks.
	 */
	void sendMessage(String message);
}
