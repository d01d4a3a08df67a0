// Stand-in for the Factions board: which faction claimed each chunk; the rest is wilderness.
package com.massivecraft.factions.entity;

import com.massivecraft.massivecore.ps.PS;
import java.util.HashMap;
import java.util.Map;

public class BoardColl {
	private static final BoardColl instance = new BoardColl();
	private static final Faction WILDERNESS = new Faction("none");
	private final Map<PS, Faction> claims = new HashMap<>();

	public static BoardColl get() { return instance; }
	public void setFactionAt(PS ps, Faction faction) { claims.put(ps, faction); }
	public Faction getFactionAt(PS ps) { return claims.getOrDefault(ps, WILDERNESS); }
}
