/*
 * Runs a console menu that reads choices from standard input and applies them to one Hero until
 * the user enters 0. Each numbered choice prints a listing through the Hero's display methods,
 * reads a slot number, screens it with isInt and calls the matching Hero method. Weapon changes
 * remove the equipped weapon's old string, change the Weapon, and add the new string back. Using
 * an item turns the stored item field into an Item and dispatches on its category, while pauseProg
 * and lb wait for Enter and push old output off the screen between steps.
 */
import java.io.Serializable;
import java.util.Scanner;

public class Inventory implements Serializable {
    /**
     * Building an Inventory runs the whole menu at once and returns only after the user leaves it.
     */
    public Inventory(Hero hero){
        invMainMenu(hero);
    }
    
    /**
     * Non-numeric entries skip the switch and redraw the menu. The loop ends only on the exact
     * text "0", so "00" runs the empty case 0 but then loops again.
     */
    public static void invMainMenu(Hero loader){
        lb();
        // A single Scanner serves the whole menu and reads one whitespace-separated token at each
        // prompt.
        Scanner scan = new Scanner(System.in);
        String selection;
        do{
            System.out.println("\n\n\n\n\n\n\n\n\n\n\n");
            System.out.println("This option is an Beta v3 build.");
            System.out.println("Please select what you would like to do: ");
            System.out.println("------WEAPONS------");
            System.out.println("1. View Weapon Inventory");
            System.out.println("2. Switch your current weapon.");
            System.out.println("3. Remove a weapon from the inventory.");
            System.out.println("4. Attempt to repair your current weapon (CHANCE TO REDUCE WEAPON HEALTH)");
            System.out.println("------ITEMS------");
            System.out.println("5. View Item Inventory.");
            System.out.println("6. Use an item in your inventory.");
            System.out.println("7. Remove an item from the inventory.");
            System.out.println("8. Check the full stats for a single item in your inventory. --DEBUG INFO--");
            System.out.println("20. **TESTING ONLY** Add random weapon to inventory.");
            System.out.println("21. **TESTING ONLY** Add random item to inventory.");
            System.out.println("22. **TESTING ONLY** View raw item data.");
            System.out.println("0. Return to previous menu.");
            selection = scan.next();
            if(isInt(selection)){
                switch(Integer.parseInt(selection)){
                    case 1:
                        lb();
                        loader.getInventory();
                        System.out.println("\n\n");
                        pauseProg();
                        break;
                        
                    case 2:
                        lb();
                        loader.getInventory();
                        System.out.println("\nPlease enter the number of the weapon that you want to switch out: ");
                        String switcher = scan.next();
                        // A non-numeric entry is screened by isInt and counts as an invalid choice.
                        if(isInt(switcher) && loader.getInvSizeA()>=Integer.parseInt(switcher))
                            loader.switchWeapon(Integer.parseInt(switcher));
                        else
                            System.out.println("Please make a valid choice.");
                        pauseProg();
                        break;
                        
                    case 3:
                        lb();
                        loader.getInventory();
                        System.out.println("\nPlease enter the number of the weapon that you want to remove:");
                        String remover = scan.next();
                        // Non-numeric input is ignored here; the bounds and the refusal to remove
                        // slot 0 are enforced in destroyWeapon.
                        if(isInt(remover))
                            loader.destroyWeapon(Integer.parseInt(remover));
                        pauseProg();
                        break;
                        
                    case 4:
                        lb();
                        // The encoding is taken before the repair because removeWeapon matches
                        // exact strings and the repair can change the stat part.
                        String loaderString = loader.weaponToString(loader.getWeaponObject());
                        loader.repairWeapon();
                        // When slot 0 holds this encoding it is cleared, and the add below refills
                        // it as the first free slot; e.g. if the stat drops from 20 to 15,
                        // "Axe-5-20-3" becomes "Axe-5-15-3" in slot 0.
                        loader.removeWeapon(loaderString);
                        // A weapon that the repair broke (health at or below 0) is not re-added.
                        if(loader.getWeaponStat() <= 0){}
                        else{
                            loader.addWeaponToInv(loader.weaponToString(loader.getWeaponObject()));
                        }
                        pauseProg();
                        break;
                        
                    case 5:
                        lb();
                        loader.getItemInventory();
                        pauseProg();
                        break;
                    case 6:
                        lb();
                        loader.getItemInventory();
                        System.out.println("\nPlease enter the number of the item that you want to use: ");
                        // The shown list is one-based, so the number typed less one is the slot,
                        // e.g. entry 3 becomes 2 and reads inventoryB[2]; a non-numeric entry counts as 0.
                        String user = scan.next();
                        int choice = isInt(user) ? Integer.parseInt(user) : 0;
                        choice -= 1;
                        // getItem returns the item's third field, or "N#N#N" for a bad or empty
                        // slot, and that string becomes the Item whose category picks the branch
                        // below.
                        String loaderToString = loader.getItem(choice);
                        Item loaderToItem = new Item(loaderToString);
                        String itemPassTest = loaderToItem.getPassEffect();
                        System.out.println(itemPassTest);
                        String itemEffectSel = loaderToItem.getCategory();
                        String itemName = loaderToItem.getName();
                        // Each effect branch uses up the item with destroyItem at the chosen slot;
                        // "NULL" and any other category leave the inventory unchanged.
                        switch(itemEffectSel){
                            case "Anti-status":
                                // The cure takes effect only when the item's name equals the
                                // hero's current status text, but a mismatch or a failed pass
                                // still uses up the item.
                                if(itemPassTest.equals("TRUE")){
                                    if(itemName.equals(loader.getStatus())){
                                        loader.setStatus("Normal");
                                        loader.destroyItem(choice);
                                    }
                                    else{
                                        System.out.println("This item has no effect.");
                                        loader.destroyItem(choice);
                                    }
                                }
                                else{
                                    System.out.println("Item failed");
                                    loader.destroyItem(choice);
                                }
                            break;
                                
                            case "Point Enhancers":
                                if(itemName.equals("Potion")){
                                    int currentHealth = loader.getHealth();
                                    // For potions the pass effect must parse as an integer amount;
                                    // e.g. health 250 and an effect of 50 set health to 300, and
                                    // the three printed numbers are before, amount and after.
                                    int itemRegen = Integer.parseInt(itemPassTest);
                                    int combat = currentHealth + itemRegen;
                                    loader.setHealth(combat);
                                    System.out.println(currentHealth);
                                    System.out.println(itemRegen);
                                    System.out.println(combat);
                                    loader.destroyItem(choice);
                                }
                                else if(itemName.equals("Atk. Increase")){
                                    // Raises the base attack only; totalatk, shown as the attack
                                    // with weapon, is not touched.
                                    loader.setAttack(loader.getAttack() + Integer.parseInt(itemPassTest));
                                    loader.destroyItem(choice);
                                }
                                else{
                                    // The weapon's encoding is captured and removed before the
                                    // change and re-added after it, as in Battle.
                                    String removeWeapon = loader.weaponToString(loader.getWeaponObject());
                                    loader.removeWeapon(removeWeapon);
                                    // Any other name in this category falls to the else branch and
                                    // raises the weapon's attack.
                                    if(itemName.equals("Weapon Health Increase"))
                                        loader.setWeaponStat(loader.getWeaponStat() + Integer.parseInt(itemPassTest));
                                    else
                                        loader.setWeaponAttack(loader.getWeaponAttack() + Integer.parseInt(itemPassTest));
                                    // The re-add fills the first free slot, which is slot 0 when
                                    // the old encoding was cleared from there.
                                    loader.addWeaponToInv(loader.weaponToString(loader.getWeaponObject()));
                                    loader.destroyItem(choice);
                                }
                            break;
                                
                                
                            case "NULL":
                            break;
                                
                                
                            default:
                            break;
                        }
                        pauseProg();
                        break;
                    
                    case 7:
                        lb();
                        loader.getItemInventory();
                        System.out.println("\nPlease enter the number of the item that you want to remove: ");
                        String removal = scan.next();
                        // The entry is one-based, so 4 clears slot 3; a non-numeric entry becomes
                        // -1, which destroyItem rejects.
                        loader.destroyItem(isInt(removal) ? Integer.parseInt(removal) - 1 : -1);
                        pauseProg();
                        break; 
                        
                    case 8:
                        lb();
                        loader.getItemInventory();
                        System.out.println("\nPlease enter the number of the item that you want to check the stats on:");
                        String checker = scan.next();
                        String loaderItem = loader.getItem(isInt(checker) ? Integer.parseInt(checker) - 1 : -1);
                        // The Item is built and then discarded, so only the work its constructor
                        // does with the string matters here.
                        new Item(loaderItem);
                        pauseProg();
                        break;
                    
                    case 20:
                        //Adds a new random weapon for testing
                        Weapon weapon = new Weapon();                        
                        // The weapon lands in the first free slot or is dropped when all six are
                        // full; cases 20 to 22 return to the menu without a pause.
                        loader.addWeaponToInv(loader.weaponToString(weapon));
                        break;
                    case 21:
                        Item item = new Item();
                        // Stores the item in its itemToString form, built from the three values
                        // its getters return.
                        loader.addItemToInv(item.itemToString(item.getItemName(),item.getEffect(),item.getIC()));
                        break;
                    
                    case 22:
                        loader.getRawInv();
                        break;
                        
                    case 0:
                    default:
                        break;      
         }
        }
      }while(!(selection.equals("0")));
    }
    /**
     * A fresh Scanner waits for one line, and the screen is cleared afterwards so the menu redraws
     * on a blank page.
     */
    public static void pauseProg(){
        System.out.println("Press enter to continue...");
        Scanner s = new Scanner(System.in);
        s.nextLine();
        lb();
    }
    
    public static void lb(){
        // Pushes earlier output off a terminal screen with a run of blank lines.
        System.out.println("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
    }

    /**
     * Returns true exactly when Integer.parseInt accepts x: "12" and "-3" pass, while "1.5", ""
     * and "3000000000", which is above the int range, fail.
     */
    public static boolean isInt(String x) {
        try{
            Integer.parseInt(x);
            return true;
        }
    catch(NumberFormatException e)
        {
          return false;
        }
    }
}
