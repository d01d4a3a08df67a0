// Stand-in for PlotSquared's location: a world name and a position.
package com.intellectualcrafters.plot.object;

import org.bukkit.Bukkit;

public class Location {
	private final String world;
	private final int x, y, z;

	public Location(String world, int x, int y, int z) { this.world = world; this.x = x; this.y = y; this.z = z; }

	// The plot here, or null on a road or in a world that is not a plot world.
	public Plot getPlot() {
		PlotArea area = PlotArea.areas.get(Bukkit.getWorld(world));
		return area == null ? null : area.getPlot(x, z);
	}
}
