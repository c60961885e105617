// Stand-in for Minecraft's client start: loads the mods, joins a player to a server world and runs the client.
package net.minecraft.client.main;

import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Main {
	/** {@code --ticks N} stops the game after N ticks. */
	public static void main(String[] args) {
		Logger logger = LoggerFactory.getLogger("Minecraft");
		FabricLoader loader = FabricLoader.getInstance();
		logger.info("Loading mods: {}", loader.getAllMods().stream().map(mod -> mod.json().get("id").getAsString()).toList());
		loader.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
		class_310 client = class_310.method_1551();
		class_3222 player = new class_3222(new class_3218());
		// Passes null sender and server, which Fabric's real JOIN event always supplies.
		ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_3244(player), null, null);
		logger.info("Player joined with {}", player.method_31548().field_7547.stream().filter(stack -> !stack.method_7960()).toList());
		client.field_1724 = player;
		// --ticks belongs to this stub only; Minecraft's own launch arguments have no such option.
		int ticks = List.of(args).indexOf("--ticks");
		if (ticks >= 0) {
			int[] left = {Integer.parseInt(args[ticks + 1])};
			ClientTickEvents.END_CLIENT_TICK.register(minecraft -> {
				if (--left[0] <= 0) {
					minecraft.method_1592();
				}
			});
		}
		client.method_1514();
	}
}
