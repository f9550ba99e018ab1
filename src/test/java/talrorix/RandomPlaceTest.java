/*
 * Drives the plugin through the Bukkit server imitation: each test passes command lines to
 * Server.main, which loads the class named as main in plugin.yml, and compares everything printed
 * to standard output.
 */
package talrorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class RandomPlaceTest {

    private static String run(String... lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Server sends command replies to System.out::println and prints each placed type, so
        // capturing standard output catches both.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Server.main(lines);
        return out.toString("UTF-8");
    }

    @Test
    public void enableAndDisable() throws Exception {
        // The second line's prefix and upper case are stripped only to find the command, so it
        // still reaches randomplace.
        assertEquals("\u00a7aRandom Place challenge enabled!\n\u00a7cRandom Place challenge is already enabled!\n"
                + "\u00a7aRandom Place challenge disabled.\n\u00a7cRandom Place challenge not enabled!\n",
                run("randomplace enable", "RandomPlace:randomplace ENABLE", "randomplace disable", "randomplace disable"));
    }

    @Test
    public void usage() throws Exception {
        String usage = "\u00a7cInvalid Usage. Please try:\n\u00a7a/randomplace enable\n\u00a7a/randomplace disable\n";
        // An unknown subcommand and a missing argument both print the same usage text.
        assertEquals(usage + usage, run("randomplace start", "randomplace"));
    }

    @Test
    public void placing() throws Exception {
        assertEquals("GLASS\n", run("place glass"));
        // A third word on the last line makes Server mark that placement as cancelled.
        String placed = run(("randomplace enable" + "\nplace glass".repeat(40) + "\nplace glass cancelled").split("\n"));
        // The enable message comes first, then exactly 40 types, so the cancelled placement must
        // print nothing.
        assertTrue(placed.matches(".+\n((STONE|DIRT|GLASS)\n){40}"));
        assertTrue(placed.contains("STONE") && placed.contains("DIRT"));
    }
}
