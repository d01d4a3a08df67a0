// Stand-in for a PlotSquared plot area: makes a world a plot world; the area between its plots is road.
package com.intellectualcrafters.plot.object;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.World;

public class PlotArea {
	static final Map<World, PlotArea> areas = new HashMap<>();
	private final List<Plot> plots = new ArrayList<>();

	public PlotArea(World world) { areas.put(world, this); }
	public void addPlot(Plot plot) { plots.add(plot); }
	Plot getPlot(int x, int z) {
		return plots.stream().filter(p -> p.contains(x, z)).findFirst().orElse(null);
	}
}
