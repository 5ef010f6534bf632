/*
 * Runs the plugin end to end: each test feeds console lines to Bukkit.main, which builds a fresh
 * player and scheduler per run, and checks the player state printed after each line.
 */
package me.mouse.limitedspectator;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Test;

public class SpectatorLimitTest {

    private static String run(String lines, String end) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(printed));
        Bukkit.main(null);
        System.setOut(out);
        assertTrue(printed.toString().endsWith(end));
        return printed.toString();
    }

    @Test
    public void start() throws Exception {
        // Blindness at y 60, in stone, shows after tick 6 and not 5; onDisable must then put the
        // player back in survival at the start.
        run("/s\ntick 1\nmove 0 60 0\ntick 4\ntick 1", "0.0 []\nSPECTATOR 0.0 60.0 0.0 [BLINDNESS]\n");
        assertTrue(Bukkit.getOnlinePlayers().toString().startsWith("[SURVIVAL 0.0 64.0 0.0"));
    }

    @Test
    public void toggle() throws Exception {
        run("/s\nmove 9 70 9\n/s", "9.0 []\nSURVIVAL 0.0 64.0 0.0 []\n");
        assertTrue(run("s\nmode SPECTATOR\n/s", "SPECTATOR 0.0 64.0 0.0 []\n").startsWith("Only players can use this command."));
    }

    @Test
    public void range() throws Exception {
        // (60, 80) lies 100 blocks out, so both pull-backs land at (30, 40), 50 blocks along that
        // line; the range message must still appear only once.
        String out = run("/s\ntick 1\nmove 60 90 80\ntick 5\nmove 60 90 80\ntick 5", "30.0 90.0 40.0 []\n");
        assertTrue(out.split("range \\(50 blocks").length == 2);
    }

    @Test
    public void blindness() throws Exception {
        assertTrue(run("/s\nmove 0 60 0\ntick 1\nmove 0 70 0\ntick 5", "70.0 0.0 []\n").contains("60.0 0.0 [BLINDNESS]"));
    }

    @Test
    public void modeChangedElsewhere() throws Exception {
        // With the mode changed outside the command, a player 99 blocks out is no longer pulled
        // back.
        run("/s\ntick 1\nmode SURVIVAL\ntick 5\nmove 99 64 0\ntick 5", "99.0 64.0 0.0 []\n");
    }
}
