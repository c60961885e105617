/*
 * Checks the mod's common and client setup against the shared registries and hooks. It covers the
 * ids of every entry, the species order, the reach of NearBlock, the client renderer, the model
 * resolver and the render layers, and the DevShots wait of 40 unbroken ticks. FRUITS lists the
 * fruit blocks in the same order as the names they are registered under, so the loop below pairs
 * them by index.
 */
package ralbelia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1657;
import net.minecraft.class_1921;
import net.minecraft.class_181;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_437;
import net.minecraft.class_4696;
import net.minecraft.class_47;
import net.minecraft.class_5617;
import net.minecraft.class_7923;
import net.minecraft.class_953;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RalbeLiaTest {
    static final List<class_2248> FRUITS = List.of(RalbeLia.DATE_CLUSTER, RalbeLia.OLIVE_TWIG, RalbeLia.FIG_TWIG,
        RalbeLia.ARBUTUS_TWIG, RalbeLia.BLACK_MULBERRY_TWIG, RalbeLia.WHITE_MULBERRY_TWIG, RalbeLia.RED_MULBERRY_TWIG);

    /**
     * Builds ids in the ralbelia namespace, the same one RalbeLia.MOD_ID gives.
     */
    static class_2960 id(String path) {
        return class_2960.method_60655("ralbelia", path);
    }

    @Test
    void initializeRegistersEverythingUnderItsId() {
        new RalbeLia().onInitialize();
        assertSame(RalbeLia.NEAR_BLOCK, class_7923.field_41135.method_10223(id("near_block")));
        assertSame(RalbeLia.OLIVE_PIT_ENTITY, class_7923.field_41177.method_10223(id("olive_pit")));
        assertEquals(0.25F, RalbeLia.OLIVE_PIT_ENTITY.width());
        assertSame(RalbeLia.OLIVE_PIT, class_7923.field_41178.method_10223(id("olive_pit")));
        assertSame(RalbeLia.SHARPENED_OLIVE_PIT, class_7923.field_41178.method_10223(id("sharpened_olive_pit")));
        List<String> names = List.of("date_cluster", "olive_twig", "fig_twig", "arbutus_twig", "black_mulberry_twig",
            "white_mulberry_twig", "red_mulberry_twig");
        // Each fruit must be in the block registry, and its method_8389() item must be in the item
        // registry under the same name.
        for (int i = 0; i < names.size(); i++) {
            assertSame(FRUITS.get(i), class_7923.field_41175.method_10223(id(names.get(i))));
            assertSame(FRUITS.get(i).method_8389(), class_7923.field_41178.method_10223(id(names.get(i))));
        }
        assertEquals(List.of("olive", "fig", "arbutus", "black_mulberry", "white_mulberry", "red_mulberry", "date_palm"),
            RalbeLia.SPECIES.stream().map(RalbeLia.Species::name).toList());
        for (RalbeLia.Species species : RalbeLia.SPECIES) {
            String sapling = species.name() + "_sapling";
            assertSame(species.sapling(), class_7923.field_41175.method_10223(id(sapling)));
            assertSame(species.sapling().method_8389(), class_7923.field_41178.method_10223(id(sapling)));
            assertSame(species.potted(), class_7923.field_41175.method_10223(id("potted_" + sapling)));
            // The potted block's method_16231() must return the very sapling object, not just an
            // equal one.
            assertSame(species.sapling(), species.potted().method_16231());
        }
    }

    @Test
    void nearBlockLooksFiveBlocksAroundTheOrigin() {
        class_3218 world = new class_3218();
        // The field_10340 block at (5, 69, -5) is offset by 5, 5 and -5 from block (0, 64, 0).
        world.method_8652(new class_2338(5, 69, -5), class_2246.field_10340.method_9564(), 3);
        NearBlock near = new NearBlock(class_2246.field_10340);
        assertTrue(near.test(new class_47(world, Map.of(class_181.field_24424, new class_243(0.5, 64.5, 0.9)))));
        // Moving the origin from x 0.5 to x -0.5 takes the block out of range, so five blocks is
        // the edge of the reach on that side.
        assertFalse(near.test(new class_47(world, Map.of(class_181.field_24424, new class_243(-0.5, 64.5, 0.9)))));
        // Without the field_24424 origin parameter, the condition is false rather than failing.
        assertFalse(near.test(new class_47(world, Map.of())));
    }

    @Test
    void clientRegistersRendererModelsAndCutoutLayers() {
        new RalbeLiaClient().onInitializeClient();
        // The renderer factory registered for the olive pit entity builds a class_953.
        assertInstanceOf(class_953.class, EntityRendererRegistry.RENDERERS.get(RalbeLia.OLIVE_PIT_ENTITY).create(new class_5617.class_5618()));
        assertEquals(new FreeModel("date_cluster_stage2"), resolve(id("block/date_cluster_stage2")));
        // The resolver answers ralbelia:block/date_cluster_stage2 with a FreeModel, while
        // ralbelia:block/olive_twig and the same path in another namespace get null.
        assertNull(resolve(id("block/olive_twig")));
        assertNull(resolve(class_2960.method_60655("other", "block/date_cluster_stage2")));
        for (RalbeLia.Species species : RalbeLia.SPECIES) {
            assertSame(class_1921.method_23581(), class_4696.method_23679(species.sapling().method_9564()));
            assertSame(class_1921.method_23581(), class_4696.method_23679(species.potted().method_9564()));
        }
        FRUITS.forEach(fruit -> assertSame(class_1921.method_23581(), class_4696.method_23679(fruit.method_9564())));
        // The vanilla field_10340 block keeps method_23577, which shows that the cutout layer is
        // set per block.
        assertSame(class_1921.method_23577(), class_4696.method_23679(class_2246.field_10340.method_9564()));
    }

    static Object resolve(class_2960 id) {
        // Calls every registered resolver through the event invoker, with a context whose id is
        // the given one.
        return ModelLoadingPlugin.RESOLVERS.invoker().resolveModel(() -> id);
    }

    @Test
    void devShotsSavesTheWorldViewAfterFortyUnbrokenTicks(@TempDir Path dir) {
        // The property is read only inside register(), so clearing it right afterwards leaves the
        // hook in place.
        System.setProperty("ralbelia.shots", "view");
        DevShots.register();
        System.clearProperty("ralbelia.shots");
        class_310 client = class_310.method_1551();
        client.field_1697 = dir.toFile();
        client.field_1724 = new class_1657(new class_3218());
        File shot = new File(dir.toFile(), "screenshots/view.png");
        for (int i = 0; i < 39; i++) {
            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        }
        // After 39 unbroken ticks, one tick with this screen open resets the static counter in
        // DevShots to 0.
        client.method_1507(new class_437(class_2561.method_43473()) {
        });
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        client.method_1507(null);
        for (int i = 0; i < 39; i++) {
            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        }
        // Another 39 unbroken ticks still fall one short of 40, so no file exists yet.
        assertFalse(shot.exists());
        int[] ticks = {0};
        ClientTickEvents.END_CLIENT_TICK.register(c -> {
            if (++ticks[0] > 100) {
                c.method_1592();
            }
        });
        // The first tick of the run loop is the 40th unbroken one, so DevShots saves view.png and
        // stops the game. The counter registered after it sees exactly that one tick.
        client.method_1514();
        assertTrue(shot.exists());
        assertEquals(1, ticks[0]);
    }
}
