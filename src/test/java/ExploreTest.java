/*
 * Plays one Explore session covering an invalid number, a non-number, the store, the beta option
 * and a trip north, then checks the prompts, the travel message and the save file.
 */
import static org.junit.Assert.*;

import java.io.File;
import org.junit.Test;

public class ExploreTest {

    @Test
    public void menuRejectsBadChoicesOpensStoreAndInventoryTravelsAndSaves(){
        Hero hero = new Hero();
        hero.setName("Wanda");
        new File("Wanda.ser").delete();
        String out = Terminal.play(() -> new Explore(hero), Terminal.thenZeros(
                "7", "", "x", "",
                "3", "0", "",
                "4", "0",
                "1", "n", "N", ""));
        assertTrue(out.contains("Please enter a valid menu choice.\nPress enter to continue..."));
        assertTrue(out.contains("--------Store--------"));
        assertTrue(out.contains("This option is an Beta v3 build."));
        // The direction prompt is expected twice, once for "n" and once for "N", before north
        // travel is reported.
        assertEquals(2, Terminal.count(out, "Please type a direction"));
        assertTrue(out.contains("You have travelled north."));
        // Meeting an enemy is random, so the test only requires the encounter message and the
        // battle banner to appear together.
        assertEquals(out.contains("You have stumbled upon an enemy."), out.contains("--The Battle Begins--"));
        assertTrue(new File("Wanda.ser").exists());
    }
}
