// Stand-in for a player as WorldGuard sees it: a name and a UUID.
package com.sk89q.worldguard;

import java.util.UUID;

public record LocalPlayer(String name, UUID uniqueId) {
}
