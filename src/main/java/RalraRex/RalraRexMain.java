package RalraRex;

import org.bukkit.plugin.java.JavaPlugin;

public class RalraRexMain extends JavaPlugin {

	static RalraRexMain wtyczka; //Włączona wtyczka, której konfigurację czyta RalraRexConfig

	@Override
	public void onEnable() {
		saveDefaultConfig(); //Zapisanie domyślnego config.yml
		wtyczka = this;
		new RalraRexListener(this); //Jedyna klasa nasłuchująca, rejestruje się sama
	}
}
