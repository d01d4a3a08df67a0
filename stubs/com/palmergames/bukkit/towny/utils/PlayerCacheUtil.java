// Stand-in for Towny's permission check: the wilderness is free, a town's land is its residents'.
package com.palmergames.bukkit.towny.utils;

import com.palmergames.bukkit.towny.object.TownBlock;
import com.palmergames.bukkit.towny.object.TownyPermission;
import com.palmergames.bukkit.towny.object.TownyUniverse;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;

public class PlayerCacheUtil {
	public static boolean getCachePermission(Player player, Location location, Material material, TownyPermission.ActionType action) {
		TownBlock tb = TownyUniverse.getTownBlock(location);
		// Material and action are ignored here, unlike in Towny.
		return tb == null || tb.hasResident(player.getName());
	}
}
