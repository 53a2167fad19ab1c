// Stand-in for both loaders and the game server: starts the mod, then each named player joins and respawns.
package standin;

import java.util.Scanner;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public final class Server {
    public static void main(String[] args) throws Exception {
        boolean fabric = args[0].equals("fabric");
        if (fabric) {
            ((ModInitializer) Class.forName(find("/fabric.mod.json", "\"main\"")).getConstructor().newInstance()).onInitialize();
        } else {
            Class<?> mod = Class.forName("com.rennenix.reachdial.forge.ReachDialForge");
            if (!mod.getAnnotation(Mod.class).value().equals(find("/META-INF/mods.toml", "modId"))) {
                throw new IllegalStateException("@Mod differs from mods.toml");
            }
            mod.getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext());
        }
        for (int i = 1; i < args.length; i++) {
            ServerPlayer joined = new ServerPlayer();
            ServerPlayer respawned = new ServerPlayer();
            if (fabric) {
                ServerPlayConnectionEvents.JOIN.listeners.forEach(l -> l.onPlayReady(new ServerGamePacketListenerImpl(joined), null, null));
                ServerPlayerEvents.AFTER_RESPAWN.listeners.forEach(l -> l.afterRespawn(joined, respawned, false));
            } else {
                PlayerEvent.PlayerLoggedInEvent.BUS.post(new PlayerEvent.PlayerLoggedInEvent(joined));
                PlayerEvent.PlayerRespawnEvent.BUS.post(new PlayerEvent.PlayerRespawnEvent(respawned));
            }
            print(args[i] + " joined", joined);
            print(args[i] + " respawned", respawned);
        }
    }

    private static String find(String resource, String key) {
        Scanner scanner = new Scanner(Server.class.getResourceAsStream(resource));
        scanner.findWithinHorizon(key + "\\W*\"([^\"]+)", 0);
        return scanner.match().group(1);
    }

    private static void print(String what, Player player) {
        System.out.println(what + ": block reach " + player.getAttribute(Attributes.BLOCK_INTERACTION_RANGE).getValue()
                + ", entity reach " + player.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).getValue());
    }
}
