/*
 * Drives Store with scripted lines to check menu validation, the money shown, the price taken and
 * the item added.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class StoreTest {

    @Test
    public void buyingTakesThePriceAndAddsTheItem(){
        Hero hero = new Hero();
        hero.setMoney(100);
        // "abc" and "9" each print the warning, "1" buys the first item and "0" leaves.
        String out = Terminal.play(() -> new Store(hero), "abc", "9", "1", "0");
        assertEquals(2, Terminal.count(out, "Please enter a valid menu choice."));
        assertTrue(out.contains("Your money: $100.00"));
        int at = out.indexOf("You have bought ") + "You have bought ".length();
        // The bought name is cut from the purchase message, between "You have bought " and the
        // closing period.
        String bought = out.substring(at, out.indexOf(".\n", at));
        double price = 100 - hero.getMoney();
        assertTrue(out.contains("1. Item: " + bought));
        // The price, read off the fall in money, must be one of five allowed values.
        assertTrue(price == 5 || price == 10 || price == 15 || price == 25 || price == 50);
        assertTrue(Terminal.play(hero::getItemInventory).contains("\n 1   " + bought + " "));
    }

    @Test
    public void tooLittleMoneyBuysNothing(){
        Hero hero = new Hero();
        // A new hero is expected to start with 0 money, so even the first item is out of reach.
        String out = Terminal.play(() -> new Store(hero), "1", "0");
        assertTrue(out.contains("You do not have enough money for that item."));
        assertEquals(0.0, hero.getMoney(), 0);
        assertFalse(Terminal.play(hero::getItemInventory).contains("\n 1   "));
    }
}
