// Stands in for Bukkit's ItemStack: an item of one type ID with its wear.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {

	private final int typ;
	private short zuzycie; //Zużycie liczone w górę od 0

	public ItemStack(int typ) {
		this.typ = typ;
	}

	//Ilość nie jest tu potrzebna: gracz trzyma jeden przedmiot
	public ItemStack(Material typ, int ilosc) {
		this(typ.getId());
	}

	public int getTypeId() {
		return typ;
	}

	public short getDurability() {
		return zuzycie;
	}

	public void setDurability(short zuzycie) {
		this.zuzycie = zuzycie;
	}
}
