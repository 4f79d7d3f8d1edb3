// Stands in for Bukkit's Player: one player's permissions, hand, messages and last-played time.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player extends Entity {

	public final Set<String> uprawnienia = new HashSet<>(); //Nadane uprawnienia
	public final List<String> wiadomosci = new ArrayList<>(); //Wiadomości wysłane graczowi
	public long ostatniaGra; //0 dopóki pierwsze dołączenie nie zostało obsłużone
	private final PlayerInventory ekwipunek = new PlayerInventory();

	public boolean hasPermission(String nazwa) {
		return uprawnienia.contains(nazwa);
	}

	public PlayerInventory getInventory() {
		return ekwipunek;
	}

	public ItemStack getItemInHand() {
		return ekwipunek.getItemInHand();
	}

	public void setItemInHand(ItemStack przedmiot) {
		ekwipunek.setItemInHand(przedmiot);
	}

	public void sendMessage(String wiadomosc) {
		wiadomosci.add(wiadomosc);
	}

	public long getLastPlayed() {
		return ostatniaGra;
	}
}
