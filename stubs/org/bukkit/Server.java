// Stands in for the Bukkit server: enables the plug-in that plugin.yml names and turns typed lines into players' actions.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final PluginManager menedzer = new PluginManager();

	public PluginManager getPluginManager() {
		return menedzer;
	}

	//Jak serwer Bukkit: tworzy klasę z main: w plugin.yml, daje jej folder pluginy/<name> i woła onEnable()
	public void wlacz(File pluginy) throws ReflectiveOperationException {
		// Reads plugin.yml from the classpath and enables that one class; the Bukkit server
		// instead loads every plug-in jar found in the plugins folder, each with its own
		// plugin.yml.
		Map<String, Object> opis = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin wtyczka = (JavaPlugin) Class.forName((String) opis.get("main")).getDeclaredConstructor().newInstance();
		wtyczka.inicjuj(this, new File(pluginy, (String) opis.get("name")));
		wtyczka.onEnable();
	}

	//Dołączenie gracza; po obsłużeniu ma już czas ostatniej gry
	public void dolacz(Player gracz) throws ReflectiveOperationException {
		menedzer.callEvent(new PlayerJoinEvent(gracz));
		gracz.ostatniaGra = System.currentTimeMillis();
	}

	public static void main(String[] args) throws Exception {
		Server serwer = new Server();
		serwer.wlacz(new File("plugins"));
		System.out.println("Enabled. Type: join NAME | perm NAME PERMISSION | hold NAME ITEM_ID [WEAR] | break NAME BLOCK_ID | hit NAME DAMAGE");
		Map<String, Player> gracze = new HashMap<>();
		BufferedReader wejscie = new BufferedReader(new InputStreamReader(System.in));
		for(String linia; (linia = wejscie.readLine()) != null;) {
			String[] slowa = linia.trim().split(" +");
			try {
				Player gracz = gracze.get(slowa[1]);
				if(slowa[0].equals("join")) {
					if(gracz == null) {
						gracze.put(slowa[1], gracz = new Player());
					}
					serwer.dolacz(gracz);
				} else if(gracz == null) {
					System.out.println(slowa[1] + " has not joined");
					continue;
				} else if(slowa[0].equals("perm")) {
					gracz.uprawnienia.add(slowa[2]);
				} else if(slowa[0].equals("hold")) {
					ItemStack przedmiot = new ItemStack(Integer.parseInt(slowa[2]));
					przedmiot.setDurability(Short.parseShort(slowa.length > 3 ? slowa[3] : "0"));
					gracz.setItemInHand(przedmiot);
				} else if(slowa[0].equals("break")) {
					BlockBreakEvent wydarzenie = new BlockBreakEvent(new Block(Integer.parseInt(slowa[2])), gracz);
					serwer.menedzer.callEvent(wydarzenie);
					System.out.println(wydarzenie.isCancelled() ? "block left standing" : "block broken");
				} else if(slowa[0].equals("hit")) {
					EntityDamageByEntityEvent wydarzenie = new EntityDamageByEntityEvent(gracz, Integer.parseInt(slowa[2]));
					serwer.menedzer.callEvent(wydarzenie);
					System.out.println(wydarzenie.isCancelled() ? "hit cancelled" : "damage dealt: " + wydarzenie.getDamage());
				} else {
					throw new IllegalArgumentException(slowa[0]);
				}
				for(String wiadomosc : gracz.wiadomosci) {
					System.out.println("message: " + wiadomosc);
				}
				gracz.wiadomosci.clear();
				ItemStack reka = gracz.getItemInHand();
				System.out.println("holds " + reka.getTypeId() + ", wear " + reka.getDurability());
			} catch(Exception e) {
				System.out.println("can't read: " + linia);
			}
		}
	}
}
