/*
 * Runs the plugin through Server.main, feeding console lines on System.in and counting the bolts,
 * spawns and messages printed to System.out. run deletes config.yml first, so each test starts
 * without one, and it can rewrite that file partway through to check reloading. count and strikes
 * turn the captured text into the numbers the tests compare.
 */
package com.tallevan.deathlightning;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.Test;

public class MainTest {
    static final Path CONFIG = Path.of("plugins/DeathLightning/config.yml");

    // Plays the lines on the stand-in server from a fresh config.yml, edited between the two parts.
    static String run(String lines, String afterEdit) throws Exception {
        Files.deleteIfExists(CONFIG);
        // Its first read rewrites config.yml and reports end of stream, so the edit lands only
        // once the reader has used up the first part of the input.
        InputStream edit = new InputStream() {
            public int read() throws IOException {
                Files.writeString(CONFIG, "lightningCount: 1\nlightningIsEffect: true");
                return -1;
            }
        };
        System.setIn(new SequenceInputStream(new SequenceInputStream(new ByteArrayInputStream(lines.getBytes()), edit),
                new ByteArrayInputStream(afterEdit.getBytes())));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        Server.main(null);
        return out.toString();
    }

    /**
     * The -1 limit keeps trailing empty pieces, so pieces minus one equals the number of matches
     * even at the end: "a X b X" split on "X" gives three pieces, a count of 2.
     */
    static int count(String regex, String out) { return out.split(regex, -1).length - 1; }

    static int strikes(String lines) throws Exception { return count("Lightning strikes", run(lines, "")); }

    @Test
    public void enableWritesConfigAndDisableKeepsItsEdits() throws Exception {
        String out = run("spawn CREEPER NATURAL\n", "");
        assertTrue(out.contains("v3.2 Enabled") && out.contains("v3.2 Disabled"));
        assertEquals(3, count("Lightning strikes", out));
        assertEquals("lightningCount: 1\nlightningIsEffect: true", Files.readString(CONFIG));
    }

    @Test
    public void reloadNeedsRightsAndReadsTheFile() throws Exception {
        String out = run("/dlreload\nop\ndie\n", "/dlreload\ndie\n");
        assertTrue(out.contains("No Permissions") && out.contains("Config Reloaded"));
        assertEquals(3, count("Lightning strikes", out));
        assertEquals(1, count("Lightning effect", out));
    }

    @Test
    public void deathStrikesAndRaisesAZombie() throws Exception {
        String out = run("die\nperm deathlightning.strike\ndie\nop\ndie\n", "");
        // The pattern accepts x and z from 95 to 105, so each bolt must fall within five blocks of
        // the player at 100 64 100.
        assertEquals(6, count("strikes at (9[5-9]|10[0-5]) 64 (9[5-9]|10[0-5])\n", out));
        assertEquals(1, count("ZOMBIE spawns at 100 64 100", out));
    }

    @Test
    public void mobSpawnStrikes() throws Exception {
        assertEquals(6, strikes("spawn CREEPER NATURAL\nspawn CREEPER SPAWNER_EGG\nspawn CREEPER SPAWNER\nspawn ZOMBIE NATURAL\n"));
    }

    @Test
    public void typedCommandStrikes() throws Exception {
        assertEquals(3, strikes("/spawn\n/spawn now\nperm deathlightning.nostrikeoncmds\n/spawn\n"));
    }

    @Test
    public void eatingStrikes() throws Exception {
        assertEquals(3, strikes("eat ROTTEN_FLESH\nperm deathlightning.strikeonconsume\neat ROTTEN_FLESH\neat APPLE\n"));
    }
}
