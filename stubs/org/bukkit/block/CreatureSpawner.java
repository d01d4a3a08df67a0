// Stand-in for a spawner block's state: the mob it spawns, kept on the block by update().
package org.bukkit.block;

import org.bukkit.entity.EntityType;

public class CreatureSpawner {
	private final Block block;
	private EntityType type;

	CreatureSpawner(Block block) { this.block = block; this.type = block.spawnedType; }
	public EntityType getSpawnedType() { return type; }
	public void setSpawnedType(EntityType type) { this.type = type; }
	public boolean update() {
		block.spawnedType = type;
		return true;
	}
}
