// Stand-in for a Java plug-in: the server gives it its name from plugin.yml, then enables it.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public class JavaPlugin implements Plugin {
	private Server server;
	private String name;

	public void init(Server server, String name) { this.server = server; this.name = name; }
	public String getName() { return name; }
	public Server getServer() { return server; }
	public void onEnable() {}
}
