// Stand-in for a Minecraft chunk: the 16 x 16 columns of a world at chunk x, z.
package org.bukkit;

import org.bukkit.block.Block;

public class Chunk {
	private final World world;
	private final int x, z;

	public Chunk(World world, int x, int z) { this.world = world; this.x = x; this.z = z; }
	public Block getBlock(int bx, int y, int bz) { return world.getBlockAt(x * 16 + bx, y, z * 16 + bz); }
}
