/*
 * Fabric entrypoint that reads the config from the loader's config directory at startup, then
 * applies the reach modifiers to each player when they connect and again after they respawn.
 */
package com.rennenix.reachdial.fabric;

import com.rennenix.reachdial.Config;
import com.rennenix.reachdial.ReachDial;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.loader.api.FabricLoader;

public final class ReachDialFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        // The config is loaded before the listeners are registered, so each apply sees the
        // configured values.
        Config.load(FabricLoader.getInstance().getConfigDir());

        // Apply on join, and again on respawn, since the respawned player is a
        // new entity.
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> ReachDial.apply(handler.getPlayer()));
        ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> ReachDial.apply(newPlayer));
    }
}
