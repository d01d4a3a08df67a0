// Stand-in for a Towny town block: one chunk of a world claimed by a town, and the town's residents.
package com.palmergames.bukkit.towny.object;

import java.util.List;
import org.bukkit.World;

public class TownBlock {
	final World world;
	final int x, z;
	final List<String> residents;

	public TownBlock(World world, int x, int z, String... residents) { this.world = world; this.x = x; this.z = z; this.residents = List.of(residents); }
	public boolean hasResident(String name) { return residents.contains(name); }
}
