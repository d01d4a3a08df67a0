// Stand-in for PlotSquared's adapter from the server's places to its own.
package com.plotsquared.bukkit.util;

import com.intellectualcrafters.plot.object.Location;

public class BukkitUtil {
	public static Location getLocation(org.bukkit.Location l) {
		return new Location(l.getWorld().getName(), l.getBlockX(), l.getBlockY(), l.getBlockZ());
	}
}
