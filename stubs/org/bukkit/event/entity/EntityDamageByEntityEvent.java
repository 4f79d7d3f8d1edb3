// Stands in for Bukkit's EntityDamageByEntityEvent: damage dealt by another entity.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent extends EntityDamageEvent {

	private final Entity sprawca;

	public EntityDamageByEntityEvent(Entity sprawca, int obrazenia) {
		super(obrazenia);
		this.sprawca = sprawca;
	}

	public Entity getDamager() {
		return sprawca;
	}
}
