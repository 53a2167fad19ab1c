package com.rennenix.reachdial;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import org.junit.jupiter.api.Test;
import standin.Server;

class ReachDialTest {
    private static final Path CONFIG = Path.of("config");

    private static void write(String text) throws IOException {
        Files.createDirectories(CONFIG);
        Files.writeString(CONFIG.resolve("reachdial.properties"), text);
    }

    private static void load(String text) throws IOException {
        write(text);
        Config.load(CONFIG);
    }

    private static void assertConfig(double block, double entity) {
        assertEquals(block, Config.blockReach());
        assertEquals(entity, Config.entityReach());
    }

    private static String run(String loader) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            Server.main(new String[] {loader, "alice"});
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    private static void assertReach(Player player, double block, double entity) {
        assertEquals(block, player.getAttribute(Attributes.BLOCK_INTERACTION_RANGE).getValue());
        assertEquals(entity, player.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).getValue());
    }

    @Test
    void firstLoadWritesCommentedDefaultsThatLoadAgain() throws IOException {
        Path dir = Path.of("config-first");
        Files.deleteIfExists(dir.resolve("reachdial.properties"));
        Config.load(dir);
        assertConfig(6, 4);
        assertTrue(Files.readString(dir.resolve("reachdial.properties")).startsWith("# Reach Dial\n"));
        load("block_reach=2\nentity_reach=2");
        Config.load(dir);
        assertConfig(6, 4);
    }

    @Test
    void valuesAreTrimmedClampedOrFallBackAndUnreadableFileKeepsThem() throws IOException {
        load("block_reach=100 \nentity_reach=0.5");
        assertConfig(64, 1);
        load("");
        assertConfig(6, 4);
        load("block_reach=2\nentity_reach=3");
        Files.createDirectories(Path.of("config-dir/reachdial.properties"));
        Config.load(Path.of("config-dir"));
        assertConfig(2, 3);
        load("block_reach=abc\nentity_reach=");
        assertConfig(6, 4);
    }

    @Test
    void applyDoesNotStackAndClearsAtVanilla() throws IOException {
        Player player = new Player();
        load("block_reach=10\nentity_reach=1");
        ReachDial.apply(player);
        ReachDial.apply(player);
        assertReach(player, 10, 1);
        load("block_reach=4.5\nentity_reach=3");
        ReachDial.apply(player);
        assertReach(player, 4.5, 3);
    }

    @Test
    void fabricAppliesConfigOnJoinAndRespawn() throws Exception {
        write("block_reach=8\nentity_reach=2");
        assertEquals("alice joined: block reach 8.0, entity reach 2.0\nalice respawned: block reach 8.0, entity reach 2.0\n", run("fabric"));
    }

    @Test
    void forgeAppliesConfigOnLoginAndRespawn() throws Exception {
        write("block_reach=7\nentity_reach=5");
        assertEquals("alice joined: block reach 7.0, entity reach 5.0\nalice respawned: block reach 7.0, entity reach 5.0\n", run("forge"));
    }
}
