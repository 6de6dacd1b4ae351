/*
 * Bukkit plugin that lets operators switch their own game mode with gm0 to gm3 and rejects typed
 * commands the server's help map does not know. Enabling registers the plugin as its own listener.
 * Command lines then pass through onUnknown before dispatch, and recognised commands reach
 * onCommand.
 */
package de.talterel.GamemodeChanger;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.help.HelpTopic;
import org.bukkit.plugin.java.JavaPlugin;

public class GamemodeChanger extends JavaPlugin implements Listener{
	
	/**
	 * Shared, mutable prefix placed before player-facing messages by both the listener and the
	 * command handler.
	 */
	public static String prefix = "§8[§6System§8]";

	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage("[GamemodeChanger]§cPlugin erfolgreich Geladen!");
		// Without this registration onUnknown never receives events.
		Bukkit.getPluginManager().registerEvents(this, this);
		
	}
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage("§cDas Plugin wurde Erfolgreich Deaktiviert!");
	}
	
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onUnknown(final PlayerCommandPreprocessEvent e) {
	// Commands already cancelled by another listener are left untouched.
	if(!e.isCancelled()) {
		final Player player = e.getPlayer();
		// Only the first token is looked up, so "/gm1 extra" becomes "/gm1", leading slash
		// included.
		final String msg = e.getMessage().split(" ")[0];
		final HelpTopic topic = Bukkit.getServer().getHelpMap().getHelpTopic(msg);
		if(topic == null) {
			player.sendMessage(prefix + "§cDer Befehl §7" + msg + " §cist unbekannt!");
			// Cancelling stops the command from being dispatched after the player is told it is
			// unknown.
			e.setCancelled(true);
		}
	}
	}
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Console and other non-player senders return false at once, since a game mode needs a
		// player.
		if(!(sender instanceof Player p)) return false;
		
		if(command.getName().equalsIgnoreCase("gm0")) {
			// Non-operators skip the branch and fall through to the final return false.
			if(p.isOp()) {
				p.setGameMode(GameMode.SURVIVAL);
				p.sendMessage(prefix + "Du bist nun im Survival Modus!");
			return true;
			}
		}else if(command.getName().equalsIgnoreCase("gm1")) {
			if(p.isOp()) {
			p.setGameMode(GameMode.CREATIVE);
			sender.sendMessage(prefix + "Du bist nun im Creative Modus!");
			return true;
			}
		}else if(command.getName().equalsIgnoreCase("gm2")) {
			if(p.isOp()) {
			 p.setGameMode(GameMode.ADVENTURE);
			 sender.sendMessage(prefix + "Du bist nun im Adventure Modus!");
			 return true;
			}
		}else if(command.getName().equalsIgnoreCase("gm3")) {
			if(p.isOp()) {
			p.setGameMode(GameMode.SPECTATOR);
			sender.sendMessage(prefix + "Du bist nun im Spectator Modus!");
			return true;
			}
		}else if(command.getName().equalsIgnoreCase("help")) {
			if(p.isOp()) {
			p.sendMessage("§6/gm0: §8Mit diesem Befehl gehst du in den Survival Modus.");
			p.sendMessage("§6/gm1: §8Mit diesem Befehl gehst du in den Creative Modus.");
			p.sendMessage("§6/gm2: §8Mit diesem Befehl gehst du in den Adventure Modus.");
			p.sendMessage("§6/gm3: §8Mit diesem Befehl gehst du in den Spectator Modus.");
		
		}
		}return false;
	}}
