// Stand-in for a faction: an id and its members; the wilderness has the id none.
package com.massivecraft.factions.entity;

import java.util.List;
import java.util.UUID;

public class Faction {
	private final String id;
	private final List<UUID> members;

	public Faction(String id, UUID... members) { this.id = id; this.members = List.of(members); }
	public String getId() { return id; }
	public boolean isMember(UUID player) { return members.contains(player); }
}
