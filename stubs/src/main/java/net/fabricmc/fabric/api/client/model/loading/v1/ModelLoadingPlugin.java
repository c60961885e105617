// Stand-in for Fabric API's ModelLoadingPlugin: the host asks RESOLVERS for a model id, the first answer wins.
package net.fabricmc.fabric.api.client.model.loading.v1;

import java.util.Objects;

import net.fabricmc.fabric.api.event.Event;

public interface ModelLoadingPlugin {
	Event<ModelResolver> RESOLVERS = new Event<>(handlers -> context -> handlers.stream()
		.map(resolver -> resolver.resolveModel(context)).filter(Objects::nonNull).findFirst().orElse(null));

	void onInitializeModelLoader(Context pluginContext);

	static void register(ModelLoadingPlugin plugin) {
		plugin.onInitializeModelLoader(() -> RESOLVERS);
	}

	interface Context {
		Event<ModelResolver> resolveModel();
	}
}
