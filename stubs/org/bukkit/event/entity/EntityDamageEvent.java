// Stands in for Bukkit's EntityDamageEvent: damage to a creature, which a handler may change or cancel.
package org.bukkit.event.entity;

public class EntityDamageEvent {

	private int obrazenia;
	private boolean zatrzymane;

	public EntityDamageEvent(int obrazenia) {
		this.obrazenia = obrazenia;
	}

	public int getDamage() {
		return obrazenia;
	}

	public void setDamage(int obrazenia) {
		this.obrazenia = obrazenia;
	}

	public boolean isCancelled() {
		return zatrzymane;
	}

	public void setCancelled(boolean zatrzymane) {
		this.zatrzymane = zatrzymane;
	}
}
