/*
 * Drives Battle through Terminal.play with scripted lines, then checks the printed text and the
 * hero's exp, money, health, weapon and inventory after dying, killing and escaping.
 */
import static org.junit.Assert.*;

import java.io.File;
import org.junit.Test;

public class BattleTest {

    private static Hero hero(String name){
        Hero hero = new Hero();
        hero.setName(name);
        return hero;
    }

    @Test
    public void deathCostsExpAndAQuarterOfTheMoneyAndRevivesTheHero(){
        Hero hero = hero("Dain");
        hero.setExp(100);
        hero.setMoney(40);
        // Removing any old save first means the final exists check proves this battle wrote
        // Dain.ser.
        new File("Dain.ser").delete();
        // A punch, the inventory and back, then the debug menu sets the hero's health to 0.
        String out = Terminal.play(() -> new Battle(hero),
                "1", "", "3", "0", "1988", "Hero", "setHealth", "0", "x", "", "0");
        assertTrue(out.contains("Dain attacks the "));
        assertTrue(out.contains("You are dead."));
        // A quarter of 40 is 10, which leaves 30. Exp is expected to fall from 100 to 50 and
        // health to come back as 50.
        assertTrue(out.contains("You have lost $10.00"));
        assertEquals(50, hero.getExp());
        assertEquals(30.0, hero.getMoney(), 1e-9);
        assertEquals(50, hero.getHealth());
        assertTrue(out.contains("----Explore Stuff----"));
        assertTrue(new File("Dain.ser").exists());
    }

    @Test
    public void killByWeaponPaysExpAnItemAndMoney(){
        Hero hero = hero("Kira");
        Enemy foe = new Enemy();
        // With health at 1, a single weapon attack (line "2") is expected to kill the foe.
        foe.setHealth(1);
        String out = Terminal.play(() -> Battle.Fight(hero, foe), "2", "", "0");
        assertTrue(out.contains("The enemy is dead."));
        assertTrue(hero.getExp() >= 1 && hero.getExp() <= 3);
        // The reward is expected to fall between 1.33 and 13.3, and the weapon stat to drop below
        // 100 but stay above 94.
        assertTrue(hero.getMoney() >= 1.33 - 1e-9 && hero.getMoney() <= 13.3 + 1e-9);
        assertTrue(hero.getWeaponStat() <= 100 && hero.getWeaponStat() > 94);
        assertTrue(Terminal.play(hero::getItemInventory).contains("\n 1   "));
    }

    @Test
    public void escapePaysNothing(){
        Hero hero = hero("Esca");
        Enemy foe = new Enemy();
        // thenZeros feeds nothing but 0, so escape is tried repeatedly until it succeeds.
        String out = Terminal.play(() -> Battle.Fight(hero, foe), Terminal.thenZeros());
        assertTrue(out.contains("You have successfully escaped..."));
        assertEquals(0, hero.getExp());
        assertEquals(0.0, hero.getMoney(), 0);
        assertFalse(Terminal.play(hero::getItemInventory).contains("\n 1   "));
    }
}
