// Stands in for Bukkit's Material: the item types that the plug-in names, with their IDs and durabilities.
package org.bukkit;

public enum Material {
	WOOD_AXE(271, 59), WOOD_HOE(290, 59), STONE_HOE(291, 131), IRON_HOE(292, 250), DIAMOND_HOE(293, 1561), GOLD_HOE(294, 32);

	private final int id;
	private final short trwalosc; //Największe zużycie

	Material(int id, int trwalosc) {
		this.id = id;
		this.trwalosc = (short) trwalosc;
	}

	public int getId() {
		return id;
	}

	public short getMaxDurability() {
		return trwalosc;
	}

	//Materiał o tym ID albo null
	public static Material getMaterial(int id) {
		for(Material material : values()) {
			if(material.id == id) {
				return material;
			}
		}
		return null;
	}
}
