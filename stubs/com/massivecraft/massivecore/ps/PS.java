// Stand-in for MassiveCore's position: the chunk (world, chunk x, chunk z) of a place.
package com.massivecraft.massivecore.ps;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;

public record PS(World world, int chunkX, int chunkZ) {
	public static PS valueOf(Location l) { return new PS(l.getWorld(), l.getBlockX() >> 4, l.getBlockZ() >> 4); }
	public static PS valueOf(Block b) { return valueOf(b.getLocation()); }
}
