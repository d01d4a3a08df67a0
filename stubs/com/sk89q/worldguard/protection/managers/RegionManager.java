// Stand-in for WorldGuard's region manager of one world: its regions by id.
package com.sk89q.worldguard.protection.managers;

import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * getRegions hands out this live map, where WorldGuard returns an unmodifiable copy.
 */
public class RegionManager {
	private final Map<String, ProtectedRegion> regions = new LinkedHashMap<>();

	public void addRegion(ProtectedRegion region) { regions.put(region.getId(), region); }
	public Map<String, ProtectedRegion> getRegions() { return regions; }
	public ApplicableRegionSet getApplicableRegions(BlockVector3 point) {
		return new ApplicableRegionSet(regions.values().stream().filter(r -> r.contains(point)).collect(Collectors.toSet()));
	}
}
