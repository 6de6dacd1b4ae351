// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

public record Player(String name, boolean isOp) implements CommandSender {
	public void sendMessage(String message) { System.out.println(name + ": " + message); }
	/**
	 * Only prints the mode, unlike Bukkit, which changes the player's game mode.
	 */
	public void setGameMode(GameMode mode) { System.out.println(name + " is in " + mode); }
}
