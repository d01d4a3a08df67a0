// Stand-in for WorldGuard's front: its platform, kept in this one object, holds the one region container.
package com.sk89q.worldguard;

import com.sk89q.worldguard.protection.regions.RegionContainer;

public class WorldGuard {
	private static final WorldGuard instance = new WorldGuard();
	private final RegionContainer container = new RegionContainer();

	public static WorldGuard getInstance() { return instance; }
	public WorldGuard getPlatform() { return this; }
	public RegionContainer getRegionContainer() { return container; }
}
