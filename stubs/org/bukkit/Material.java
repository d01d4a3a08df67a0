// Stand-in for the Minecraft materials: the few that MireTra and its tests place.
package org.bukkit;

public enum Material {
	AIR, STONE, SPAWNER, PLAYER_HEAD;

	public static Material getMaterial(String name) {
		try {
			return valueOf(name);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
