// Stands in for Bukkit's BlockBreakEvent: a player breaking a block, which a handler may cancel.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class BlockBreakEvent {

	private final Block klocek;
	private final Player gracz;
	private boolean zatrzymane;

	public BlockBreakEvent(Block klocek, Player gracz) {
		this.klocek = klocek;
		this.gracz = gracz;
	}

	public Block getBlock() {
		return klocek;
	}

	public Player getPlayer() {
		return gracz;
	}

	public boolean isCancelled() {
		return zatrzymane;
	}

	public void setCancelled(boolean zatrzymane) {
		this.zatrzymane = zatrzymane;
	}
}
