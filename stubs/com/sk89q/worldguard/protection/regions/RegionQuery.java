// Stand-in for WorldGuard's region query: the regions and flag state at a place.
package com.sk89q.worldguard.protection.regions;

import com.sk89q.worldedit.util.Location;
import com.sk89q.worldguard.LocalPlayer;
import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.flags.StateFlag;

/**
 * No caching here: each query reads the world's regions afresh, unlike WorldGuard.
 */
public class RegionQuery {
	private final RegionContainer container;

	RegionQuery(RegionContainer container) { this.container = container; }
	public ApplicableRegionSet getApplicableRegions(Location loc) { return container.get(loc.world()).getApplicableRegions(loc.position()); }
	public StateFlag.State queryState(Location loc, LocalPlayer subject, StateFlag... flags) { return getApplicableRegions(loc).queryState(subject, flags); }
}
