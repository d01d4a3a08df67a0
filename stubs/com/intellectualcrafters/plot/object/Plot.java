// Stand-in for a PlotSquared plot: an x/z rectangle (both ends included) and its owners.
package com.intellectualcrafters.plot.object;

import java.util.Set;
import java.util.UUID;

public class Plot {
	private final int x1, z1, x2, z2;
	private final Set<UUID> owners;

	public Plot(int x1, int z1, int x2, int z2, UUID... owners) { this.x1 = x1; this.z1 = z1; this.x2 = x2; this.z2 = z2; this.owners = Set.of(owners); }
	public Set<UUID> getOwners() { return owners; }
	boolean contains(int x, int z) { return x1 <= x && x <= x2 && z1 <= z && z <= z2; }
}
