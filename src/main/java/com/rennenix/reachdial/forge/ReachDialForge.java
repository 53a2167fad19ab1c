/*
 * Forge entry point for the mod: construction loads settings from Forge's config directory, then
 * registers listeners that pass each player who logs in or respawns to ReachDial.apply.
 */
package com.rennenix.reachdial.forge;

import com.rennenix.reachdial.Config;
import com.rennenix.reachdial.ReachDial;

import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;

@Mod("reachdial")
public class ReachDialForge {

    public ReachDialForge(FMLJavaModLoadingContext context) {
        // Loading runs once, before either listener is registered.
        Config.load(FMLPaths.CONFIGDIR.get());

        // Reapply ReachDial when a player logs in or respawns.
        PlayerEvent.PlayerLoggedInEvent.BUS.addListener(event -> ReachDial.apply(event.getEntity()));
        PlayerEvent.PlayerRespawnEvent.BUS.addListener(event -> ReachDial.apply(event.getEntity()));
    }
}
