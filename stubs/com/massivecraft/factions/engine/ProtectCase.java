// Stand-in for the Factions actions that a claim protects.
package com.massivecraft.factions.engine;

public enum ProtectCase {
	BUILD
}
