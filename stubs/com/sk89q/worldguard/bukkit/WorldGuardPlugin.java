// Stand-in for the WorldGuard plug-in: wraps server players for region queries.
package com.sk89q.worldguard.bukkit;

import com.sk89q.worldguard.LocalPlayer;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class WorldGuardPlugin extends JavaPlugin {
	public static WorldGuardPlugin inst() { return (WorldGuardPlugin) Bukkit.getPluginManager().getPlugin("WorldGuard"); }
	public LocalPlayer wrapPlayer(Player player) { return new LocalPlayer(player.getName(), player.getUniqueId()); }
}
