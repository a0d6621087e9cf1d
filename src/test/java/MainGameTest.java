/*
 * Runs MainGame.main with scripted input to check the version counter, the start menu, saving a
 * new hero and loading a saved one. Saves are read back with ObjectInputStream.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.Scanner;
import org.junit.Test;

public class MainGameTest {

    /**
     * Reads the first number in version.txt and gives 0 when the file does not exist.
     */
    private static double version() throws Exception {
        File text = new File("version.txt");
        if(!text.exists()){
            return 0;
        }
        try(Scanner in = new Scanner(text)){
            return in.nextDouble();
        }
    }

    @Test
    public void startCountsTheVersionUpAndExitsOnThree() throws Exception {
        double before = version();
        // "abc" is not a menu choice, so the start menu is expected twice before "3" exits.
        String out = Terminal.play(() -> MainGame.main(new String[0]), "abc", "3");
        // Each start is expected to add 0.0001 to the stored version.
        assertEquals(before + 0.0001, version(), 1e-9);
        assertTrue(out.contains("-------Welcome-------"));
        assertTrue(out.contains("Version: "));
        assertTrue(out.contains("]   100%     \n"));
        assertEquals(2, Terminal.count(out, "Enter '1' to start a new game"));
        assertTrue(out.endsWith("Goodbye.\n"));
    }

    @Test
    public void newGameSavesTheHeroAndOpensExplore() throws Exception {
        new File("Tess.ser").delete();
        // "1" starts a new game named Tess, and "0" leaves Explore.
        String out = Terminal.play(() -> MainGame.main(new String[0]), "1", "Tess", "0");
        assertTrue(out.contains("Name: Tess"));
        assertTrue(out.contains("Weapon Name: "));
        assertTrue(out.contains("Explore Menu:"));
        // Deserializing Tess.ser proves the new hero was written under its own name.
        try(ObjectInputStream ois = new ObjectInputStream(new FileInputStream("Tess.ser"))){
            assertEquals("Tess", ((Hero) ois.readObject()).getName());
        }
    }

    @Test
    public void loadGameRetriesUnknownNamesAndReturnsToTheMenuOnMm(){
        Hero saved = new Hero();
        saved.setName("Lore");
        saved.setExp(42);
        // The save is written directly so that the load path has a file to find.
        MainGame.saveGame("Lore.ser", saved);
        String out = Terminal.play(() -> MainGame.main(new String[0]),
                "2", "Nobody", "mm", "2", "Lore", "0");
        assertEquals(1, Terminal.count(out, "Filename not found, please try again."));
        assertEquals(2, Terminal.count(out, "Enter '1' to start a new game"));
        assertTrue(out.contains("Name: Lore\n"));
        assertTrue(out.contains("Exp: 42\n"));
    }
}
