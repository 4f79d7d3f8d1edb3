// Stands in for Bukkit's Block: a block of one type ID.
package org.bukkit.block;

public class Block {

	private final int typ;

	public Block(int typ) {
		this.typ = typ;
	}

	public int getTypeId() {
		return typ;
	}
}
