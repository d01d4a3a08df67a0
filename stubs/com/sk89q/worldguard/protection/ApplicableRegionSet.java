// Stand-in for WorldGuard's set of the regions at one point, and the rule by which their flags are read.
package com.sk89q.worldguard.protection;

import com.sk89q.worldguard.LocalPlayer;
import com.sk89q.worldguard.protection.flags.Flags;
import com.sk89q.worldguard.protection.flags.StateFlag;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

public class ApplicableRegionSet implements Iterable<ProtectedRegion> {
	private final Set<ProtectedRegion> regions;

	public ApplicableRegionSet(Set<ProtectedRegion> regions) { this.regions = regions; }
	public Iterator<ProtectedRegion> iterator() { return regions.iterator(); }
	public int size() { return regions.size(); }
	public Set<ProtectedRegion> getRegions() { return regions; }
	public boolean isOwnerOfAll(LocalPlayer player) { return regions.stream().allMatch(r -> r.isOwner(player)); }

	// DENY where a region denies one of the flags, else ALLOW where one allows it; unset BUILD is left to the owners.
	public StateFlag.State queryState(LocalPlayer subject, StateFlag... flags) {
		// Priority and members are ignored here; in WorldGuard a higher-priority region wins and
		// members count too.
		StateFlag.State state = null;
		for (ProtectedRegion region : regions) {
			for (StateFlag flag : flags) {
				StateFlag.State set = region.getFlag(flag);
				if (set == StateFlag.State.DENY) {
					return set;
				}
				state = set == null ? state : set;
			}
		}
		if (state == null && Arrays.asList(flags).contains(Flags.BUILD)) {
			state = regions.isEmpty() || (subject != null && isOwnerOfAll(subject)) ? StateFlag.State.ALLOW : StateFlag.State.DENY;
		}
		return state;
	}
	public boolean testState(LocalPlayer subject, StateFlag... flags) { return queryState(subject, flags) == StateFlag.State.ALLOW; }
}
