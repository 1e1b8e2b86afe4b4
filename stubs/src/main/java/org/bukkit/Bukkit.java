// Bukkit stand-in: server, plugin manager and console in one; main runs it.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit
{
	private static Bukkit server;
	private final List<Listener> listeners = new ArrayList<>();

	public static Bukkit getServer() { return server; }
	public static CommandSender getConsoleSender() { return System.out::println; }
	public Bukkit getPluginManager() { return this; }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	/**
	 * Runs every handler, including on cancelled events; Bukkit skips handlers marked
	 * ignoreCancelled.
	 */
	private void callEvent(Object event) throws Exception
	{
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					method.invoke(listener, event);
	}

	public static void main(String[] args) throws Exception
	{
		Properties yml = new Properties();
		// plugin.yml is read as Java properties, so only flat key: value lines work, unlike
		// Bukkit's YAML loader.
		yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
		server = new Bukkit();
		plugin.onEnable();
		Player player = new Player("Steve", GameMode.valueOf(args.length > 0 ? args[0] : "SURVIVAL"), new PlayerInventory());
		Scanner words = new Scanner(System.in);
		while (words.hasNext())
		{
			String word = words.next(), name = word.replaceFirst("^/", "");
			if (word.equals("quit"))
				server.callEvent(new PlayerQuitEvent(player));
			else if (Arrays.stream(Material.values()).anyMatch(type -> type.name().equals(word)))
			{
				BlockBreakEvent event = new BlockBreakEvent(new Block(Material.valueOf(word)), player);
				server.callEvent(event);
				if (!event.isCancelled())
					event.getBlock().getDrops().forEach(player.getInventory()::addItem);
			}
			else
				plugin.onCommand(word.equals(name) ? getConsoleSender() : player, new Command(name), name, new String[0]);
		}
		System.out.println(Arrays.asList(player.getInventory().getContents()));
	}
}
