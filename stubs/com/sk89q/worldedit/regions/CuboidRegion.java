// Stand-in for WorldEdit's cuboid: the box between two corners (the world it is given is not kept: nothing reads it).
package com.sk89q.worldedit.regions;

import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldedit.world.World;

public class CuboidRegion {
	private final BlockVector3 a, b;

	public CuboidRegion(World world, BlockVector3 a, BlockVector3 b) { this.a = a; this.b = b; }
	public BlockVector3 getMinimumPoint() { return BlockVector3.at(Math.min(a.x(), b.x()), Math.min(a.y(), b.y()), Math.min(a.z(), b.z())); }
	public BlockVector3 getMaximumPoint() { return BlockVector3.at(Math.max(a.x(), b.x()), Math.max(a.y(), b.y()), Math.max(a.z(), b.z())); }
}
