// Stands in for Bukkit's ChatColor: a colour code that the player's chat reads.
package org.bukkit;

public enum ChatColor {
	RED("\u00A7c");

	private final String kod; //Kod koloru przed tekstem

	ChatColor(String kod) {
		this.kod = kod;
	}

	@Override
	public String toString() {
		return kod;
	}
}
