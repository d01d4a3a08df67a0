// Stand-in for LockettePro: a lock is a block with player names on its sign.
package me.crafter.mc.lockettepro;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class LocketteProAPI {
	private static final Map<Block, List<String>> locks = new HashMap<>();

	public static void lock(Block block, String... names) { locks.put(block, List.of(names)); }
	public static boolean isProtected(Block block) { return locks.containsKey(block); }
	public static boolean isOwnerOnSign(Block block, Player player) { return locks.getOrDefault(block, List.of()).contains(player.getName()); }
}
