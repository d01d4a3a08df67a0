// Stand-in for the Minecraft mob types that MireTra's spawners make.
package org.bukkit.entity;

public enum EntityType {
	CHICKEN, PIG
}
