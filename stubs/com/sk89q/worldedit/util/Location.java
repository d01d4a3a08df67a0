// Stand-in for WorldEdit's location: a world and a block position.
package com.sk89q.worldedit.util;

import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldedit.world.World;

public record Location(World world, BlockVector3 position) {
}
