/*
 * Tests the plug-in end to end: each test writes a script of joins, ops and typed lines to
 * standard input, runs the stub server's main, and compares every message players were sent, which
 * the Player stub prints to standard output.
 */
package com.RenmeVio.FakeOP;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

// Core's lists are static, so each test has its own players.
public class CoreTest {

    private static String play(String input) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(printed));
        try {
            Server.main(null);
        } finally {
            // Restored in finally so a failing run does not leave later output captured.
            System.setOut(out);
        }
        return printed.toString();
    }

    @Test
    public void opfFakeOpsAnOnlinePlayerForOpsOnly() throws Exception {
        // Alice's /opf for Dave, who never joined, fails; her bare /opf and non-op Bob's /opf
        // print nothing. Only /opf Bob succeeds.
        assertEquals("[Alice] Player was not found!\n"
                + "[Bob] You have been opped!\n"
                + "[Alice] Successfully FakeOpped, Bob\n"
                + "[Alice] Bob's next 5 commands will be shown to you in chat!\n",
                play("op Alice\nBob\nAlice /opf Dave\nAlice /opf\nBob /opf Alice\nAlice /opf Bob\n"));
    }

    @Test
    public void nextFiveCommandsAreShownToOps() throws Exception {
        String typed = "op Erin\nFrank\nGrace\nErin /opf Frank\n";
        String shown = "";
        for (int i = 1; i <= 5; i++) {
            typed += "Frank /" + i + "\n";
            shown += "[Erin] Frank used the command: /" + i + "\n";
        }
        // The greedy (?s) pattern cuts everything through the last "chat!\n" line, leaving only
        // the shown commands. Only op Erin sees them, non-op Grace sees none, and /6 is past the
        // five.
        assertEquals(shown, play(typed + "Frank /6\n").replaceFirst("(?s).*chat!\n", ""));
    }
}
