// Stand-in for a plug-in that the server loads.
package org.bukkit.plugin;

import org.bukkit.Server;

public interface Plugin {
	String getName();
	Server getServer();
	void onEnable();
}
