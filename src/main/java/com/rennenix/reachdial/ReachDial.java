package com.rennenix.reachdial;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

/**
 * Platform-free core. The loader entrypoints call {@link #apply(Player)} on join
 * and respawn.
 */
public final class ReachDial {
    public static final String MOD_ID = "reachdial";

    /** Vanilla block reach, used as the zero point of the modifiers. */
    public static final double VANILLA_BLOCK_REACH = 4.5;

    /** Vanilla entity reach, used as the zero point of the modifiers. */
    public static final double VANILLA_ENTITY_REACH = 3;

    /**
     * Fixed ids let a repeat apply replace the earlier modifier instead of stacking a second one.
     */
    private static final Identifier BLOCK_MODIFIER = Identifier.fromNamespaceAndPath(MOD_ID, "block_reach");
    private static final Identifier ENTITY_MODIFIER = Identifier.fromNamespaceAndPath(MOD_ID, "entity_reach");

    private ReachDial() {
    }

    /**
     * Sets both reach attributes from the loaded config.
     */
    public static void apply(Player player) {
        set(player, Attributes.BLOCK_INTERACTION_RANGE, BLOCK_MODIFIER, Config.blockReach() - VANILLA_BLOCK_REACH);
        set(player, Attributes.ENTITY_INTERACTION_RANGE, ENTITY_MODIFIER, Config.entityReach() - VANILLA_ENTITY_REACH);
    }

    /**
     * delta is an offset from vanilla added to the base value; block reach 6 gives +1.5, and
     * entity reach 1 gives -2.
     */
    private static void set(Player player, Holder<Attribute> attribute, Identifier id, double delta) {
        AttributeInstance instance = player.getAttribute(attribute);
        // A player without this attribute is left unchanged.
        if (instance == null) {
            return;
        }
        if (delta == 0) {
            // At the vanilla default the stock value is exactly what is wanted, so
            // the modifier is cleared rather than added as a no-op.
            instance.removeModifier(id);
            return;
        }
        // Transient, so it is not saved; an existing modifier with the same id is
        // updated in place, so applying twice is harmless.
        instance.addOrUpdateTransientModifier(new AttributeModifier(id, delta, AttributeModifier.Operation.ADD_VALUE));
    }
}
