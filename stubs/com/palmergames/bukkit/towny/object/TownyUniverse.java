// Stand-in for Towny's universe: the town blocks claimed in the server's worlds.
package com.palmergames.bukkit.towny.object;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.Location;

public class TownyUniverse {
	private static final List<TownBlock> claims = new ArrayList<>();

	public static void claim(TownBlock block) { claims.add(block); }

	// The town block at that place, or null in the wilderness.
	public static TownBlock getTownBlock(Location l) {
		for (TownBlock tb : claims) {
			if (tb.world == l.getWorld() && tb.x == l.getBlockX() >> 4 && tb.z == l.getBlockZ() >> 4) {
				return tb;
			}
		}
		return null;
	}
}
