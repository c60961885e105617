package ralbelia;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1921;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_953;

public final class RalbeLiaClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // The olive-pit projectile renders as a flat sprite, like a thrown item.
        EntityRendererRegistry.register(RalbeLia.OLIVE_PIT_ENTITY, class_953::new);

        // Development screenshot helper.
        DevShots.register();

        // Routes date-palm cluster stages (block/date_cluster_stageN) to their FreeModels.
        ModelLoadingPlugin.register(plugin -> plugin.resolveModel().register(context -> {
            class_2960 id = context.id();
            // Both the namespace and the path prefix must match, so same-named models from other
            // namespaces are not claimed.
            if (id.method_12836().equals("ralbelia") && id.method_12832().startsWith("block/date_cluster_stage")) {
                // FreeModel gets the path without the "block/" prefix, e.g.
                // "block/date_cluster_stage2" becomes "date_cluster_stage2".
                return new FreeModel(id.method_12832().substring("block/".length()));
            }
            // Returning null leaves every other model id to the next resolver or to normal
            // loading.
            return null;
        }));

        // Every species' sapling + potted sapling renders cutout like the other saplings.
        for (RalbeLia.Species s : RalbeLia.SPECIES) {
            // The potted form is registered together with its sapling, so both render cutout.
            BlockRenderLayerMap.INSTANCE.putBlocks(class_1921.method_23581(), s.sapling(), s.potted());
        }
        // Fruit blocks also render in the cutout layer.
        for (class_2248 fruit : new class_2248[] {
                RalbeLia.DATE_CLUSTER, RalbeLia.OLIVE_TWIG, RalbeLia.FIG_TWIG,
                RalbeLia.ARBUTUS_TWIG, RalbeLia.BLACK_MULBERRY_TWIG, RalbeLia.WHITE_MULBERRY_TWIG,
                RalbeLia.RED_MULBERRY_TWIG }) {
            BlockRenderLayerMap.INSTANCE.putBlock(fruit, class_1921.method_23581());
        }
    }
}
