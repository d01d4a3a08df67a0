// Stand-in for WorldEdit's adapter between the server's worlds and places and WorldEdit's.
package com.sk89q.worldedit.bukkit;

import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldedit.util.Location;
import com.sk89q.worldedit.world.World;

public class BukkitAdapter {
	public static World adapt(org.bukkit.World world) { return new World(world); }
	public static Location adapt(org.bukkit.Location loc) { return new Location(adapt(loc.getWorld()), asBlockVector(loc)); }
	public static BlockVector3 asBlockVector(org.bukkit.Location loc) { return BlockVector3.at(loc.getBlockX(), loc.getBlockY(), loc.getBlockZ()); }
}
