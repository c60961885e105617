/*
 * A thrown pit projectile that deals 7 damage on an entity hit when it carries the sharpened pit
 * item, and 3 otherwise. On any collision the server broadcasts a break status and removes the
 * entity. Clients receive that status in method_5711 and spawn eight item particles showing the
 * carried stack.
 */
package ralbelia;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2392;
import net.minecraft.class_2398;
import net.minecraft.class_3857;
import net.minecraft.class_3966;

public class ThrownOlivePit extends class_3857 {
    /**
     * This status byte is sent on collision and matched in method_5711; any other byte goes to the
     * parent handler.
     */
    private static final byte BREAK = 3;
    public static final float DAMAGE = 3.0F;
    public static final float SHARPENED_DAMAGE = 7.0F;

    /**
     * Builds the entity from its type alone; the other two constructors also store the stack that
     * decides damage and particles.
     */
    public ThrownOlivePit(class_1299<? extends ThrownOlivePit> type, class_1937 level) {
        super(type, level);
    }

    public ThrownOlivePit(class_1937 level, class_1309 owner, class_1799 stack) {
        super(RalbeLia.OLIVE_PIT_ENTITY, owner, level);
        method_16940(stack);
    }

    public ThrownOlivePit(class_1937 level, double x, double y, double z, class_1799 stack) {
        super(RalbeLia.OLIVE_PIT_ENTITY, x, y, z, level);
        method_16940(stack);
    }

    @Override
    protected class_1792 method_16942() {
        return RalbeLia.OLIVE_PIT;
    }

    @Override
    public void method_5711(byte event) {
        if (event != BREAK) {
            super.method_5711(event);
            return;
        }

        // An empty stack falls back to the default item, so the particles always show an item.
        class_1799 stack = method_7495().method_7960()
            ? new class_1799(this.method_16942())
            : this.method_7495();
        class_2392 particle = new class_2392(class_2398.field_11218, stack);
        for (int i = 0; i < 8; i++) {
            method_37908().method_8406(particle, method_23317(), method_23318(), method_23321(), 0.0, 0.0, 0.0);
        }
    }

    @Override
    protected void method_7454(class_3966 hit) {
        super.method_7454(hit);
        // The damage source is a thrown one, built from this entity and its owner.
        float damage = method_7495().method_31574(RalbeLia.SHARPENED_OLIVE_PIT) ? SHARPENED_DAMAGE : DAMAGE;
        hit.method_17782().method_5643(
            method_48923().method_48811(this, this.method_24921()),
            damage);
    }

    @Override
    protected void method_7488(class_239 hit) {
        super.method_7488(hit);
        // Only the server broadcasts the status and removes the entity, and the status then
        // reaches clients.
        if (!this.method_37908().method_8608()) {
            this.method_37908().method_8421(this, BREAK);
            this.method_31472();
        }
    }
}
