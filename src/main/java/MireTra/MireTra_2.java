package MireTra;

import org.bukkit.plugin.java.JavaPlugin;

public class MireTra_2 extends JavaPlugin {
	private static MireTra_2 instance = null;

	 // Returns the plug-in that the server enabled.
	 public static MireTra_2 getInstance()
	 {
	      return instance;
	 }

	@Override
	public void onEnable(){
		instance = this;
		Prot.getInstance().GetControlProt();
	}
}
