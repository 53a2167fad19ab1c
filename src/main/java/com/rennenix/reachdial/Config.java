/*
 * Holds the two reach distances that the rest of the mod reads through static getters, filling
 * them from a properties file in the given directory. Until load runs, or if reading fails, the
 * getters return the vanilla values the fields start with. A missing file is created with 6 and 4,
 * and those values are used directly.
 */
package com.rennenix.reachdial;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

/**
 * Loads {@code reachdial.properties} from the given config directory, writing a
 * commented default on the first run.
 */
public final class Config {
    private static final String FILE_NAME = "reachdial.properties";
    /**
     * These bounds apply only to parsed values; a missing or unparsable key skips them and takes
     * its fallback.
     */
    private static final double MIN_REACH = 1;
    private static final double MAX_REACH = 64;

    private static double blockReach = ReachDial.VANILLA_BLOCK_REACH;
    private static double entityReach = ReachDial.VANILLA_ENTITY_REACH;

    private Config() {
    }

    public static double blockReach() {
        return blockReach;
    }

    public static double entityReach() {
        return entityReach;
    }

    /** Reads the config, creating it with defaults if absent. Never throws. */
    public static void load(Path configDir) {
        Path file = configDir.resolve(FILE_NAME);
        try {
            if (Files.notExists(file)) {
                Files.createDirectories(configDir);
                // These match the numbers written below, so the first run and a later read of the
                // new file agree.
                blockReach = 6;
                entityReach = 4;
                write(file);
                return;
            }

            Properties props = new Properties();
            try (Reader in = Files.newBufferedReader(file)) {
                props.load(in);
            }
            // Each key falls back on its own, so a file with only block_reach still gets entity
            // reach 4.
            blockReach = clamp(props.getProperty("block_reach"), 6);
            entityReach = clamp(props.getProperty("entity_reach"), 4);
        } catch (IOException ignored) {
            // Keep whatever values were already loaded; an unreadable config must not
            // stop the player modifier being applied.
        }
    }

    private static double clamp(String value, double fallback) {
        if (value == null) {
            return fallback;
        }
        try {
            // The value is trimmed so trailing spaces still parse; for example "100" becomes 64
            // and "0.5" becomes 1.
            return Math.max(MIN_REACH, Math.min(MAX_REACH, Double.parseDouble(value.trim())));
        } catch (NumberFormatException ignored) {
            return fallback;
        }
    }

    private static void write(Path file) throws IOException {
        try (Writer out = Files.newBufferedWriter(file)) {
            out.write("# Reach Dial\n");
            out.write("#\n");
            out.write("# block_reach   How far you can place and break. Vanilla is 4.5.\n");
            out.write("# entity_reach  How far you can hit something. Vanilla is 3.\n");
            out.write("#\n");
            out.write("# Both are in blocks, and both are clamped between 1 and 64.\n");
            out.write("# Set them to 4.5 and 3 for vanilla reach.\n");
            out.write("\n");
            out.write("block_reach=6.0\n");
            out.write("entity_reach=4.0\n");
        }
    }
}
