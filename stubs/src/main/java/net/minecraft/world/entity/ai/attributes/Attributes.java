// Stand-in for the game's attribute registry: the two reach attributes.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public final class Attributes {
    public static final Holder<Attribute> BLOCK_INTERACTION_RANGE = new Holder<>(new Attribute(4.5));
    public static final Holder<Attribute> ENTITY_INTERACTION_RANGE = new Holder<>(new Attribute(3));
}
