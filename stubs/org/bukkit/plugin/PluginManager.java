// Stand-in for the server's plug-in manager: the loaded plug-ins by name.
package org.bukkit.plugin;

import java.util.HashMap;
import java.util.Map;

public class PluginManager {
	private final Map<String, Plugin> plugins = new HashMap<>();

	public void addPlugin(Plugin plugin) { plugins.put(plugin.getName(), plugin); }
	public Plugin getPlugin(String name) { return plugins.get(name); }
}
