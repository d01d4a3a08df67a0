// Stand-in for a WorldGuard region: an id, a cuboid (both ends included), owners and flag values.
package com.sk89q.worldguard.protection.regions;

import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldguard.LocalPlayer;
import com.sk89q.worldguard.protection.flags.StateFlag;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Concrete, unlike WorldGuard's abstract class, and always a cuboid; isOwner checks only UUIDs,
 * not owner names or groups.
 */
public class ProtectedRegion {
	private final String id;
	private final BlockVector3 a, b;
	private final Set<UUID> owners = new HashSet<>();
	private final Map<StateFlag, StateFlag.State> flags = new HashMap<>();

	public ProtectedRegion(String id, BlockVector3 a, BlockVector3 b) { this.id = id; this.a = a; this.b = b; }
	public String getId() { return id; }
	public void addOwner(UUID owner) { owners.add(owner); }
	public boolean isOwner(LocalPlayer player) { return owners.contains(player.uniqueId()); }
	public void setFlag(StateFlag flag, StateFlag.State state) { flags.put(flag, state); }
	public StateFlag.State getFlag(StateFlag flag) { return flags.get(flag); }
	public boolean contains(BlockVector3 p) {
		return between(p.x(), a.x(), b.x()) && between(p.y(), a.y(), b.y()) && between(p.z(), a.z(), b.z());
	}
	private static boolean between(int v, int c1, int c2) { return Math.min(c1, c2) <= v && v <= Math.max(c1, c2); }
}
