// Stand-in for WorldGuard's region container: one region manager a world, made on first ask.
package com.sk89q.worldguard.protection.regions;

import com.sk89q.worldedit.world.World;
import com.sk89q.worldguard.protection.managers.RegionManager;
import java.util.HashMap;
import java.util.Map;

public class RegionContainer {
	private final Map<World, RegionManager> managers = new HashMap<>();

	/**
	 * This never returns null, whereas WorldGuard gives null where regions are disabled.
	 */
	public RegionManager get(World world) { return managers.computeIfAbsent(world, k -> new RegionManager()); }
	public RegionQuery createQuery() { return new RegionQuery(this); }
}
