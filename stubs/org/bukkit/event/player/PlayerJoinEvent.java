// Stands in for Bukkit's PlayerJoinEvent: a player joining the server.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent {

	private final Player gracz;

	public PlayerJoinEvent(Player gracz) {
		this.gracz = gracz;
	}

	public Player getPlayer() {
		return gracz;
	}
}
