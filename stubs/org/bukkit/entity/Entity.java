// Stands in for Bukkit's Entity: a creature or thing that can deal damage.
package org.bukkit.entity;

public class Entity {
}
