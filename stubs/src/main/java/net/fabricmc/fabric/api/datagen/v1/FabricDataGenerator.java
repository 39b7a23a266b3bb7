// Stand-in for Fabric API's FabricDataGenerator: the packs that a mod creates, run once and reported.
package net.fabricmc.fabric.api.datagen.v1;

import java.util.ArrayList;
import java.util.List;

public class FabricDataGenerator {
	private final List<Pack> packs = new ArrayList<>();

	public Pack createPack() {
		Pack pack = new Pack();
		packs.add(pack);
		return pack;
	}

	/** Runs the packs; a pack takes no providers here, so none generates a file. */
	public void run() {
		System.out.println("datagen: " + packs.size() + " pack(s), 0 provider(s), 0 file(s) generated");
	}

	public static class Pack {
	}
}
