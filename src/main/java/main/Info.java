/*
 * Answers /pvpinfo with five fixed help lines, each led by EKits.pvpprefix. Since it needs no
 * player, it answers the console too, unlike the other commands, and it always returns true so no
 * usage text follows.
 */
package main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Lists the plug-in's commands with /pvpinfo, to players and the console alike.
 */
public class Info implements CommandExecutor {

	public Info(KitSystemMain kitSystemMain) {
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		sender.sendMessage(EKits.pvpprefix + "§e/ec §f- Zeigt deine Coins");
		sender.sendMessage(EKits.pvpprefix + "§e/pvpkits {standart,premium} §f- Gibt dir ein Kit");
		sender.sendMessage(EKits.pvpprefix + "§e/ekits §f- Öffnet den Kit-Shop");
		sender.sendMessage(EKits.pvpprefix + "§e/pvpitems §f- Gibt dir PvP-Items");
		sender.sendMessage(EKits.pvpprefix + "§e/pvpinfo §f- Zeigt die Befehle");
		return true;
	}

}
