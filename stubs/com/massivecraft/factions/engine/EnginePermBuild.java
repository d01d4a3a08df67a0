// Stand-in for Factions' build guard: a claimed chunk is stopped for all but its faction's members.
package com.massivecraft.factions.engine;

import com.massivecraft.factions.entity.BoardColl;
import com.massivecraft.factions.entity.Faction;
import com.massivecraft.massivecore.ps.PS;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class EnginePermBuild {
	// True when the action is stopped.
	public static boolean protect(ProtectCase protectCase, boolean verbose, Player player, PS ps, Block block, Object event) {
		Faction faction = BoardColl.get().getFactionAt(ps);
		return !faction.getId().equals("none") && !faction.isMember(player.getUniqueId());
	}
}
