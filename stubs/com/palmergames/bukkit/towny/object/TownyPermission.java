// Stand-in for Towny's permission kinds.
package com.palmergames.bukkit.towny.object;

public class TownyPermission {
	public enum ActionType { BUILD }
}
