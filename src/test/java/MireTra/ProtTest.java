/*
 * Checks each of Prot's jobs against small in-memory versions of WorldGuard, WorldEdit, Towny,
 * Factions, PlotSquared and LockettePro. Every test first calls start, which builds a new server,
 * world and players and loads MireTra with the named plug-ins. The test then sets up regions,
 * claims or locks and asserts what Prot answers. The prot field is read once per test object,
 * while start replaces server, world and players. The static claim tables in TownyUniverse,
 * BoardColl, PlotArea and LocketteProAPI have no way to be cleared, so they keep their entries
 * from one test to the next.
 */
package MireTra;

import static org.junit.jupiter.api.Assertions.*;

import com.intellectualcrafters.plot.object.Plot;
import com.intellectualcrafters.plot.object.PlotArea;
import com.massivecraft.factions.entity.BoardColl;
import com.massivecraft.factions.entity.Faction;
import com.massivecraft.massivecore.ps.PS;
import com.palmergames.bukkit.towny.object.TownBlock;
import com.palmergames.bukkit.towny.object.TownyUniverse;
import com.sk89q.worldedit.LocalSession;
import com.sk89q.worldedit.bukkit.BukkitAdapter;
import com.sk89q.worldedit.bukkit.WorldEditPlugin;
import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldedit.regions.CuboidRegion;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.flags.Flags;
import com.sk89q.worldguard.protection.flags.StateFlag;
import com.sk89q.worldguard.protection.flags.StateFlag.State;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import me.crafter.mc.lockettepro.LocketteProAPI;
import org.bukkit.Bukkit;
import org.bukkit.Chunk;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

// Each job of MireTra's Prot, through the plug-in as the stand-in server loads it from plugin.yml.
class ProtTest {
	/**
	 * Read when JUnit makes the test object, before start runs, so it stays the same when start
	 * builds a new server; it is the same call that MireTra_2.onEnable makes.
	 */
	private final Prot prot = Prot.getInstance();
	/**
	 * Replaced by every start call; at and region read world, so they only work after start.
	 */
	private Server server;
	private World world;
	private Player alice, bob, admin;

	/**
	 * Unlike Runnable, run may throw checked exceptions, so test bodies can be passed straight to
	 * printed.
	 */
	private interface Step { void run() throws Exception; }

	// What a step prints on the console.
	private static String printed(Step step) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Kept so the finally block can put the real console back even when the step throws;
		// otherwise later output would keep going into this buffer.
		PrintStream console = System.out;
		// Autoflush is on and both ends use UTF-8, so the text read back at the end is complete
		// and decoded the way it was written.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			step.run();
		} finally {
			System.setOut(console);
		}
		return out.toString("UTF-8");
	}

	// A fresh server with one world and three players (admin an operator), the named replacements and MireTra.
	private String start(String... replacements) throws Exception {
		// The world must exist before the players, because at reads the world field; a second
		// start in one test replaces all of these, which the WorldEdit test relies on.
		server = new Server();
		world = server.createWorld("world");
		alice = new Player("alice", false, at(0, 64, 0));
		bob = new Player("bob", false, at(20, 64, 5));
		admin = new Player("admin", true, at(0, 64, 0));
		// Only the console output of loading is returned; tests search it for the load messages.
		return printed(() -> server.load(replacements));
	}

	/**
	 * Uses whichever world start made last; before start it is null.
	 */
	private Location at(int x, int y, int z) { return new Location(world, x, y, z); }

	// A WorldGuard region of the world between two corners, owned by the given players.
	private ProtectedRegion region(String id, int x1, int x2, Player... owners) {
		// The box spans y 0 to 255 and z -100 to 100, so only x separates regions;
		// ProtectedRegion.contains orders each pair of corners itself, so x1 may be the larger.
		ProtectedRegion rg = new ProtectedRegion(id, BlockVector3.at(x1, 0, -100), BlockVector3.at(x2, 255, 100));
		for (Player owner : owners) {
			rg.addOwner(owner.getUniqueId());
		}
		prot.getRM(world).addRegion(rg);
		return rg;
	}

	@Test
	void startShowsWhichProtectionPluginsLoadedAndChecksOnlyThose() throws Exception {
		// Factions is not named here, so its claim below must not stop bob.
		String console = start("WorldGuard", "Towny");
		assertSame(server.getPluginManager().getPlugin("MireTra"), MireTra_2.getInstance());
		for (String name : List.of("WorldGuard", "Towny")) {
			assertTrue(console.contains("Could Load: §b" + name), console);
		}
		for (String name : List.of("WorldEdit", "Factions", "PlotSquared", "LockettePro")) {
			assertTrue(console.contains("Could not load: §b" + name), console);
		}
		// Chunk 0,0 covers blocks 0 to 15 on x and z, so 1,64,1 is alice's town land and bob is
		// refused; 40 >> 4 = 2 puts the faction claim on chunk 2,0, which only the unloaded
		// Factions would guard.
		TownyUniverse.claim(new TownBlock(world, 0, 0, "alice"));
		BoardColl.get().setFactionAt(PS.valueOf(at(40, 64, 0)), new Faction("red", alice.getUniqueId()));
		assertFalse(prot.PoderConstruir(bob, at(1, 64, 1)));
		assertTrue(prot.PoderConstruir(bob, at(40, 64, 0)));
	}

	@Test
	void buildingFollowsRegionTownAndFactionOwnersAndOperatorsPassWorldGuardAndTowny() throws Exception {
		start("WorldGuard", "Towny", "Factions");
		// Three owned areas: the region covers x 0 to 10, Towny chunk 2 covers x 32 to 47 (holding
		// 35), and the faction chunk 64 >> 4 = 4 covers x 64 to 79 (holding 70).
		region("home", 0, 10, alice);
		TownyUniverse.claim(new TownBlock(world, 2, 0, "alice"));
		BoardColl.get().setFactionAt(PS.valueOf(at(64, 64, 0)), new Faction("red", alice.getUniqueId()));
		for (Location place : List.of(at(5, 64, 5), at(35, 64, 5), at(70, 64, 5))) {
			assertTrue(prot.PoderConstruir(alice, place));
			assertTrue(prot.ZonaProte(world, alice, place));
			assertFalse(prot.PoderConstruir(bob, place));
			assertFalse(prot.ZonaProte(world, bob, place));
		}
		// 100 >> 4 = 6 is claimed by nobody and lies outside the region, so even bob may build.
		assertTrue(prot.PoderConstruir(bob, at(100, 64, 5)));
		assertTrue(prot.PoderConstruir(admin, at(5, 64, 5)));
		assertTrue(prot.PoderConstruir(admin, at(35, 64, 5)));
		// The operator passes WorldGuard and Towny only, so the faction land at x 70 still stops
		// admin.
		assertFalse(prot.PoderConstruir(admin, at(70, 64, 5)));
	}

	@Test
	void lockedBlocksAreRefusedBeyondTheirSignAndFreeOnesAreNot() throws Exception {
		start("LockettePro");
		// Only the block at 3,64,3 is locked, and its sign lists alice.
		LocketteProAPI.lock(world.getBlockAt(at(3, 64, 3)), "alice");
		// A locked block is refused for building even to the player named on its sign.
		assertFalse(prot.PoderConstruir(alice, at(3, 64, 3)));
		assertTrue(prot.ZonaProte(world, alice, at(3, 64, 3)));
		assertFalse(prot.ZonaProte(world, bob, at(3, 64, 3)));
		// 4,64,3 carries no lock, so ZonaProte lets bob through there.
		assertTrue(prot.ZonaProte(world, bob, at(4, 64, 3)));
		assertTrue(prot.Proteccion(at(3, 64, 3)));
		assertFalse(prot.ZonaProte(at(3, 64, 3)));
	}

	@Test
	void aPlotIsProtectedAndOnlyItsOwnerMayBuildThereAndNobodyOnTheRoad() throws Exception {
		start("PlotSquared");
		World plots = server.createWorld("plots");
		// The plot spans x and z 0 to 9 in the world plots only; 12,64,5 falls between plots,
		// where PlotArea.getPlot finds nothing and Location.getPlot gives null.
		new PlotArea(plots).addPlot(new Plot(0, 0, 9, 9, alice.getUniqueId()));
		Player owner = new Player("alice", false, new Location(plots, 1, 64, 1));
		assertTrue(prot.PoderConstruir(owner, new Location(plots, 5, 64, 5)));
		assertFalse(prot.PoderConstruir(new Player("bob", false, new Location(plots, 1, 64, 1)), new Location(plots, 5, 64, 5)));
		assertFalse(prot.PoderConstruir(owner, new Location(plots, 12, 64, 5)));
		assertFalse(prot.ZonaProte(new Location(plots, 5, 64, 5)));
		// PlotArea.areas holds no entry for this world, so Location.getPlot gives null here and
		// the place counts as open.
		assertTrue(prot.ZonaProte(at(5, 64, 5)));
	}

	@Test
	void aPlaceIsProtectedInsideARegionTownOrFactionClaim() throws Exception {
		start("WorldGuard", "Towny", "Factions");
		// The region has no owners, so it protects the place whoever asks; at each place checked,
		// ZonaProte answers the opposite of Proteccion.
		region("home", 0, 10);
		TownyUniverse.claim(new TownBlock(world, 2, 0, "alice"));
		BoardColl.get().setFactionAt(PS.valueOf(at(64, 64, 0)), new Faction("red", alice.getUniqueId()));
		for (Location place : List.of(at(5, 64, 5), at(35, 64, 5), at(70, 64, 5))) {
			assertTrue(prot.Proteccion(place));
			assertFalse(prot.ZonaProte(place));
		}
		assertFalse(prot.Proteccion(at(100, 64, 5)));
		assertTrue(prot.ZonaProte(at(100, 64, 5)));
	}

	@Test
	void anAreaIsProtectedWhenOneOfItsBlocksIs() throws Exception {
		start("WorldGuard");
		region("home", 0, 10, alice);
		assertFalse(prot.PoderConstruirZona(3, bob));
		assertTrue(prot.PoderConstruirZona(12, bob));
		assertFalse(prot.PoderConstruirZona(12, alice));
		assertFalse(prot.ProteBloquesZona(3, bob));
		assertTrue(prot.ProteBloquesZona(12, bob));
		assertFalse(prot.ProteBloquesZona(3, at(20, 64, 5)));
		assertTrue(prot.ProteBloquesZona(12, at(20, 64, 5)));
		// The arena covers the whole home region; queryState returns DENY as soon as any region at
		// a point denies, so home's DENY beats the arena's ALLOW in whatever order the set is
		// iterated.
		region("arena", -100, 100).setFlag(Flags.PVP, State.ALLOW);
		prot.getProtectedRegion("home", world).setFlag(Flags.PVP, State.DENY);
		assertFalse(prot.ProteBloquesZonaFlag(3, bob, Flags.PVP));
		assertTrue(prot.ProteBloquesZonaFlag(12, bob, Flags.PVP));
	}

	@Test
	void aChunkIsProtectedByARegionBetweenHeights20And149() throws Exception {
		start("WorldGuard");
		// sky starts at y 150 inside chunk 0,0 and must not count.
		prot.getRM(world).addRegion(new ProtectedRegion("sky", BlockVector3.at(0, 150, 0), BlockVector3.at(15, 200, 15)));
		assertFalse(prot.ProteChunk(new Chunk(world, 0, 0)));
		// A single block at x 3, y 149, z 3 lies in chunk 0,0 but not in chunk 1,0, which spans x
		// 16 to 31.
		prot.getRM(world).addRegion(new ProtectedRegion("low", BlockVector3.at(3, 149, 3), BlockVector3.at(3, 149, 3)));
		assertTrue(prot.ProteChunk(new Chunk(world, 0, 0)));
		assertFalse(prot.ProteChunk(new Chunk(world, 1, 0)));
	}

	@Test
	void clearingBreaksTheBlocksThePlayerMayBuildAndSparesHeadsAndProtectedOnes() throws Exception {
		start("WorldGuard");
		// home covers x 0 to 1, so 0,65,1 belongs to alice and bob may not clear it.
		region("home", 0, 1, alice);
		Location centre = at(-2, 64, 2);
		for (Location place : List.of(at(-3, 64, 1), at(-3, 63, 1), at(-3, 67, 1), at(0, 65, 1))) {
			place.getBlock().setType(Material.STONE);
		}
		at(-2, 65, 3).getBlock().setType(Material.PLAYER_HEAD);
		// Radius 2 around -2,64,2: the asserts expect -3,64,1 to be cleared, y 63 (below the
		// centre) and y 67 (three above) to be left, and the head at -2,65,3 to be spared because
		// of its type.
		prot.LimpiarZona(2, bob, centre, 0);
		assertEquals(Material.AIR, at(-3, 64, 1).getBlock().getType());
		assertEquals(Material.STONE, at(-3, 63, 1).getBlock().getType());
		assertEquals(Material.STONE, at(-3, 67, 1).getBlock().getType());
		assertEquals(Material.STONE, at(0, 65, 1).getBlock().getType());
		assertEquals(Material.PLAYER_HEAD, at(-2, 65, 3).getBlock().getType());
	}

	@Test
	void buildingPlacesSpawnersAndBlocksOnlyWhereThePlayerMayBuild() throws Exception {
		start("WorldGuard");
		region("home", 0, 10, alice);
		// Spawner names are matched in any case, as the lower-case pig line shows; the stone at
		// 5,64,5 lies in alice's home, so it must not appear.
		prot.Construir(world, bob, at(20, 64, 1), "MOB_SPAWNER_CHICKEN");
		prot.Construir(world, bob, at(20, 64, 2), "mob_spawner_pig");
		prot.Construir(world, bob, at(20, 64, 3), "STONE");
		prot.Construir(world, bob, at(5, 64, 5), "STONE");
		assertEquals(EntityType.CHICKEN, ((CreatureSpawner) at(20, 64, 1).getBlock().getState()).getSpawnedType());
		assertEquals(EntityType.PIG, ((CreatureSpawner) at(20, 64, 2).getBlock().getState()).getSpawnedType());
		assertEquals(Material.STONE, at(20, 64, 3).getBlock().getType());
		assertEquals(Material.AIR, at(5, 64, 5).getBlock().getType());
	}

	@Test
	void flagsAreFoundByTheirTypedOrConstantNames() throws Exception {
		start("WorldGuard");
		assertSame(Flags.PVP, prot.BuscarFlag("pvp"));
		assertSame(Flags.BLOCK_BREAK, prot.BuscarFlag("block-break"));
		assertSame(Flags.CHEST_ACCESS, prot.BuscarFlag("chest-access"));
		assertSame(Flags.MOB_SPAWNING, prot.BuscarFlag("mob-spawning"));
		assertSame(Flags.ENDERDRAGON_BLOCK_DAMAGE, prot.BuscarFlag("enderdragon-block-damage"));
		assertSame(Flags.BLOCK_PLACE, prot.BuscarFlag("BLOCK_PLACE"));
		assertSame(Flags.SOIL_DRY, prot.BuscarFlag("SOIL_DRY"));
		// An unknown name prints Flag no existe and falls back to BLOCK_BREAK instead of null.
		assertTrue(printed(() -> assertSame(Flags.BLOCK_BREAK, prot.BuscarFlag("no-such-flag"))).contains("Flag no existe"));
	}

	@Test
	void regionFlagsAreReadAtAPlaceAndForAPlayer() throws Exception {
		start("WorldGuard");
		region("home", 0, 10, alice).setFlag(Flags.USE, State.ALLOW);
		// arena has no owners and sets no USE; ApplicableRegionSet.queryState gives null for an
		// unset flag other than BUILD, which getFlagState is expected to read as false.
		region("arena", 20, 30).setFlag(Flags.PVP, State.DENY);
		assertTrue(prot.getFlagState(at(5, 64, 5), Flags.USE));
		assertFalse(prot.getFlagState(at(25, 64, 5), Flags.USE));
		assertFalse(prot.canPvPHere(at(25, 64, 5)));
		// PVP is unset at 5,64,5 and canPvPHere still says true there, while getFlagPlayer below
		// says false for bob at the same place.
		assertTrue(prot.canPvPHere(at(5, 64, 5)));
		assertTrue(prot.getFlagPlayer(bob, at(5, 64, 5), Flags.USE));
		assertFalse(prot.getFlagPlayer(bob, at(25, 64, 5), Flags.PVP));
		// admin passes the arena's PVP deny, and alice passes at home as its owner.
		assertTrue(prot.getFlagPlayer(admin, at(25, 64, 5), Flags.PVP));
		assertTrue(prot.getFlagPlayer(alice, at(5, 64, 5), Flags.PVP));
		assertFalse(prot.getFlagPlayer(bob, at(5, 64, 5), Flags.PVP));
		assertTrue(prot.validateFlag(at(5, 64, 5), Flags.USE));
		assertFalse(prot.validateFlag(at(25, 64, 5), Flags.PVP));
		assertTrue(prot.validateFlag(at(5, 64, 5), new StateFlag[] { Flags.USE }, WorldGuardPlugin.inst().wrapPlayer(bob)));
		assertFalse(prot.validateFlag(at(25, 64, 5), new StateFlag[] { Flags.PVP }, WorldGuardPlugin.inst().wrapPlayer(bob)));
	}

	@Test
	void regionsAreLookedUpByIdPlaceAndOwner() throws Exception {
		start("WorldGuard");
		ProtectedRegion home = region("home", 0, 10, alice);
		// A region named __global__ spanning x -1000 to 1000 is left out of getRegionsList but
		// still counts for SiRegion at x 50.
		region("__global__", -1000, 1000);
		assertEquals(List.of("home"), prot.getRegionsList(world));
		// Lookups by id ignore case: HOME and Home find the region stored as home.
		assertSame(home, prot.getProtectedRegion("HOME", world));
		assertNull(prot.getProtectedRegion("nowhere", world));
		assertTrue(prot.isWithinRegion(at(5, 64, 5), "Home"));
		assertFalse(prot.isWithinRegion(at(50, 64, 5), "home"));
		assertTrue(prot.SiRegion(at(50, 64, 5)));
		// RegionContainer.get makes an empty manager for a world it sees for the first time, so
		// this world has no regions.
		assertFalse(prot.SiRegion(new Location(server.createWorld("empty"), 5, 64, 5)));
		assertTrue(prot.isOwnerReg(WorldGuardPlugin.inst().wrapPlayer(alice), at(5, 64, 5)));
		assertFalse(prot.isOwnerReg(WorldGuardPlugin.inst().wrapPlayer(bob), at(5, 64, 5)));
	}

	@Test
	void settingAFlagRunsTheConsoleCommandEightTicksLater() throws Exception {
		start("WorldGuard");
		// The flag is not set at once: the asserts expect the region command on the console only
		// on the eighth scheduler tick and in none of the first seven.
		prot.setFlag(region("home", 0, 10, alice), world, Flags.PVP, "deny");
		String command = "region flag -w world home pvp deny";
		assertFalse(printed(() -> { for (int i = 0; i < 7; i++) server.getScheduler().tick(); }).contains(command));
		assertTrue(printed(() -> server.getScheduler().tick()).contains(command));
	}

	@Test
	void theWorldEditSelectionIsTheCuboidBetweenBothCorners() throws Exception {
		start();
		// With no WorldEdit loaded, the method prints a notice and gives null.
		assertTrue(printed(() -> assertNull(prot.CuboWorldEditSelect(alice))).contains("No tienes §bWorldEdit"));
		start("WorldEdit");
		// start was called again, so world and alice are new here; getSession keeps one session
		// for each UUID and returns this same session for alice again.
		LocalSession session = ((WorldEditPlugin) Bukkit.getPluginManager().getPlugin("WorldEdit")).getSession(alice);
		// BukkitAdapter.adapt builds an equal World record on each call, so getRegionSelector
		// keeps the same selector instead of starting over.
		session.getRegionSelector(BukkitAdapter.adapt(world)).selectPrimary(BlockVector3.at(5, 70, -2));
		// With one corner set, getRegion throws IncompleteRegionException and CuboWorldEditSelect
		// gives null.
		assertNull(prot.CuboWorldEditSelect(alice));
		session.getRegionSelector(BukkitAdapter.adapt(world)).selectSecondary(BlockVector3.at(1, 60, 3));
		CuboidRegion cube = prot.CuboWorldEditSelect(alice);
		// Min and max are taken per axis: corners 5,70,-2 and 1,60,3 give 1,60,-2 and 5,70,3.
		assertEquals(BlockVector3.at(1, 60, -2), cube.getMinimumPoint());
		assertEquals(BlockVector3.at(5, 70, 3), cube.getMaximumPoint());
	}
}
