/*
 * Tests Inventory by seeding a hero with raw item strings of the form name_description_code and
 * scripting the menus through Terminal.play. Stats, status and the inventory listing are checked
 * afterwards. Fixed-face dice replace a weapon's random rolls, so a repair outcome is certain.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class InventoryTest {

    /**
     * Each string is added as given, so its slot number is its place in the argument list,
     * starting at 1.
     */
    private static Hero hero(String... items){
        Hero hero = new Hero();
        hero.setName("Inga");
        for(String item : items){
            hero.addItemToInv(item);
        }
        return hero;
    }

    /** A die that always shows the same face. */
    private static RDN die(int face){
        // The constructor argument does not matter, because RN is overridden to return face every
        // time.
        return new RDN(1){
            @Override
            public int RN(){
                return face;
            }
        };
    }

    @Test
    public void theNumberShownIsTheItemUsedRemovedAndChecked(){
        Hero hero = hero("Basic Health Increase_Restores health by 10 pts._P#B#HE",
                "Super Health Increase_Restores health by 20 pts._P#S#HE",
                "Basic Repel_Repel attacks for 20 steps._O#B#RE",
                "Basic Anti-Burn_Removes burn effect. 25% chance._A#B#BU");
        // The first four pairs use items 2, 1, 3 and 4 through options 6, 6, 7 and 8. The rest
        // retry an emptied slot, slot 0, slot 16 and "x" across several options.
        String out = Terminal.play(() -> new Inventory(hero),
                "6", "2", "", "6", "1", "", "7", "3", "", "8", "4", "",
                "6", "1", "", "6", "0", "", "6", "16", "", "6", "x", "", "7", "x", "", "8", "x", "",
                "2", "x", "", "3", "x", "", "0");
        // 330 is the health expected after the 10 and 20 point health items have both been used.
        assertEquals(330, hero.getHealth());
        assertTrue(out.contains("Please make a valid choice."));
        assertTrue(out.contains("\nAnti\n"));
        assertEquals(1, Terminal.count(out, "Item usage not successful."));
        assertEquals(5, Terminal.count(out, "No item to use"));
        String items = Terminal.play(hero::getItemInventory);
        // Items 1 to 3 are expected gone, while the anti-burn item keeps slot 4, so removing an
        // item does not renumber the others.
        assertFalse(items.contains("\n 1   ") || items.contains("\n 2   ") || items.contains("\n 3   "));
        assertTrue(items.contains("\n 4   Basic Anti-Burn "));
    }

    @Test
    public void pointEnhancersRaiseAttackWeaponHealthAndWeaponAttack(){
        Hero hero = hero("Basic Atk. Increase_Increase atk. by 10 pts._P#B#AP",
                "Super Weapon Health Increase_Restores weapon health by 20 pts._P#S#WH",
                "Mega Weapon Atk. Increase_Increase weapon atk. by 40 pts._P#M#WP");
        int weaponAttack = hero.getWeaponAttack();
        String out = Terminal.play(() -> new Inventory(hero),
                "6", "1", "", "6", "2", "", "6", "3", "", "1", "", "0");
        // Attack is expected to reach 20 and the weapon stat 120, and the weapon attack to rise by
        // exactly 40 from the value read before.
        assertEquals(20, hero.getAttack());
        assertEquals(120, hero.getWeaponStat());
        assertEquals(weaponAttack + 40, hero.getWeaponAttack());
        // Option "1" is expected to print the weapon's attack and health, in that order.
        assertTrue(out.contains("Attack: " + (weaponAttack + 40) + "\nHealth: 120\n"));
        assertFalse(Terminal.play(hero::getItemInventory).contains("\n 1   "));
    }

    @Test
    public void theParalysisCureCuresParalyze(){
        Hero hero = hero("Hyper Anti-Paralyze_Removes paralysis effect. 100% chance._A#H#PA");
        // Setting Paralyze first gives the cure a status to reset to Normal.
        hero.setStatus("Paralyze");
        Terminal.play(() -> new Inventory(hero), "6", "1", "", "0");
        assertEquals("Normal", hero.getStatus());
    }

    @Test
    public void aBrokenWeaponEmptiesItsSlotWithoutCrashingLaterChoices(){
        Hero hero = hero();
        // The debug menu breaks the weapon; weapon attack twice, a repair, then a removal by a
        // name that is not in the inventory.
        String out = Terminal.play(() -> Battle.Fight(hero, new Enemy()), Terminal.thenZeros(
                "1988", "Weapon", "setStat", "0", "x", "",
                "2", "", "2", "",
                "3", "4", "", "0",
                "1988", "Weapon", "removeWeapon", "Foo", "x", ""));
        // Each of the two weapon attacks after the debug break is expected to report the broken
        // weapon rather than throw.
        assertEquals(2, Terminal.count(out, "Your weapon is broken."));
        assertTrue(out.contains("----Explore Stuff----"));
    }

    @Test
    public void aRepairThatBreaksTheWeaponDoesNotPutItBack(){
        Hero hero = hero();
        // The equipped weapon's inventory entry is swapped for one made at stat 5, so both agree
        // before the repair.
        String before = hero.weaponToString(hero.getWeaponObject());
        hero.removeWeapon(before);
        hero.setWeaponStat(5);
        hero.addWeaponToInv(hero.weaponToString(hero.getWeaponObject()));
        // An odd chance fails the repair, and 6 * 2 takes 12 health.
        hero.getWeaponObject().rnchance = die(1);
        hero.getWeaponObject().rnrepair1 = die(6);
        String out = Terminal.play(() -> new Inventory(hero), "4", "", "1", "", "0");
        assertTrue(out.contains("You broke your weapon"));
        // Once the repair breaks the weapon, no equipped weapon may be listed.
        assertFalse(out.contains("Currently Equipped..."));
    }
}
