package RalraRex;

import org.bukkit.configuration.file.FileConfiguration;

public class RalraRexConfig {

	//config.yml z folderu danych włączonej wtyczki
	public FileConfiguration getConfig() {
		return RalraRexMain.wtyczka.getConfig();
	}
}
