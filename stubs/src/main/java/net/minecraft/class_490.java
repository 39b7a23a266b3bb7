// Stand-in for Minecraft's InventoryScreen (class_490): the player's inventory.
package net.minecraft;

public class class_490 extends class_465 {
	public class_490() {
		super(class_2561.method_43470("Inventory"), class_2960.method_60655("minecraft", "container/inventory"));
	}

	@Override
	protected void method_25426() {
		// No recipe book button is added, unlike the game's inventory screen.
		super.method_25426();
	}
}
