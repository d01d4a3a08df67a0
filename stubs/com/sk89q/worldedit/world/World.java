// Stand-in for a server world as WorldEdit sees it: the same server world gives an equal one.
package com.sk89q.worldedit.world;

public record World(org.bukkit.World world) {
}
