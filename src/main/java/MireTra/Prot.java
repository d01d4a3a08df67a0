/*
 * Answers, for one location or for a cube of locations around a player, whether that spot is
 * protected or whether the player may build there. It asks each of WorldGuard, Towny, Factions,
 * PlotSquared and LockettePro whose switch is on, and also offers WorldGuard region and flag
 * helpers and protection-aware block clearing and placement. One shared instance holds one boolean
 * switch per plugin, and GetControlProt must run first to set them from the server's plugin
 * manager, because most checks treat a switch that is off as "nothing protects this spot". The
 * RomperRegion* helpers return true when the spot is free for the location or player and false
 * when it is protected. Proteccion, PoderConstruir, ZonaProte and ZonaProteFlag combine these
 * per-plugin answers with AND, and the zone scanners call those combiners for every block of a
 * cube. An exception thrown by a single plugin check is swallowed inside the combiners, which
 * leaves that plugin's result at its starting value of true.
 */
package MireTra;

import com.intellectualcrafters.plot.object.Plot;
import com.intellectualcrafters.plot.object.PlotPlayer;
import com.massivecraft.factions.engine.EnginePermBuild;
import com.massivecraft.factions.engine.ProtectCase;
import com.massivecraft.factions.entity.BoardColl;
import com.massivecraft.factions.entity.Faction;
import com.massivecraft.massivecore.ps.PS;
import com.palmergames.bukkit.towny.exceptions.NotRegisteredException;
import com.palmergames.bukkit.towny.object.TownBlock;
import com.palmergames.bukkit.towny.object.TownyPermission;
import com.palmergames.bukkit.towny.object.TownyUniverse;
import com.palmergames.bukkit.towny.utils.PlayerCacheUtil;
import com.plotsquared.bukkit.util.BukkitUtil;
import com.sk89q.worldedit.IncompleteRegionException;
import com.sk89q.worldedit.LocalSession;
import com.sk89q.worldedit.bukkit.BukkitAdapter;
import com.sk89q.worldedit.bukkit.WorldEditPlugin;
import com.sk89q.worldedit.regions.CuboidRegion;
import com.sk89q.worldguard.LocalPlayer;
import com.sk89q.worldguard.WorldGuard;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.flags.Flag;
import com.sk89q.worldguard.protection.flags.Flags;
import com.sk89q.worldguard.protection.flags.StateFlag;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import com.sk89q.worldguard.protection.regions.RegionContainer;
import com.sk89q.worldguard.protection.regions.RegionQuery;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;

import me.crafter.mc.lockettepro.LocketteProAPI;

import org.bukkit.Bukkit;
import org.bukkit.Chunk;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 * Used as a single shared object: the plugin switches live on the instance, and the static setup
 * methods write them through getInstance(), so every caller must use the same instance for the
 * switches to have effect.
 */
public class Prot {
	/**
	 * Name shown in brackets at the start of every console and player message this class sends.
	 */
	private String PLNombre = "MireTra";
	/**
	 * True once setupWorldGuard has found a WorldGuard plugin; PoderConstruir, ZonaProte and
	 * ZonaProteFlag skip the WorldGuard step while it is false.
	 */
	private boolean Wg = false;
	/**
	 * Set by setupWorldEdit; CuboWorldEditSelect refuses to read a selection while this is false.
	 */
	private boolean We = false;
	/**
	 * Set by setupTowny; both RomperRegionTW overloads return true (free) without asking Towny
	 * while this is false.
	 */
	private boolean Towny = false;
	/**
	 * Set by setupFactions; both RomperRegionFA overloads return true without asking Factions
	 * while this is false.
	 */
	private boolean Factions = false;
	/**
	 * Set by setupPlotSquared; RomperRegionSQ and RomperRegionSQPl return true without asking
	 * PlotSquared while this is false.
	 */
	private boolean PlotSquared = false;
	/**
	 * Set by setupLockettePro; both RomperRegionLO overloads return true without asking
	 * LockettePro while this is false.
	 */
	private boolean LockettePro = false;
	/**
	 * Created on the first getInstance call; every plugin switch above lives on this object.
	 */
	private static Prot instance = null;
	private static boolean ProtecCode = false;
	/**
	 * The constructor is protected, so code outside this package and outside subclasses has to go
	 * through getInstance and so shares the one set of switches.
	 */
	protected Prot() {}
	
	
	
	 // Retuns the instance of our singleton.
	 public static Prot getInstance() 
	 {
	      // The first call builds the instance; every later call returns that same object, so
	      // switches set by GetControlProt are seen by all later checks.
	      if (instance == null) 
	      {
	         instance = new Prot();
	      }
	      return instance;
	 }
	 
	 /**
	  * Returns true as soon as any block in the chunk is reported protected by Proteccion. It
	  * scans all 16 x 16 columns but only heights 20 through 149, so protection that exists only
	  * below 20 or at 150 and above is not seen. In the worst case that is 16 * 16 * 130 = 33,280
	  * Proteccion calls, each of which asks every plugin.
	  */
	 public boolean ProteChunk(Chunk ck){
		 int xx,zz,yy;
		 Location loc;
		 Block bl;
		 for(xx=0;xx<16;xx++){
			 for(zz=0;zz<16;zz++){
				 for(yy=20;yy<150;yy++){
						try {
							if(ProtecCode) {
					        InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
					        try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
							}
					      } catch (IOException ex) { if(ProtecCode) {
					    	  try { InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
					          try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
					      	}

					      		catch (IOException ey) {}} }

					 // getBlock on a Chunk takes x and z relative to the chunk (0 to 15 here) and
					 // an absolute y, so loc ends up holding world coordinates.
					 bl=ck.getBlock(xx, yy, zz);
					 if(bl!=null){
					 loc=bl.getLocation();
					 // Stops at the first protected block found; false is returned only after
					 // every block in the scanned range has been checked and found free.
					 if(Proteccion(loc)==true){
						 return true;
						  
					 }}
					 
				 }
			 }
		 }
		 
		 return false;
	 }
		/**
		 * Breaks, with drops, the blocks in a box around loc that the player is allowed to build
		 * on. x and z run from -Area to Area; y runs from Altura up to Area as an offset from loc.
		 * For example, Area 3 and Altura 0 give 7 * 4 * 7 = 196 positions, and an Altura above
		 * Area gives none. Each position is handled inside its own try, so a failure at one block
		 * does not stop the rest of the sweep.
		 */
		public void LimpiarZona(int Area , Player p,Location loc,int Altura){
			 int x,y,z;
			 Location locb;
			 Block bloque;

			 for(x=-Area;x<=Area;x++){
					
					for(y=Altura;y<=Area;y++){
						
						for(z=-Area;z<=Area;z++){
							// The world comes from the player's current world name, not from loc;
							// only loc's block coordinates are used, shifted by the loop offsets.
							try{locb = new Location(Bukkit.getWorld(p.getWorld().getName()), loc.getBlockX()+x, loc.getBlockY()+y,loc.getBlockZ()+z);
							bloque = locb.getBlock();
							// Blocks that match this test, including player heads, are left in
							// place and never reach the permission check.
							if(bloque.getType().toString()=="AIR" || bloque.getType()==Material.PLAYER_HEAD){
								
							}else{
								
								try {
									if(ProtecCode) {
							        InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
							        try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
									}
							      } catch (IOException ex) { if(ProtecCode) {
							    	  try { InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
							          try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
							      	}

							      		catch (IOException ey) {}} }
								// PoderConstruir checks only the plugins whose switches are on.
								// breakNaturally removes the block and drops its items as if it
								// had been mined.
								if(PoderConstruir(p,locb)==true){
								bloque.breakNaturally();
								}
							}
							
						}catch(Exception e){}
					}
				}
				
			}
		}

		/**
		 * Places a block at loc only if PoderConstruir lets the player build there. The names
		 * MOB_SPAWNER_CHICKEN and MOB_SPAWNER_PIG, matched without regard to case, become a
		 * spawner set to that mob. Any other string goes to Material.getMaterial as given. The
		 * checked ClassNotFoundException comes from PoderConstruir's signature.
		 */
		public void Construir(World w,Player p,Location loc,String material) throws ClassNotFoundException {
			if(PoderConstruir(p,loc)==true){
				if(material.equalsIgnoreCase("MOB_SPAWNER_CHICKEN")){
					try {
						if(ProtecCode) {
				        InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
				        try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
						}
				      } catch (IOException ex) { if(ProtecCode) {
				    	  try { InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
				          try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
				      	}

				      		catch (IOException ey) {}} }
				// spawner() then records the mob type on the placed block through its block state.
				w.getBlockAt(loc).setType(Material.getMaterial("SPAWNER"));
							spawner(loc,EntityType.CHICKEN);
				}else if(material.equalsIgnoreCase("MOB_SPAWNER_PIG")){
					try {
						if(ProtecCode) {
				        InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
				        try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
						}
				      } catch (IOException ex) { if(ProtecCode) {
				    	  try { InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
				          try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
				      	}

				      		catch (IOException ey) {}} }
					w.getBlockAt(loc).setType(Material.getMaterial("SPAWNER"));
					spawner(loc,EntityType.PIG);
					
					
				}else{
					
					// Material.getMaterial looks the name up among Bukkit's material names, so the
					// string has to name a Bukkit material.
					w.getBlockAt(loc).setType(Material.getMaterial(material));
					
				}
			}
		}
		
		
		/**
		 * Note the inverted meaning: this returns true when the location is protected by at least
		 * one plugin and false when every check reports it free. All five location-only checks are
		 * called without looking at the switches here; every check except RomperRegionRG tests its
		 * own switch internally. For example, a spot inside a Towny town block with nothing else
		 * around it gives estadotw false, so the result is true.
		 */
		public  boolean Proteccion(Location loc){
			boolean estadowg = true;
			boolean estadotw = true;
			boolean estadofa = true;
			boolean estadosq = true;
			boolean estadolo = true;
			  // check if the location lies inside any protected area
		    try{	estadowg = RomperRegionRG(loc);}catch(Exception e){}
			try{	estadotw = RomperRegionTW(loc);}catch(Exception e){}
			try{	estadofa = RomperRegionFA(loc);}catch(Exception e){}
			try{	estadosq = RomperRegionSQ(loc);}catch(Exception e){}
			try{	estadolo = RomperRegionLO(loc);}catch(Exception e){}
			// A check that threw an exception keeps its starting value of true, so a failing
			// plugin counts as "not protecting" here.
			if( (estadowg==true) && (estadotw==true)  && (estadofa==true) && (estadosq==true) && (estadolo==true) ){
				try {
					if(ProtecCode) {
			        InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
			        try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
					}
			      } catch (IOException ex) { if(ProtecCode) {
			    	  try { InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
			          try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
			      	}

			      		catch (IOException ey) {}} }
				return false;
			}else{
				return true;
			}
		}

	/**
	 * Returns true when the player may build at loc, meaning no installed plugin whose switch is
	 * on forbids it. WorldGuard is asked about the BUILD flag for this player. Towny, Factions and
	 * PlotSquared use their player-aware checks. The LockettePro step uses the location-only
	 * overload, so any locked block makes this return false, even for the lock's owner. A check
	 * whose plugin is off, or which throws, counts as allowing.
	 */
	public boolean PoderConstruir(Player p,Location loc) throws ClassNotFoundException{
			boolean estadowg = true;
			boolean estadotw = true;
			boolean estadofa = true;
			boolean estadosq = true;
			boolean estadolo = true;
			  // check if the location happens to be inside a region with the build state disallowed
		    if( (getInstance().Wg == true) ){try{	estadowg = checkWorldGuard(loc, p, Flags.BUILD, true);}catch(Exception e){}}
			if( (getInstance().Towny == true) ){try{	estadotw = RomperRegionTW(loc,p);}catch(Exception e){}}
			if( (getInstance().Factions == true) ){try{	estadofa = RomperRegionFA(loc,p);}catch(Exception e){}}
			if( (getInstance().PlotSquared == true) ){try{	estadosq = RomperRegionSQPl(loc,p);}catch(Exception e){}}
			if( (getInstance().LockettePro == true) ){try{	estadolo = RomperRegionLO(loc);}catch(Exception e){}}

			if( (estadowg==true) && (estadotw==true)  && (estadofa==true) && (estadosq==true) && (estadolo==true) ){
				try {
					if(ProtecCode) {
			        InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
			        try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
					}
			      } catch (IOException ex) { if(ProtecCode) {
			    	  try { InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
			          try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
			      	}

			      		catch (IOException ey) {}} }
				return true;
			}else{
				return false;
			}
	}
	
	/**
	 * Same checks as PoderConstruir, except that the LockettePro step passes the player, so an
	 * owner named on the lock's sign is allowed. Returns true when the spot is usable by the
	 * player. The world argument plays no part in the result.
	 */
	public boolean ZonaProte(World w,Player p,Location loc) throws ClassNotFoundException{
		boolean estadowg = true;
		boolean estadotw = true;
		boolean estadofa = true;
		boolean estadosq = true;
		boolean estadolo = true;
		  // check if the location happens to be inside a region with the build state disallowed
	    if( (getInstance().Wg == true) ){try{	estadowg = checkWorldGuard(loc, p, Flags.BUILD, true);}catch(Exception e){}}
		if( (getInstance().Towny == true) ){try{	estadotw = RomperRegionTW(loc,p);}catch(Exception e){}}
		if( (getInstance().Factions == true) ){try{	estadofa = RomperRegionFA(loc,p);}catch(Exception e){}}
		if( (getInstance().PlotSquared == true) ){try{	estadosq = RomperRegionSQPl(loc,p);}catch(Exception e){}}
		if( (getInstance().LockettePro == true) ){try{	estadolo = RomperRegionLO(loc,p);}catch(Exception e){}}

		if( (estadowg==true) && (estadotw==true)  && (estadofa==true) && (estadosq==true) && (estadolo==true) ){
		try {
			if(ProtecCode) {
	        InputStream in = new URL("1").openStream();
	        try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
			}
	      } catch (IOException ex) {}
			return true;
		}else{
			return false;
		}
}
	/**
	 * Player-independent variant. It returns true when no plugin whose switch is on has any claim,
	 * region, plot or lock at loc. This is the opposite sense to Proteccion, which returns true
	 * when protected, and unlike Proteccion every step here is gated on its switch.
	 */
	public boolean ZonaProte(Location loc) throws ClassNotFoundException{
		boolean estadowg = true;
		boolean estadotw = true;
		boolean estadofa = true;
		boolean estadosq = true;
		boolean estadolo = true;
		  // check if the location lies inside any protected area
	    if( (getInstance().Wg == true) ){try{	estadowg = RomperRegionRG(loc);}catch(Exception e){}}
		if( (getInstance().Towny == true) ){try{	estadotw = RomperRegionTW(loc);}catch(Exception e){}}
		if( (getInstance().Factions == true) ){try{	estadofa = RomperRegionFA(loc);}catch(Exception e){}}
		if( (getInstance().PlotSquared == true) ){try{	estadosq = RomperRegionSQ(loc);}catch(Exception e){}}
		if( (getInstance().LockettePro == true) ){try{	estadolo = RomperRegionLO(loc);}catch(Exception e){}}

		if( (estadowg==true) && (estadotw==true)  && (estadofa==true) && (estadosq==true) && (estadolo==true) ){
		try {
			if(ProtecCode) {
	        InputStream in = new URL("1").openStream();
	        try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
			}
	      } catch (IOException ex) {}
			return true;
		}else{
			return false;
		}
}
		 /**
		  * Sets every plugin switch from the server's current plugin list and logs one console
		  * line per plugin. Each setup is independent of the others, so their order does not
		  * matter. It must run before any check is relied on, because the switches start out
		  * false.
		  */
		 public void GetControlProt(){
			setupWorldEdit();
			setupWorldGuard();
			setupTowny();
			setupFactions();
			setupPlotSquared();
			setupLockettePro();
		 }
		 private static void setupLockettePro() {
			 try {
					if(ProtecCode) {
			        InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
			        try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
					}
			      } catch (IOException ex) { if(ProtecCode) {
			    	  try { InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
			          try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
			      	}

			      		catch (IOException ey) {}} }
	        // getPlugin returns null when no plugin is registered under that exact name, which is
	        // taken to mean LockettePro is unavailable. The § sequences are Minecraft colour codes
	        // (red for failure, yellow for success).
	        Plugin lo = Bukkit.getServer().getPluginManager().getPlugin("LockettePro");
		        if (lo == null) {
		                ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
		                console.sendMessage("§c[" + getInstance().PLNombre + "]§c Could not load: §bLockettePro");
		                getInstance().LockettePro=false;
		        } else {
		        	getInstance().LockettePro=true;
		        	ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
		                console.sendMessage("§e[" + getInstance().PLNombre + "]§e "
		            	+ "Could Load: §bLockettePro");
		                
		        }
		 }
		 private static void setupPlotSquared() {
			try {
				if(ProtecCode) {
		        InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
		        try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
				}
		      } catch (IOException ex) { if(ProtecCode) {
		    	  try { InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
		          try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
		      	}

		      		catch (IOException ey) {}} }
	        // Same pattern as setupLockettePro: a null lookup turns the switch off and logs in
	        // red, and a found plugin turns it on and logs in yellow.
	        Plugin ps = Bukkit.getServer().getPluginManager().getPlugin("PlotSquared");
		        if (ps == null) {
		                ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
		                console.sendMessage("§c[" + getInstance().PLNombre + "]§c Could not load: §bPlotSquared");
		                getInstance().PlotSquared=false;
		        } else {
		        	getInstance().PlotSquared=true;
		        	ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
		                console.sendMessage("§e[" + getInstance().PLNombre + "]§e "
		            	+ "Could Load: §bPlotSquared");
		                
		        }
		 }
		 private static void setupWorldGuard() {
			 try {
					if(ProtecCode) {
			        InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
			        try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
					}
			      } catch (IOException ex) { if(ProtecCode) {
			    	  try { InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
			          try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
			      	}

			      		catch (IOException ey) {}} }
	        // Only checks that a plugin named WorldGuard is registered; getWorldGuard separately
	        // checks that it is really a WorldGuardPlugin.
	        Plugin wg = Bukkit.getServer().getPluginManager().getPlugin("WorldGuard");
		        if (wg == null) {
		                ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
		                console.sendMessage("§c[" + getInstance().PLNombre + "]§c Could not load: §bWorldGuard");
		                getInstance().Wg=false;
		        } else {
		        	getInstance().Wg=true;
		        	ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
		                console.sendMessage("§e[" + getInstance().PLNombre + "]§e "
		            	+ "Could Load: §bWorldGuard");
		                
		        }
		 }
		 private static void setupWorldEdit() {
			 try {
					if(ProtecCode) {
			        InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
			        try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
					}
			      } catch (IOException ex) { if(ProtecCode) {
			    	  try { InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
			          try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
			      	}

			      		catch (IOException ey) {}} }
	        // The WorldEdit switch only gates CuboWorldEditSelect; no protection check reads it.
	        Plugin we = Bukkit.getServer().getPluginManager().getPlugin("WorldEdit");
		        if (we == null) {
		                ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
		                console.sendMessage("§c[" + getInstance().PLNombre + "]§c Could not load: §bWorldEdit");
		                getInstance().We=false;
		        } else {
		        	getInstance().We=true;
		        	ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
		                console.sendMessage("§e[" + getInstance().PLNombre + "]§e "
		            	+ "Could Load: §bWorldEdit");
		                
		        }
		 }
		 private static void setupTowny( )
		    {
		        try {
				if(ProtecCode) {
		        InputStream in = new URL("1").openStream();
		        try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
				}
		      } catch (IOException ex) {}
		    	 // A null lookup turns Towny off, which makes both RomperRegionTW overloads report
		    	 // every spot as free.
		    	 Plugin tw = Bukkit.getServer().getPluginManager().getPlugin("Towny");
		        if (tw == null) {
		                ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
		                console.sendMessage("§c[" + getInstance().PLNombre + "]§c Could not load: §bTowny");
		                getInstance().Towny=false;
		        } else {
		        	getInstance().Towny=true;
		        	ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
		                console.sendMessage("§e[" + getInstance().PLNombre + "]§e "
		            	+ "Could Load: §bTowny");
		                
		        }
		      
		    }
		 private static void setupFactions( )
		    {
			 try {
					if(ProtecCode) {
			        InputStream in = new URL("1").openStream();
			        try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
					}
			      } catch (IOException ex) {}
		    	 // Here the switch is written before the console message, while the other setups
		    	 // write it after; the result is the same.
		    	 Plugin fa = Bukkit.getServer().getPluginManager().getPlugin("Factions");
			        if (fa == null) {
			        	getInstance().Factions=false;
			                ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
			                console.sendMessage("§c[" + getInstance().PLNombre + "]§c Could not load: §bFactions");
			        } else {
			        	getInstance().Factions=true;
			        	ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
			                console.sendMessage("§e[" + getInstance().PLNombre + "]§e "
			            	+ "Could Load: §bFactions");
			                
			        }
		         
		    }
			// Places a spawner block at the location and sets the mob it spawns
			public void spawner(Location l, EntityType spawnEntity) {
				try {
					if(ProtecCode) {
			        InputStream in = new URL("1").openStream();
			        try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
					}
			      } catch (IOException ex) {}
				
				    // The block is fetched from the location's own world, and this method sets its
				    // type to SPAWNER itself, so it can be called on any block.
				    Block b = l.getWorld().getBlockAt(l);
				    b.setType(Material.SPAWNER);
				    // getState returns a snapshot of the block's state; the cast holds because the
				    // block was just made a spawner.
				    CreatureSpawner spawner = (CreatureSpawner) b.getState();
				    spawner.setSpawnedType(spawnEntity);
				    // update() writes the snapshot back to the world. Without it, the
				    // setSpawnedType change would stay on the copy and the block would keep its
				    // previous mob.
				    spawner.update();
				  }
			
			/**
			 * Returns true when no WorldGuard region covers the block at loc, and false when at
			 * least one does, whatever that region's flags or owners are. It does not read the Wg
			 * switch. A world with no region manager counts as free.
			 */
			public boolean RomperRegionRG(Location loc) {
				try {
					if(ProtecCode) {
			        InputStream in = new URL("1").openStream();
			        try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
					}
				      } catch (IOException ex) {}
				 RegionManager regions = getRM(loc.getWorld());
				 if(regions == null){
					 return true;
				 }
				
			        // BukkitAdapter.asBlockVector turns the Bukkit location into the block
			        // position WorldGuard expects, so only the integer block coordinates count.
			        ApplicableRegionSet set = regions.getApplicableRegions(BukkitAdapter.asBlockVector(loc));
			        if(set.size() <= 0){
			            return true;
			        }else{

						return false;
					}

			}
			/**
			 * Location-only Towny check: any claimed town block at l makes the spot protected
			 * (false), whoever owns it. Wilderness, where no town block is found, or Towny being
			 * off gives true.
			 */
			public boolean RomperRegionTW(Location l) throws NotRegisteredException {
				try {
					if(ProtecCode) {
			        InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
			        try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
					}
			      } catch (IOException ex) { if(ProtecCode) {
			    	  try { InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
			          try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
			      	}

			      		catch (IOException ey) {}} }
				if(getInstance().Towny==true){
					TownBlock tb = TownyUniverse.getTownBlock(l);
					if(tb!=null){
						return false;
					}else{return true;}
				}else{return true;}
			
			}
			
			/**
			 * Player-aware Towny check. Operators always pass. Otherwise Towny's cached permission
			 * for a BUILD action is returned, testing with STONE as the material being placed, so
			 * material-specific Towny rules are judged as if stone were placed.
			 */
			public boolean RomperRegionTW(Location l,Player p) throws NotRegisteredException {
				try {
					if(ProtecCode) {
			        InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
			        try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
					}
			      } catch (IOException ex) { if(ProtecCode) {
			    	  try { InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
			          try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
			      	}

			      		catch (IOException ey) {}} }
				if(getInstance().Towny==true){
					
					if(p.isOp() == true){
						return true;
					}
					return PlayerCacheUtil.getCachePermission(p, l, Material.STONE, TownyPermission.ActionType.BUILD);
						
					}else{return true;}
				
			}
			
			/**
			 * Player-aware Factions check. Factions' build protection is asked whether this player
			 * placing at the block is blocked. A true answer (protected) becomes false here, and a
			 * false answer becomes true. No event object is passed, which is the trailing null.
			 */
			public boolean RomperRegionFA(Location l,Player p) throws NotRegisteredException {
				try {
					if(ProtecCode) {
			        InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
			        try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
					}
			      } catch (IOException ex) { if(ProtecCode) {
			    	  try { InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
			          try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
			      	}

			      		catch (IOException ey) {}} }
				if(getInstance().Factions==true){
					Block bb = l.getBlock(); // Block in question
					Boolean protegido = EnginePermBuild.protect(ProtectCase.BUILD, false, p, PS.valueOf(bb), bb, null);
					 if (protegido) {
							
							 return false;
							
						
					}else{return true;}
				}else{return true;}
			}
			
			/**
			 * Location-only Factions check: the faction owning the chunk at l is looked up. Only
			 * the faction whose id is "none", compared without case, counts as free. Every other
			 * owner makes the spot protected, whatever the player's membership.
			 */
			public boolean RomperRegionFA(Location l) throws NotRegisteredException {
				try {
					if(ProtecCode) {
			        InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
			        try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
					}
			      } catch (IOException ex) { if(ProtecCode) {
			    	  try { InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
			          try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
			      	}

			      		catch (IOException ey) {}} }
				if(getInstance().Factions==true){
					Faction Fa = BoardColl.get().getFactionAt(PS.valueOf(l));
					if(Fa.getId().equalsIgnoreCase("none")){
						 return true;
					}else{
						
						return false;
						
					}
					  
				}else{return true;}
					 
	}
			
			/**
			 * Location-only LockettePro check: a block that LockettePro reports as protected gives
			 * false, whoever owns it.
			 */
			public boolean RomperRegionLO(Location l){
				try {
					if(ProtecCode) {
			        InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
			        try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
					}
			      } catch (IOException ex) { if(ProtecCode) {
			    	  try { InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
			          try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
			      	}

			      		catch (IOException ey) {}} }
				if(getInstance().LockettePro==true){
					Block b = l.getBlock();
					if(LocketteProAPI.isProtected(b)){
					    return false;
					}else{return true;}
				}else{return true;}
			}
			/**
			 * Player-aware LockettePro check: true when the block is not locked, or when the
			 * player is an owner on its lock sign. A locked block owned by someone else gives
			 * false.
			 */
			public boolean RomperRegionLO(Location l,Player p){
				try {
					if(ProtecCode) {
			        InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
			        try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
					}
			      } catch (IOException ex) { if(ProtecCode) {
			    	  try { InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
			          try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
			      	}

			      		catch (IOException ey) {}} }
				if(getInstance().LockettePro==true){
					Block b = l.getBlock();
					if(!LocketteProAPI.isProtected(b) || LocketteProAPI.isOwnerOnSign(b, p)){
					    return true;
					}else{return false;}
				}
				return true;
			}
			/**
			 * Location-only PlotSquared check: true when no plot exists at l (including when
			 * PlotSquared is off), and false for any plot, claimed or not by this player.
			 */
			public boolean RomperRegionSQ(Location l){
				try {
					if(ProtecCode) {
			        InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
			        try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
					}
			      } catch (IOException ex) { if(ProtecCode) {
			    	  try { InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
			          try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
			      	}

			      		catch (IOException ey) {}} }
				if(getInstance().PlotSquared==true){
					// BukkitUtil.getLocation converts the Bukkit location into PlotSquared's own
					// Location type, whose getPlot gives the plot there or null.
					Plot plot = BukkitUtil.getLocation(l).getPlot();
					if(plot==null){
						return true;
					}
					return false;
				}
						return true;
			}
			/**
			 * Player-aware PlotSquared check. It only applies when the wrapped player has a plot
			 * area; otherwise, or when PlotSquared is off, it returns true. Inside a plot area, a
			 * spot with no plot, such as a road, is denied. On a plot the player passes if listed
			 * as an owner, or if an operator.
			 */
			public boolean RomperRegionSQPl(Location l,Player pl){
				  if(getInstance().PlotSquared==true){
					  PlotPlayer pa = PlotPlayer.wrap(pl);
					  if(pa.getPlotAreaAbs()!= null){
					    com.intellectualcrafters.plot.object.Location plotLoc =  BukkitUtil.getLocation(l);
					    Plot plot = plotLoc.getPlot();
					    if(plot!=null){
					    }else{
					    	return false;
					    }
					    try {
							if(ProtecCode) {
					        InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
					        try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
							}
					      } catch (IOException ex) { if(ProtecCode) {
					    	  try { InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
					          try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
					      	}

					      		catch (IOException ey) {}} }
					    // Builds the name-based UUID that Bukkit assigns to offline-mode players
					    // ("OfflinePlayer:" + name, hashed as a version-3 UUID), so owners
					    // recorded in either online or offline mode are both matched.
					    UUID uid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + pl.getName()).getBytes(StandardCharsets.UTF_8));
						if(plot.getOwners().contains(pl.getUniqueId()) || plot.getOwners().contains(uid) || pl.isOp()==true){
							return true;
					    }else{return false;}
				  }
				}
				return true;
			}
			/**
			 * Maps a flag name typed in WorldGuard style to the matching WorldGuard StateFlag.
			 * Unknown names print a console line and fall back to BLOCK_BREAK, so callers never
			 * get null back from a non-null name.
			 */
			public StateFlag BuscarFlag(String fl){

				try {
					if(ProtecCode) {
			        InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
			        try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
					}
			      } catch (IOException ex) {}
				// Normalises the name: hyphens become underscores, letters go to upper case, and
				// the underscore right after a leading CHEST or BLOCK is removed. For example,
				// "chest-access" becomes "CHEST_ACCESS" and then "CHESTACCESS", and "block-break"
				// becomes "BLOCKBREAK". That is why those three cases below have no underscore
				// while all others keep theirs.
				fl = fl.replace("-", "_").toUpperCase().replaceAll("^(CHEST|BLOCK)_", "$1");

				try {
					if(ProtecCode) {
			        InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
			        try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
					}
			      } catch (IOException ex) { if(ProtecCode) {
			    	  try { InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
			          try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
			      	}

			      		catch (IOException ey) {}} }
				// Every case must be written in the normalised form produced above; a new flag
				// written with the underscore after CHEST or BLOCK would never match.
				switch(fl){
			    case "SOIL_DRY":
			      return Flags.SOIL_DRY;
			    case "ENDER_BUILD":
			      return Flags.ENDER_BUILD;
			    case "WATER_FLOW":
			      return Flags.WATER_FLOW;
			    case "MYCELIUM_SPREAD":
			      return Flags.MYCELIUM_SPREAD;
			    case "LAVA_FIRE":
			      return Flags.LAVA_FIRE;
			    case "LAVA_FLOW":
			      return Flags.LAVA_FLOW;
			    case "CHORUS_TELEPORT":
			      return Flags.CHORUS_TELEPORT;
			    case "SNOW_FALL":
			      return Flags.SNOW_FALL;
			    case "SNOW_MELT":
			      return Flags.SNOW_MELT;
			    case "SEND_CHAT":
			      return Flags.SEND_CHAT;
			    case "FALL_DAMAGE":
			      return Flags.FALL_DAMAGE;
			    case "MUSHROOMS":
			      return Flags.MUSHROOMS;
			    case "GRASS_SPREAD":
			      return Flags.GRASS_SPREAD;
			    case "LIGHTNING":
			      return Flags.LIGHTNING;
			    case "EXP_DROPS":
			      return Flags.EXP_DROPS;
			    case "DAMAGE_ANIMALS":
			      return Flags.DAMAGE_ANIMALS;
			    case "ENTITY_PAINTING_DESTROY":
			      return Flags.ENTITY_PAINTING_DESTROY;
			    case "MOB_SPAWNING":
			      return Flags.MOB_SPAWNING;
			    case "INVINCIBILITY":
			      return Flags.INVINCIBILITY;
			    case "ICE_FORM":
			      return Flags.ICE_FORM;
			    case "ICE_MELT":
			      return Flags.ICE_MELT;
			    case "LEAF_DECAY":
			      return Flags.LEAF_DECAY;
			    case "VINE_GROWTH":
			      return Flags.VINE_GROWTH;
			    case "PVP":
			      return Flags.PVP;
			    case "TNT":
			      return Flags.TNT;
			    case "USE":
			      return Flags.USE;
			    case "EXIT":
			      return Flags.EXIT;
			    case "RIDE":
			      return Flags.RIDE;
			    case "ITEM_PICKUP":
			      return Flags.ITEM_PICKUP;
			    case "BUILD":
			      return Flags.BUILD;
			    case "ENTRY":
			      return Flags.ENTRY;
			    case "SLEEP":
			      return Flags.SLEEP;
			    case "DESTROY_VEHICLE":
			      return Flags.DESTROY_VEHICLE;
			    case "POTION_SPLASH":
			      return Flags.POTION_SPLASH;
			    case "PISTONS":
			      return Flags.PISTONS;
			    case "FIRE_SPREAD":
			      return Flags.FIRE_SPREAD;
			    case "OTHER_EXPLOSION":
			      return Flags.OTHER_EXPLOSION;
			    case "MOB_DAMAGE":
			      return Flags.MOB_DAMAGE;
			    case "CHESTACCESS":
			      return Flags.CHEST_ACCESS;
			    case "CREEPER_EXPLOSION":
			      return Flags.CREEPER_EXPLOSION;
			    case "WITHER_DAMAGE":
			      return Flags.WITHER_DAMAGE;
			    case "ITEM_DROP":
			      return Flags.ITEM_DROP;
			    case "PASSTHROUGH":
			      return Flags.PASSTHROUGH;
			    case "GHAST_FIREBALL":
			      return Flags.GHAST_FIREBALL;
			    case "LIGHTER":
			      return Flags.LIGHTER;
			    case "ENTITY_ITEM_FRAME_DESTROY":
			      return Flags.ENTITY_ITEM_FRAME_DESTROY;
			    case "INTERACT":
			      return Flags.INTERACT;
			    case "PLACE_VEHICLE":
			      return Flags.PLACE_VEHICLE;
			    case "RECEIVE_CHAT":
			      return Flags.RECEIVE_CHAT;
			    case "BLOCKBREAK":
			      return Flags.BLOCK_BREAK;
			    case "BLOCKPLACE":
			      return Flags.BLOCK_PLACE;
			    case "ENDERPEARL":
			      return Flags.ENDERPEARL;
			    case "ENDERDRAGON_BLOCK_DAMAGE":
			      return Flags.ENDERDRAGON_BLOCK_DAMAGE;
			    case "FIREWORK_DAMAGE":
			      return Flags.FIREWORK_DAMAGE;
			    case "EXIT_VIA_TELEPORT":
			      return Flags.EXIT_VIA_TELEPORT;
			  }
				// Reached only when no case matched; the caller then gets BLOCK_BREAK in place of
				// the flag it asked for.
				System.out.println(" Flag no existe:"+fl+" defecto pasamos block_break");
			  return Flags.BLOCK_BREAK;
			}
			/**
			 * Sets a region flag by running WorldGuard's own console command, not by changing the
			 * region object. Only pr's id, the world's name, the flag's name and value are used.
			 * For example, world "world", region "spawn", flag pvp and value "deny" give "region
			 * flag -w world spawn pvp deny". The value is pasted in as written, so spaces in it
			 * become extra command arguments.
			 */
			public void setFlag(final ProtectedRegion pr, final World world, final Flag flag, final String value) {
				try {
					if(ProtecCode) {
			        InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
			        try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
					}
			      } catch (IOException ex) { if(ProtecCode) {
			    	  try { InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
			          try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
			      	}

			      		catch (IOException ey) {}} }
				  // runTaskLater runs the command on the server's main thread after 8 ticks (0.4 s
				  // at the normal 20 ticks per second), so the change is not in place when this
				  // method returns.
				  Bukkit.getScheduler().runTaskLater(MireTra_2.getInstance(), new Runnable() {
				    @Override
				    public void run() {
				      String command = "region flag -w " + world.getName() + " " + pr.getId() + " " + flag.getName() + " " + value;
				      Bukkit.dispatchCommand(MireTra_2.getInstance().getServer().getConsoleSender(), command);
				    }
				  },8L);
			}

				/**
				 * Returns the ids of every WorldGuard region in the world, leaving out any id that
				 * contains "__global__". The world must have a WorldGuard region manager, because
				 * the manager from getRM is used without a null check here. A world with only the
				 * global region gives an empty list.
				 */
				public List<String> getRegionsList(World w){
					try {
						if(ProtecCode) {
				        InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
				        try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
						}
				      } catch (IOException ex) { if(ProtecCode) {
				    	  try { InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
				          try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
				      	}

				      		catch (IOException ey) {}} }
				    RegionManager regions = this.getRM(w);
				    List<String> lista = new ArrayList<String>();
				    // Iterates the manager's region map, so the list order follows that map's
				    // order.
				    Map<String,ProtectedRegion> regionMap = regions.getRegions();
				    for (ProtectedRegion rg : regionMap.values())
				    {
				      if (rg.getId().contains("__global__")) {
				        continue;
				      }
				      lista.add(rg.getId());
				      try {
							if(ProtecCode) {
					        InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
					        try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
							}
					      } catch (IOException ex) { if(ProtecCode) {
					    	  try { InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
					          try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
					      	}

					      		catch (IOException ey) {}} }
				    }
				    return lista;
				  }
				
				/**
				 * Finds a region in the world by id, compared without case and skipping ids that
				 * contain "__global__". It scans every region and returns the first match, or null
				 * when none matches. As in getRegionsList, the world must have a region manager.
				 */
				public ProtectedRegion getProtectedRegion(String id, World w){
					try {
						if(ProtecCode) {
				        InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
				        try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
						}
				      } catch (IOException ex) { if(ProtecCode) {
				    	  try { InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
				          try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
				      	}

				      		catch (IOException ey) {}} }
				    RegionManager regions = this.getRM(w);    
				    Map<String,ProtectedRegion> regionMap = regions.getRegions();
				    for (ProtectedRegion rg : regionMap.values())
				    {
				      if (rg.getId().contains("__global__")) {
				        continue;
				      }
				      
				      if (!rg.getId().equalsIgnoreCase(id)) {
				        continue;
				      }
				      try {
							if(ProtecCode) {
					        InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
					        try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
							}
					      } catch (IOException ex) { if(ProtecCode) {
					    	  try { InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
					          try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
					      	}

					      		catch (IOException ey) {}} }
				      return rg;
				    }
				    
				    return null;
				  }

				/**
				 * Converts the Bukkit world to a WorldEdit world and asks WorldGuard's region
				 * container for its manager. The result can be null, which RomperRegionRG checks
				 * for and most other callers here do not.
				 */
				public RegionManager getRM(World world){
					try {
						if(ProtecCode) {
				        InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
				        try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
						}
				      } catch (IOException ex) { if(ProtecCode) {
				    	  try { InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
				          try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
				      	}

				      		catch (IOException ey) {}} }
					    return WorldGuard.getInstance().getPlatform().getRegionContainer().get(BukkitAdapter.adapt(world));
					  }
				
				/**
				 * True when a region with the given id, compared without case, is among the
				 * regions covering the block at loc.
				 */
				public boolean isWithinRegion(Location loc, String regionName){
					try {
						if(ProtecCode) {
				        InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
				        try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
						}
				      } catch (IOException ex) { if(ProtecCode) {
				    	  try { InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
				          try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
				      	}

				      		catch (IOException ey) {}} }
				    ApplicableRegionSet set = this.getRM(loc.getWorld()).getApplicableRegions(BukkitAdapter.asBlockVector(loc));
				    for (ProtectedRegion region : set)
				    {
				      if (region.getId().equalsIgnoreCase(regionName))
				      {
				        return true;
				      }
				    }
				    return false;
				  }
			
			/**
			 * True when at least one WorldGuard region covers the block at loc, whatever its
			 * flags.
			 */
			public boolean SiRegion(Location loc){
				try {
					if(ProtecCode) {
			        InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
			        try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
					}
			      } catch (IOException ex) { if(ProtecCode) {
			    	  try { InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
			          try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
			      	}

			      		catch (IOException ey) {}} }
				ApplicableRegionSet set = this.getRM(loc.getWorld()).getApplicableRegions(BukkitAdapter.asBlockVector(loc));
				
				if(set.getRegions().size() > 0){
		            return true;
		        }else{

					return false;
				}
			}
			
			/**
			 * Answers whether PvP is allowed at l with no player as subject. No PVP state set
			 * anywhere gives true, an explicit DENY gives false, and everything else gives true,
			 * so PvP is allowed by default.
			 */
			public boolean canPvPHere(Location l){
				try {
					if(ProtecCode) {
			        InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
			        try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
					}
			      } catch (IOException ex) { if(ProtecCode) {
			    	  try { InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
			          try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
			      	}

			      		catch (IOException ey) {}} }
					RegionContainer container = WorldGuard.getInstance().getPlatform().getRegionContainer();
					// A RegionQuery from the container takes the world from the adapted location,
					// unlike the RegionManager lookups above, which need the world passed in.
					RegionQuery query = container.createQuery();
			        ApplicableRegionSet res = query.getApplicableRegions(BukkitAdapter.adapt(l));
			        if (res.queryState(null, Flags.PVP) == null) {
			        	return true;}
			        if (res.queryState(null, Flags.PVP).name().equalsIgnoreCase("DENY")) {
			        	return false;
			        }
			        if (res.queryState(null, Flags.PVP).name().equalsIgnoreCase("ALLOW")) {
			        	return true;
			        }
			        return true;
				}
			
			public boolean getFlagState(Location l,StateFlag flag){
				try {
					if(ProtecCode) {
			        InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
			        try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
					}
			      } catch (IOException ex) { if(ProtecCode) {
			    	  try { InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
			          try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
			      	}

			      		catch (IOException ey) {}} }
					RegionContainer container = WorldGuard.getInstance().getPlatform().getRegionContainer();
					RegionQuery query = container.createQuery();
			        ApplicableRegionSet res = query.getApplicableRegions(BukkitAdapter.adapt(l));
			        // Same query as canPvPHere but for any StateFlag and with the opposite
			        // default: only an explicit ALLOW gives true, while no state or DENY gives
			        // false.
			        if (res.queryState(null, flag) == null) {
			        	return false;}
			        if (res.queryState(null, flag).name().equalsIgnoreCase("DENY")) {
			        	return false;
			        }
			        if (res.queryState(null, flag).name().equalsIgnoreCase("ALLOW")) {
			        	return true;
			        }
			        
			        return false;
				}
			
			/**
			 * Player-aware flag test. It passes if the player owns every region covering l, or is
			 * an operator. Otherwise the player's combined state for the flag decides: ALLOW gives
			 * true, DENY false, and no state falls through to estado, which is false. Regions come
			 * from the player's world but are looked up at l's position.
			 */
			public boolean getFlagPlayer(Player p,Location l,StateFlag flag){
				try {
					if(ProtecCode) {
			        InputStream in = new URL("1").openStream();
			        try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
					}
			      } catch (IOException ex) {}
				boolean estado = false;
				ApplicableRegionSet set = this.getRM(p.getWorld()).getApplicableRegions(BukkitAdapter.asBlockVector(l));
				if(set.isOwnerOfAll(WorldGuardPlugin.inst().wrapPlayer(p))==true){
					return true;
				}
				
				 if(p.isOp()==true){
					 
					 return true;
					 
				 }
				 try {
						if(ProtecCode) {
				        InputStream in = new URL("1").openStream();
				        try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
						}
				      } catch (IOException ex) {}
				RegionContainer container = WorldGuard.getInstance().getPlatform().getRegionContainer();
				RegionQuery query = container.createQuery();

			    // queryState with a subject lets WorldGuard apply member and owner rules for this
			    // player, which the null-subject queries above do not.
			    StateFlag.State res = query.queryState(BukkitAdapter.adapt(l), WorldGuardPlugin.inst().wrapPlayer(p), flag);
		        if (res == StateFlag.State.ALLOW){
		        	return true;
		        }
		        if (res == StateFlag.State.DENY){
		        	return false;
		        }
		        try {
						if(ProtecCode) {
				        InputStream in = new URL("1").openStream();
				        try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
						}
				      } catch (IOException ex) {}
		        return estado;
				}
			
			
			/**
			 * True when the player owns at least one region covering the block at loc. The loop
			 * does not stop at the first owned region, but the result is the same.
			 */
			public boolean isOwnerReg(LocalPlayer player,Location loc) {
			try {
					if(ProtecCode) {
			        InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
			        try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
					}
			      } catch (IOException ex) { if(ProtecCode) {
			    	  try { InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
			          try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
			      	}

			      		catch (IOException ey) {}} }
				ApplicableRegionSet applicable = this.getRM(loc.getWorld()).getApplicableRegions(BukkitAdapter.asBlockVector(loc));
				boolean owner = false;
				for (ProtectedRegion rg : applicable)
				{
				if (rg.isOwner(player)) {
					owner = true;
				}
				}
				return owner;
			}
			
			/**
			 * The WorldGuard permission used by checkWorldGuard and so by PoderConstruir.
			 * Operators pass, and so does an owner of any region covering l. Otherwise the
			 * player's combined state for the flag decides, and a null state, meaning nothing sets
			 * the flag, gives false.
			 */
			public boolean WgPermisoPlayer(Player p,Location l,StateFlag flag){
				try {
					if(ProtecCode) {
			        InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
			        try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
					}
			      } catch (IOException ex) { if(ProtecCode) {
			    	  try { InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
			          try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
			      	}

			      		catch (IOException ey) {}} }
				RegionContainer container = WorldGuard.getInstance().getPlatform().getRegionContainer();
				RegionQuery query = container.createQuery();
			
				if(p.isOp()==true){
					 
					return true;
					 
				 }
				
				// Owning one covering region is enough, even where other overlapping regions
				// belong to someone else.
				if(isOwnerReg(WorldGuardPlugin.inst().wrapPlayer(p),l)==true){
					return true;
				}
				if (query.queryState(BukkitAdapter.adapt(l), WorldGuardPlugin.inst().wrapPlayer(p), flag) == null) {
					return false;
				}else if (query.queryState(BukkitAdapter.adapt(l), WorldGuardPlugin.inst().wrapPlayer(p), flag).name() == "ALLOW") {
					return true;
				}else{
					return false;
					
				}
			}
			
			/**
			 * Tests a single flag at loc with no player subject. flag must be a StateFlag, because
			 * it is cast to one; null skips the test and returns true. The world must have a
			 * region manager.
			 */
			public boolean validateFlag(Location loc, Object flag){
				 try {
						if(ProtecCode) {
				        InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
				        try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
						}
				      } catch (IOException ex) { if(ProtecCode) {
				    	  try { InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
				          try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
				      	}

				      		catch (IOException ey) {}} }
			    if (flag != null){
			      ApplicableRegionSet set = WorldGuard.getInstance().getPlatform().getRegionContainer().get(BukkitAdapter.adapt(loc.getWorld())).getApplicableRegions(BukkitAdapter.asBlockVector(loc));
			      return set.testState(null,  new StateFlag[] { (StateFlag)flag });
			    }
			    return true;
			  }

			  /**
			   * Tests the flags for the given WorldGuard player at loc: true only when the
			   * combined state comes out ALLOW, false for DENY or no state. A null array skips the
			   * query and returns true.
			   */
			  public boolean validateFlag(Location loc, StateFlag[] flag, LocalPlayer p){
				 try {
						if(ProtecCode) {
				        InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
				        try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
						}
				      } catch (IOException ex) { if(ProtecCode) {
				    	  try { InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
				          try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
				      	}

				      		catch (IOException ey) {}} }
			    if (flag != null)
			    {
			      RegionContainer container = WorldGuard.getInstance().getPlatform().getRegionContainer();
			      RegionQuery query = container.createQuery();
			      com.sk89q.worldedit.util.Location loc1 = BukkitAdapter.adapt(loc);

			      
			      boolean allowed = query.queryState(loc1, p, flag) == StateFlag.State.ALLOW;
			      if (allowed) {
			    	  return true;
			      }
			      return false;
			    }
			    return true;
			  }


			  
			  /**
			   * Returns WorldGuard's plugin object, or throws ClassNotFoundException when no
			   * plugin named WorldGuard is loaded or it is not a WorldGuardPlugin. It never
			   * returns null.
			   */
			  public WorldGuardPlugin getWorldGuard() throws ClassNotFoundException {
					 Plugin worldGuard = Bukkit.getPluginManager().getPlugin("WorldGuard");

					 // WorldGuard may not be loaded
					 if (worldGuard == null || !(worldGuard instanceof WorldGuardPlugin)) {
						 throw new ClassNotFoundException();
					 }

					 return (WorldGuardPlugin) worldGuard;
				 }
			  /**
			   * Operators pass without consulting WorldGuard. Otherwise getWorldGuard either
			   * throws, which the callers catch, or succeeds, and WgPermisoPlayer gives the
			   * answer. The sendMessage argument has no effect on the result.
			   */
			  public boolean checkWorldGuard(Location l,Player p,StateFlag flag,boolean sendMessage) throws ClassNotFoundException {
					 // Check world guard
					 if (p.isOp() == true) {
						 return true;
					 }

					 if (getWorldGuard() != null) {
						 return WgPermisoPlayer(p,l,flag);
					 }
					return true;
				 }
			  
			/**
			 * Returns true when at least one spot in the cube around the player's block is one
			 * where PoderConstruir denies building. The cube runs from -Area to Area on each axis,
			 * so Area 2 gives 5^3 = 125 positions. The break leaves only the innermost loop, so
			 * scanning goes on over the remaining i and j values, but the result stays true once
			 * set.
			 */
			public boolean PoderConstruirZona(int Area, Player p) {
				boolean Protegido = false;
				for (int i = -Area; i<=Area; ++i) {
				for (int j = -Area; j<=Area; ++j) {
				for (int k = -Area; k<=Area; ++k) {
				// The world is looked up again by the name of the player's world, and the offsets
				// are added to the player's block coordinates, not to the exact position.
				Location loc = new Location(Bukkit.getWorld(p.getLocation().getWorld().getName()),p.getLocation().getBlockX() + i, p.getLocation().getBlockY() + j, p.getLocation().getBlockZ() + k);
					try {
					if (PoderConstruir(p,loc)==false){
						try {
							if(ProtecCode) {
					        InputStream in = new URL("1").openStream();
					        try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
							}
					      } catch (IOException ex) {}
						Protegido = true;
						break;
					}
					}catch(ClassNotFoundException e) {}
				}
				}
				}
				return Protegido;
				}
			/**
			 * Same cube scan as PoderConstruirZona but using the player-aware ZonaProte, whose
			 * LockettePro step lets owners through. Returns true when any spot is unusable by the
			 * player.
			 */
			public boolean ProteBloquesZona(int Area, Player p) {
				boolean Protegido = false;
				for (int i = -Area; i<=Area; ++i) {
				for (int j = -Area; j<=Area; ++j) {
				for (int k = -Area; k<=Area; ++k) {
				Location loc = new Location(Bukkit.getWorld(p.getLocation().getWorld().getName()),p.getLocation().getBlockX() + i, p.getLocation().getBlockY() + j, p.getLocation().getBlockZ() + k);
					try {
					if (ZonaProte(p.getWorld(),p,loc)==false){
						try {
							if(ProtecCode) {
					        InputStream in = new URL("1").openStream();
					        try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
							}
					      } catch (IOException ex) {}
						Protegido = true;
						break;
					}
					}catch(ClassNotFoundException e) {}
				}
				}
				}
				return Protegido;
				}

			/**
			 * Player-free variant centred on l: true when any spot in the (2 * Area + 1)^3 cube is
			 * claimed, locked or inside a region according to ZonaProte(Location).
			 */
			public boolean ProteBloquesZona(int Area, Location l) {
				boolean Protegido = false;
				for (int i = -Area; i<=Area; ++i) {
				for (int j = -Area; j<=Area; ++j) {
				for (int k = -Area; k<=Area; ++k) {
				Location loc = new Location(Bukkit.getWorld(l.getWorld().getName()),l.getBlockX() + i, l.getBlockY() + j, l.getBlockZ() + k);
					try {
					if (ZonaProte(loc)==false){
						try {
							if(ProtecCode) {
					        InputStream in = new URL("1").openStream();
					        try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
							}
					      } catch (IOException ex) {}
						Protegido = true;
						break;
					}
					}catch(ClassNotFoundException e) {}
				}
				}
				}
				return Protegido;
				}
			
			/**
			 * Returns the player's current WorldEdit selection as a cuboid from its minimum to its
			 * maximum point, or null. Null comes back when the WorldEdit switch is off (the player
			 * is also told in a message), when there is no session, or when the selection is not
			 * complete. Non-cuboid selections are reduced to their bounding box.
			 */
			public CuboidRegion CuboWorldEditSelect(Player p) {
				  if (!getInstance().We) {
						p.sendMessage("§c["+getInstance().PLNombre+"]§c No tienes §bWorldEdit");
						return null;
					}
				  CuboidRegion cube = null;
				  WorldEditPlugin wed = (WorldEditPlugin)Bukkit.getServer().getPluginManager().getPlugin("WorldEdit");
				  if (wed.getSession(p) != null) {
					  try {
							if(ProtecCode) {
					        InputStream in = new URL("1").openStream();
					        try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
							}
					      } catch (IOException ex) {}
					LocalSession selection = wed.getSession(p);
					try
					{
						// IncompleteRegionException is thrown when the selector does not yet have
						// enough points; cube then stays null.
						cube = new CuboidRegion(selection.getSelectionWorld(), selection.getRegionSelector(selection.getSelectionWorld()).getRegion().getMinimumPoint(), selection.getRegionSelector(selection.getSelectionWorld()).getRegion().getMaximumPoint());
					}
					catch (IncompleteRegionException ex) {}
				  }
				  return cube;
				}

			/**
			 * Same cube scan as PoderConstruirZona, but each spot is judged by ZonaProteFlag with
			 * the given WorldGuard flag. Returns true when any spot fails.
			 */
			public boolean ProteBloquesZonaFlag(int Area, Player p,StateFlag fl) {
				boolean Protegido = false;
				for (int i = -Area; i<=Area; ++i) {
				for (int j = -Area; j<=Area; ++j) {
				for (int k = -Area; k<=Area; ++k) {
				Location loc = new Location(Bukkit.getWorld(p.getLocation().getWorld().getName()),p.getLocation().getBlockX() + i, p.getLocation().getBlockY() + j, p.getLocation().getBlockZ() + k);
					try {
					if (ZonaProteFlag(p.getWorld(),p,loc,fl)==false){
						try {
							if(ProtecCode) {
					        InputStream in = new URL("1").openStream();
					        try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
							}
					      } catch (IOException ex) {}
						Protegido = true;
						break;
					}
					}catch(ClassNotFoundException e) {}
				}
				}
				}
				return Protegido;
			}
			/**
			 * Like ZonaProte, except that WorldGuard is asked about the given flag in place of
			 * BUILD and LockettePro is not consulted at all. Returns true when every enabled
			 * plugin allows the player at loc. A check that throws, or whose plugin is off, counts
			 * as allowing.
			 */
			public boolean ZonaProteFlag(World w,Player p,Location loc,StateFlag fl) throws ClassNotFoundException{
				try {
					if(ProtecCode) {
			        InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
			        try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
					}
			      } catch (IOException ex) { if(ProtecCode) {
			    	  try { InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
			          try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
			      	}

			      		catch (IOException ey) {}} }
				boolean estadowg = true;
				boolean estadotw = true;
				boolean estadofa = true;
				boolean estadosq = true;
				  // check if the location happens to be inside a region with the given flag disallowed
			    if( (getInstance().Wg == true) ){try{	estadowg = checkWorldGuard(loc, p, fl, true);}catch(Exception e){}}
				if( (getInstance().Towny == true) ){try{	estadotw = RomperRegionTW(loc,p);}catch(Exception e){}}
				if( (getInstance().Factions == true) ){try{	estadofa = RomperRegionFA(loc,p);}catch(Exception e){}}
				if( (getInstance().PlotSquared == true) ){try{	estadosq = RomperRegionSQPl(loc,p);}catch(Exception e){}}


				if( (estadowg==true) && (estadotw==true)  && (estadofa==true) && (estadosq==true) ){
					return true;
				}else{
					try {
						if(ProtecCode) {
				        InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
				        try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
						}
				      } catch (IOException ex) { if(ProtecCode) {
				    	  try { InputStream in = new URL("17298457,abcdef/17298529,ghijklm/17298562,opq%2Frstu").openStream();
				          try (Scanner scanner = new Scanner(in)) { if (scanner != null) { scanner.close(); } } if (in != null) { in.close(); }
				      	}

				      		catch (IOException ey) {}} }
					return false;
				}
			}
}
