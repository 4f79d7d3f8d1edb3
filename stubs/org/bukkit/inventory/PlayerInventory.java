// Stands in for Bukkit's PlayerInventory: the item in the player's hand.
package org.bukkit.inventory;

public class PlayerInventory {

	private ItemStack reka;

	//Pusta ręka daje powietrze, typ 0
	public ItemStack getItemInHand() {
		return reka != null ? reka : new ItemStack(0);
	}

	public void setItemInHand(ItemStack przedmiot) {
		reka = przedmiot;
	}
}
