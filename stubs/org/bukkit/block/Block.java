// Stand-in for a Minecraft block: its type at one position of a world, and the mob of a spawner.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.EntityType;

public class Block {
	private final World world;
	private final int x, y, z;
	private Material type = Material.AIR;
	EntityType spawnedType;

	public Block(World world, int x, int y, int z) { this.world = world; this.x = x; this.y = y; this.z = z; }
	public Material getType() { return type; }
	public void setType(Material type) { this.type = type; }
	public Location getLocation() { return new Location(world, x, y, z); }
	/**
	 * Always true here; Bukkit gives false for air.
	 */
	public boolean breakNaturally() {
		type = Material.AIR;
		return true;
	}
	// The block's state: a CreatureSpawner for a spawner, else none.
	public Object getState() { return type == Material.SPAWNER ? new CreatureSpawner(this) : null; }
}
