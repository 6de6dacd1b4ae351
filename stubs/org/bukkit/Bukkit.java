// Bukkit stand-in: the server, running "<player> /<command> [args]" lines; arguments name operators.
package org.bukkit;

import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.help.HelpTopic;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	private static final Bukkit server = new Bukkit();
	private static String pluginYml;
	private final List<Listener> listeners = new ArrayList<>();

	public static Bukkit getServer() { return server; }
	public static Bukkit getPluginManager() { return server; }
	/**
	 * Gives a new operator Player named CONSOLE, unlike Bukkit, which returns a
	 * ConsoleCommandSender.
	 */
	public static Player getConsoleSender() { return new Player("CONSOLE", true); }
	public Bukkit getHelpMap() { return this; }
	public HelpTopic getHelpTopic(String command) { return pluginYml.contains("\n  " + command.substring(1) + ":\n") ? new HelpTopic() : null; }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public static void main(String[] ops) throws Exception {
		pluginYml = new String(Bukkit.class.getResourceAsStream("/plugin.yml").readAllBytes());
		JavaPlugin plugin = (JavaPlugin) Class.forName(pluginYml.split("main: ")[1].split("\n")[0]).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String line = in.nextLine();
			String[] words = line.split(" ");
			Player player = new Player(words[0], List.of(ops).contains(words[0]));
			String label = words[1].substring(1);
			var event = new PlayerCommandPreprocessEvent(player, line.substring(words[0].length() + 1));
			// Every @EventHandler method gets this event whatever its parameter type or priority,
			// unlike Bukkit, which matches event types and orders handlers by priority.
			for (Listener listener : server.listeners)
				for (var method : listener.getClass().getMethods())
					if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
			if (!event.isCancelled() && !plugin.onCommand(player, new Command(label), label, Arrays.copyOfRange(words, 2, words.length))) player.sendMessage("/" + label);
		}
		plugin.onDisable();
	}
}
