// Stand-in for WorldEdit's selector: the two corners a player marks, a region once both are set.
package com.sk89q.worldedit.regions;

import com.sk89q.worldedit.IncompleteRegionException;
import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldedit.world.World;

public class RegionSelector {
	private final World world;
	private BlockVector3 primary, secondary;

	public RegionSelector(World world) { this.world = world; }
	public void selectPrimary(BlockVector3 corner) { primary = corner; }
	public void selectSecondary(BlockVector3 corner) { secondary = corner; }
	public CuboidRegion getRegion() throws IncompleteRegionException {
		if (primary == null || secondary == null) {
			throw new IncompleteRegionException();
		}
		return new CuboidRegion(world, primary, secondary);
	}
}
