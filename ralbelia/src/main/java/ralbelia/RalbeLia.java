/*
 * Creates every entry of the mod as a static field when the class loads, then registers each one
 * under a ralbelia id in onInitialize. The entries are the NEAR_BLOCK type, the olive pit entity
 * and its two items, seven fruit blocks, and a sapling and a potted sapling for each of seven
 * species. Fruit blocks and saplings get a block item of the same id through block(), while potted
 * saplings are registered as blocks only.
 */
package ralbelia;

import java.util.List;
import java.util.Optional;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2362;
import net.minecraft.class_2378;
import net.minecraft.class_2473;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5342;
import net.minecraft.class_7923;
import net.minecraft.class_8813;

public final class RalbeLia implements ModInitializer {
    public static final String MOD_ID = "ralbelia";

    public static final class_5342 NEAR_BLOCK = new class_5342(NearBlock.CODEC);
    public static final class_1299<ThrownOlivePit> OLIVE_PIT_ENTITY = class_1299.class_1300
        .<ThrownOlivePit>method_5903(ThrownOlivePit::new, class_1311.field_17715)
        .method_17687(0.25F, 0.25F)
        .method_5905("olive_pit");
    public static final class_1792 OLIVE_PIT = new OlivePitItem(new class_1792.class_1793());
    /**
     * Both pit items are OlivePitItem instances with fresh default settings, so they differ only
     * in their ids.
     */
    public static final class_1792 SHARPENED_OLIVE_PIT = new OlivePitItem(new class_1792.class_1793());

    public static final class_2248 DATE_CLUSTER = fruit();
    public static final class_2248 OLIVE_TWIG = fruit();
    public static final class_2248 FIG_TWIG = fruit();
    public static final class_2248 ARBUTUS_TWIG = fruit();
    public static final class_2248 BLACK_MULBERRY_TWIG = fruit();
    public static final class_2248 WHITE_MULBERRY_TWIG = fruit();
    public static final class_2248 RED_MULBERRY_TWIG = fruit();

    /** A fruit tree's sapling and its potted form. */
    public record Species(String name, class_2473 sapling, class_2362 potted) {
    }

    /**
     * This order is also the registration order, and RalbeLiaTest checks it.
     */
    public static final List<Species> SPECIES = List.of(species("olive"), species("fig"), species("arbutus"),
        species("black_mulberry"), species("white_mulberry"), species("red_mulberry"), species("date_palm"));

    private static class_4970.class_2251 settings() {
        return class_4970.class_2251.method_9637();
    }

    /** The tree shapes have no authored round yet (see Drafts), so the sapling grows no tree. */
    private static Species species(String name) {
        class_2473 sapling = new class_2473(new class_8813(name, Optional.empty(), Optional.empty()), settings());
        // The potted block wraps this very sapling instance, which RalbeLiaTest reads back through
        // method_16231.
        return new Species(name, sapling, new class_2362(sapling, settings()));
    }

    private static class_2248 fruit() {
        return new HangingFruitBlock(settings());
    }

    @Override
    public void onInitialize() {
        register(class_7923.field_41135, "near_block", NEAR_BLOCK);
        register(class_7923.field_41177, "olive_pit", OLIVE_PIT_ENTITY);
        register(class_7923.field_41178, "olive_pit", OLIVE_PIT);
        register(class_7923.field_41178, "sharpened_olive_pit", SHARPENED_OLIVE_PIT);
        block("date_cluster", DATE_CLUSTER);
        block("olive_twig", OLIVE_TWIG);
        block("fig_twig", FIG_TWIG);
        block("arbutus_twig", ARBUTUS_TWIG);
        block("black_mulberry_twig", BLACK_MULBERRY_TWIG);
        block("white_mulberry_twig", WHITE_MULBERRY_TWIG);
        block("red_mulberry_twig", RED_MULBERRY_TWIG);
        // Each species adds the sapling block with its item, and adds the potted block without an
        // item under potted_<name>_sapling.
        for (Species species : SPECIES) {
            block(species.name() + "_sapling", species.sapling());
            register(class_7923.field_41175, "potted_" + species.name() + "_sapling", species.potted());
        }
    }

    /** A block with a block item under the same id; picking fruit drops the block's own item. */
    private static void block(String name, class_2248 block) {
        // The block and its item share the id ralbelia:<name>; RalbeLiaTest finds the block's
        // method_8389() result under that id in the item registry.
        register(class_7923.field_41175, name, block);
        register(class_7923.field_41178, name, new class_1747(block, new class_1792.class_1793()));
    }

    /**
     * T extends V lets a subtype such as OlivePitItem go into a registry typed by its supertype,
     * and every id is placed in the MOD_ID namespace.
     */
    private static <V, T extends V> void register(class_2378<V> registry, String name, T entry) {
        class_2378.method_10230(registry, class_2960.method_60655(MOD_ID, name), entry);
    }
}
