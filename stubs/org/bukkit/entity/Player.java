// Stand-in for a player on the server: a name, an offline-mode UUID, operator or not, and where the player stands.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import org.bukkit.Location;
import org.bukkit.World;

public class Player {
	private final String name;
	private final boolean op;
	private final Location location;

	public Player(String name, boolean op, Location location) { this.name = name; this.op = op; this.location = location; }
	public String getName() { return name; }
	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)); }
	public boolean isOp() { return op; }
	public Location getLocation() { return location; }
	public World getWorld() { return location.getWorld(); }
	public void sendMessage(String text) { System.out.println("[to " + name + "] " + text); }
}
