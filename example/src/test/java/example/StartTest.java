/*
 * Starts the game with the --ticks 1 argument, then checks which mod ids are loaded and that the
 * joined player's first inventory slot holds example:guide_book.
 */
package example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_7923;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class StartTest {
	@Test
	void theStartLoadsEveryModAndTheJoiningPlayerHoldsTheGuideBook() {
		Main.main(new String[] {"--ticks", "1"});
		// Ids are sorted so the check does not depend on the order in which the loader lists the
		// mods.
		assertEquals(List.of("example", "guidebook", "ralbelia"),
			FabricLoader.getInstance().getAllMods().stream().map(mod -> mod.json().get("id").getAsString()).sorted().toList());
		assertTrue(class_310.method_1551().field_1724.method_31548().field_7547.get(0)
			.method_31574(class_7923.field_41178.method_10223(class_2960.method_60655("example", "guide_book"))));
	}
}
