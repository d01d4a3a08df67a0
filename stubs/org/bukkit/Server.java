// Stand-in for the Minecraft server (the host): its worlds, plug-ins, scheduler and console; main() is the start.
package org.bukkit;

import com.sk89q.worldedit.bukkit.WorldEditPlugin;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	private final Map<String, World> worlds = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final ConsoleCommandSender console = new ConsoleCommandSender();

	// A new server becomes the current one.
	public Server() { Bukkit.setServer(this); }

	public World createWorld(String name) {
		World world = new World(name);
		worlds.put(name, world);
		return world;
	}
	public World getWorld(String name) { return worlds.get(name); }
	public PluginManager getPluginManager() { return pluginManager; }
	public BukkitScheduler getScheduler() { return scheduler; }
	public ConsoleCommandSender getConsoleSender() { return console; }

	// Loads the named replacements, then the plug-in that plugin.yml on the class path names, enabling each.
	public void load(String... replacements) throws Exception {
		for (String name : replacements) {
			enable(name.equals("WorldEdit") ? new WorldEditPlugin() : name.equals("WorldGuard") ? new WorldGuardPlugin() : new JavaPlugin(), name);
		}
		Properties yml = new Properties();
		try (InputStream in = Server.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			yml.load(in);
		}
		enable((JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance(), yml.getProperty("name"));
	}

	private void enable(JavaPlugin plugin, String name) {
		plugin.init(this, name);
		pluginManager.addPlugin(plugin);
		plugin.onEnable();
	}

	// The start: a world, the replacements named on the command line, then MireTra.
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.createWorld("world");
		server.load(args);
	}
}
