// Stand-in for a player as PlotSquared sees it.
package com.intellectualcrafters.plot.object;

import org.bukkit.entity.Player;

public class PlotPlayer {
	private final Player player;

	private PlotPlayer(Player player) { this.player = player; }
	public static PlotPlayer wrap(Player player) { return new PlotPlayer(player); }
	// The plot area of the world where the player stands, or null.
	public PlotArea getPlotAreaAbs() { return PlotArea.areas.get(player.getWorld()); }
}
