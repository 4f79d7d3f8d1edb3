package RalraRex;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Listens for block breaks, damage and joins; each break handler checks only its own block list
 * and permission, so a block type should appear in at most one list.
 */
public class RalraRexListener extends RalraRexConfig implements Listener {

	/**
	 * Registers itself with the plugin manager, so build only one instance; a second one would
	 * make every handler run twice.
	 */
	public RalraRexListener(RalraRexMain plugin) {
		plugin.getServer().getPluginManager().registerEvents(this, plugin); //Rejestracja klasy nasłuchującej
	}

	@EventHandler
	public void onPlayerBlockBreakShovel(BlockBreakEvent wydarzenie) {
		Player gracz = wydarzenie.getPlayer();
		// Holders of any of these three permissions skip every check below, so nothing is
		// cancelled for them.
		if(gracz.hasPermission("ralrarex.break.shovel") || gracz.hasPermission("ralrarex.break.*") || gracz.hasPermission("ralrarex.*")) { //Sprawdzenie uprawnień
		} else {
			int przedmiot = gracz.getInventory().getItemInHand().getTypeId(); //Przedmiot w ręce gracza
			int klocek = wydarzenie.getBlock().getTypeId(); //Klocek, który gracz niszczy
			if(klocek == 2 || klocek == 3 || klocek == 12 || klocek == 13 || klocek == 60 || klocek == 78 || klocek == 80 || klocek == 82 || klocek == 88 || klocek == 110) { //Sprawdzenie czy gracz niszczy klocek, który powinien być niszczony przez łopatę
				if(przedmiot == 269 || przedmiot == 273 || przedmiot == 256 || przedmiot == 284 || przedmiot == 277) { //Sprawdzenie czy gracz ma w ręce narzędzie
				} else {
					wydarzenie.setCancelled(true); //Zatrzymanie niszczenia bloku
					String jezyk = getConfig().getString("language"); //Sprawdzenie aktualnie wybranego języka
					// A language other than en_US or pl_PL still cancels the break but sends no
					// message.
					if(jezyk.equals("en_US")) { //Angielski
					    gracz.sendMessage(ChatColor.RED + "Use shovel");
					} else if(jezyk.equals("pl_PL")) { //Polski
					    gracz.sendMessage(ChatColor.RED + "Uzyj lopaty");
					}
				}
			}
		}
	}
	
	
	
	@EventHandler
	//Wszystkie komentarze na podstawie onPlayerBlockBreakShovel
	public void onPlayerBlockBreakPickaxe(BlockBreakEvent wydarzenie) {
		Player gracz = wydarzenie.getPlayer();
		if(gracz.hasPermission("ralrarex.break.pickaxe") || gracz.hasPermission("ralrarex.break.*") || gracz.hasPermission("ralrarex.*")) {
		} else {
			int przedmiot = gracz.getInventory().getItemInHand().getTypeId();
			int klocek = wydarzenie.getBlock().getTypeId();
			// The tiers below are checked in this order; a block ID matches only the first branch
			// whose list contains it.
			if(klocek == 1 || klocek == 4 || klocek == 16 || klocek == 23 || klocek == 24 || klocek == 27 || klocek == 28 || klocek == 48 || klocek == 61|| klocek == 62 || klocek == 66 || klocek == 67 || klocek == 87 || klocek == 97 || klocek == 98 || klocek == 101 || klocek == 108 || klocek == 109 || klocek == 112 || klocek == 116 || klocek == 117 || klocek == 121 || klocek == 128) { //Sprawdzenie czy gracz niszczy klocek, który powinien być niszczony przez kilof
				if(przedmiot == 270 || przedmiot == 274 || przedmiot == 257 || przedmiot == 285 || przedmiot == 278) { //Sprawdzenie czy gracz ma w ręce kilof
				} else {
					wydarzenie.setCancelled(true);
					String jezyk = getConfig().getString("language");
					if(jezyk.equals("en_US")) {
					    gracz.sendMessage(ChatColor.RED + "Use pickaxe");
					} else if(jezyk.equals("pl_PL")) {
					    gracz.sendMessage(ChatColor.RED + "Uzyj kilofa");
					}
				}
			} else if(klocek == 15 || klocek == 21 || klocek == 22 || klocek == 42 || klocek == 118) { //Sprawdzenie czy gracz niszczy klocek, który potrzebuje kamiennego lub lepszego kilofa
				// Each stricter tier accepts a subset of the tool IDs of the first list,
				// dropping the lowest first; a gold pickaxe mines no better than a wooden one.
				if(przedmiot == 274 || przedmiot == 257 || przedmiot == 278) {
				} else {
					wydarzenie.setCancelled(true);
					String jezyk = getConfig().getString("language");
					if(jezyk.equals("en_US")) {
					    gracz.sendMessage(ChatColor.RED + "Use stone pickaxe or better");
					} else if(jezyk.equals("pl_PL")) {
					    gracz.sendMessage(ChatColor.RED + "Uzyj kamiennego kilofa lub lepszego");
					}
				}
			} else if(klocek == 14 || klocek == 41 || klocek == 56 || klocek == 57 || klocek == 71 || klocek == 73 || klocek == 74 || klocek == 129 || klocek == 133) { //Sprawdzenie czy gracz niszczy klocek, który potrzebuje tylko żelaznego lub lepszego kilofa
				if(przedmiot == 257 || przedmiot == 278) {
				} else {
					wydarzenie.setCancelled(true);
					String jezyk = getConfig().getString("language");
					if(jezyk.equals("en_US")) {
					    gracz.sendMessage(ChatColor.RED + "Use iron pickaxe or better");
					} else if(jezyk.equals("pl_PL")) {
					    gracz.sendMessage(ChatColor.RED + "Uzyj zelaznego kilofa lub lepszego");
					}
				}
			} else if(klocek == 49) { //Obsydian wymaga diamentowego kilofa
				// Only one tool ID is accepted for this block.
				if(przedmiot == 278) {
				} else {
					wydarzenie.setCancelled(true);
					String jezyk = getConfig().getString("language");
					if(jezyk.equals("en_US")) {
					    gracz.sendMessage(ChatColor.RED + "Use diamond pickaxe");
					} else if(jezyk.equals("pl_PL")) {
					    gracz.sendMessage(ChatColor.RED + "Uzyj diamentowego kilofa");
					}
				}
			}
		}
	}
	
	@EventHandler
	//Wszystkie komentarze na podstawie onPlayerBlockBreakShovel
	public void onPlayerBlockBreakAxe(BlockBreakEvent wydarzenie) {
		Player gracz = wydarzenie.getPlayer();
		if(gracz.hasPermission("ralrarex.break.axe") || gracz.hasPermission("ralrarex.break.*") || gracz.hasPermission("ralrarex.*")) {
		} else {
			int przedmiot = gracz.getInventory().getItemInHand().getTypeId(); //Przedmiot w ręce gracza
			int klocek = wydarzenie.getBlock().getTypeId(); //Klocek, który gracz niszczy
			if(klocek == 5 || klocek == 6 || klocek == 17 || klocek == 47 || klocek == 53 || klocek == 125 || klocek == 126 || klocek == 134 || klocek == 135 || klocek == 136) { //Sprawdzenie czy gracz niszczy klocek, który powinien być niszczony przez topór
				if(przedmiot == 271 || przedmiot == 275 || przedmiot == 258 || przedmiot == 286 || przedmiot == 279) { //Sprawdzenie czy gracz ma w ręce narzędzie
				} else {
					wydarzenie.setCancelled(true);
					String jezyk = getConfig().getString("language");
					if(jezyk.equals("en_US")) {
					    gracz.sendMessage(ChatColor.RED + "Use axe");
					} else if(jezyk.equals("pl_PL")) {
					    gracz.sendMessage(ChatColor.RED + "Uzyj topora");
					}
				}
			}
		}
	}

	@EventHandler
	//Wszystkie komentarze na podstawie onPlayerBlockBreakShovel
	public void onPlayerBlockBreakHoe(BlockBreakEvent wydarzenie) {
		Player gracz = wydarzenie.getPlayer();
		if(gracz.hasPermission("ralrarex.break.hoe") || gracz.hasPermission("ralrarex.break.*") || gracz.hasPermission("ralrarex.*")) {
		} else {
			int przedmiot = gracz.getInventory().getItemInHand().getTypeId(); //Przedmiot w ręce gracza
			int klocek = wydarzenie.getBlock().getTypeId(); //Klocek, który gracz niszczy
			if(klocek == 31 || klocek == 32 || klocek == 37 || klocek == 38 || klocek == 39 || klocek == 40 || klocek == 59 || klocek == 83 || klocek == 103 || klocek == 104 || klocek == 105 || klocek == 115 || klocek == 127) { //Sprawdzenie czy gracz niszczy klocek, który powinien być niszczony przez motykę
				// Only this handler charges durability itself, and only when the break is allowed;
				// the other break handlers leave the tool untouched.
				if(przedmiot == 290 || przedmiot == 291 || przedmiot == 292 || przedmiot == 293 || przedmiot == 294) { //Sprawdzenie czy gracz ma w ręce narzędzie
					// Durability counts up as wear, so adding 1 uses up one point.
					gracz.getItemInHand().setDurability((short) (gracz.getItemInHand().getDurability()+1)); //Odejmowanie czasu trwałości
				    // Once wear reaches the material's maximum the tool is removed from the hand;
				    // an item already past it is removed on its next use.
				    if (gracz.getItemInHand().getDurability() >= Material.getMaterial(gracz.getItemInHand().getTypeId()).getMaxDurability()) { //Sprawdzenie czy narzędzie popsuło się
				    	gracz.setItemInHand(null); //Niszczenie narzędzia
				    }
				} else {
					wydarzenie.setCancelled(true);
					String jezyk = getConfig().getString("language");
					if(jezyk.equals("en_US")) {
					    gracz.sendMessage(ChatColor.RED + "Use hoe");
					} else if(jezyk.equals("pl_PL")) {
					    gracz.sendMessage(ChatColor.RED + "Uzyj motyki");
					}
				}
			}
		}
	}
	
	@EventHandler
	//Zdarzenie się wywołuje kiedy jakakolwiek istota (entity) zostanie uszkodzona czyli nie tylko gdy gracz uszkodzi gracza tylko każda istota po prostu
	public void onEntityDamageByPlayer(EntityDamageEvent wydarzenie) {
		if(wydarzenie instanceof EntityDamageByEntityEvent) { //Instanceof sprawdza czy obrażenia zadała inna istota, gdyż wydarzenie EntityDamageEvent nie posiada obiektu sprawcy
			EntityDamageByEntityEvent wydarzenieObrazenia = (EntityDamageByEntityEvent) wydarzenie;
			// Only hits made directly by a player are checked; for an arrow the damager is the
			// arrow itself, so shots pass unchecked.
			if(wydarzenieObrazenia.getDamager() instanceof Player) { //Oryginalnie w tym wydarzeniu istnieje nie tylko możliwość uderzenia gracza przez gracza tylko np. szkieleta lub strzała
				Player gracz = (Player) wydarzenieObrazenia.getDamager(); //Rzutowanie sprawcy (Entity) na gracza
				if(gracz.hasPermission("ralrarex.damage.dealt") || gracz.hasPermission("ralrarex.damage.*") || gracz.hasPermission("ralrarex.*")) {
				} else {
					int przedmiot = gracz.getInventory().getItemInHand().getTypeId(); //Przedmiot w ręce gracza
					if(przedmiot == 267 || przedmiot == 268 || przedmiot == 283 || przedmiot == 276 || przedmiot == 271 || przedmiot == 272 || przedmiot == 275 || przedmiot == 258 || przedmiot == 279 || przedmiot == 286) { //Sprawdzenie czy gracz ma w ręce narzędzie
						// These five IDs are the ones onPlayerBlockBreakAxe accepts; the other IDs
						// in the list above keep their damage unchanged.
						if(przedmiot == 258 || przedmiot == 271 || przedmiot == 275 || przedmiot == 279 || przedmiot == 286) {
							int obrazenia = wydarzenieObrazenia.getDamage();
							// Damage becomes twice the value minus one: 3 becomes 5, and 1 stays
							// 1.
							obrazenia= obrazenia*2-1; //Zmiana wartości zadawanych obrażeń przez gracza
							wydarzenieObrazenia.setDamage(obrazenia); //Zastąpienie starej wartości obrażeń, nową wartością
						}
					} else {
						// Cancelling either variable cancels the same event, since both refer to
						// one object.
						wydarzenie.setCancelled(true); //Zatrzymanie zdarzenia
						wydarzenieObrazenia.setCancelled(true); //Zatrzymanie zadawania obrażeń
						String jezyk = getConfig().getString("language");
						if(jezyk.equals("en_US")) {
						    gracz.sendMessage(ChatColor.RED + "Use sword or axe");
						} else if(jezyk.equals("pl_PL")) {
						    gracz.sendMessage(ChatColor.RED + "Uzyj miecza lub topora");
						}
					}
				}
			}
		}
	}
	
	@EventHandler
	public void onPlayerFirstJoin(PlayerJoinEvent wydarzenie) {
		Player gracz = wydarzenie.getPlayer();
		long czas = gracz.getLastPlayed(); //Zmienna pokazuje datę ostatniego połączenia
		// Bukkit gives 0 for a player who has never joined, so this runs only on the first join.
		if(czas <= 1) { //Gracz nie grał wcześniej na serwerze
			ItemStack topor = new ItemStack(Material.WOOD_AXE, 1); //1 drewniany topór
			// Replaces whatever the player holds rather than adding to the inventory.
			gracz.getInventory().setItemInHand(topor); //Dodawanie graczowi topora do ręki
		}
	}
}
