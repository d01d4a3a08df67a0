// Stand-in for a player's WorldEdit session: the world and the selector in which the player marks corners.
package com.sk89q.worldedit;

import com.sk89q.worldedit.regions.RegionSelector;
import com.sk89q.worldedit.world.World;
import java.util.Objects;

public class LocalSession {
	private World world;
	private RegionSelector selector = new RegionSelector(null);

	public World getSelectionWorld() { return world; }

	// A selector in another world starts a new selection there.
	public RegionSelector getRegionSelector(World world) {
		if (!Objects.equals(world, this.world)) {
			this.world = world;
			selector = new RegionSelector(world);
		}
		return selector;
	}
}
