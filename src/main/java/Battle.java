/*
 * Runs one turn-based console fight between a Hero and an Enemy, reading menu tokens from standard
 * input until either side's health is zero or below. Each choice changes the two objects only
 * through their getters and setters. An attack sets aaron, so a kill pays experience, an item and
 * money, while an escape forces the enemy's health to -5 to end the loop without reward. After the
 * loop a dead hero is penalised and revived, the hero is serialized to its name plus ".ser", and
 * control passes to a new Explore. Explore can in turn construct a new Battle, so the two classes
 * chain through nested constructor calls rather than returning to each other.
 */
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Scanner;

public class Battle implements Serializable
{

    private String heroname;

    /**
     * All the work happens inside the constructor: it runs a complete fight against a freshly
     * built Enemy and only returns once the Explore that Fight starts has returned.
     */
    public Battle (Hero hero)
    {
        Fight(hero, new Enemy());
    }
    
    /**
     * hero and enemy must be non-null. Both are mutated in place, and the hero is saved and handed
     * on to Explore whatever the outcome.
     */
    public static void Fight(Hero hero, Enemy enemy)
    {
        // This Item is used only in the punch case, to turn the enemy's rolla value into a status
        // name for the hero.
        Item item = new Item();
        lb();
        System.out.println("---------------------");
        System.out.println("--The Battle Begins--");
        System.out.println("---------------------");
        // next() reads whitespace-separated tokens, so typing "1 1" on one line feeds two menu
        // choices in a row.
        Scanner scan = new Scanner(System.in);
        // Captured before any damage, this starting health is the base for the kill reward, and an
        // escape zeroes it. For example, an enemy starting at 40 health with rgxp 2 pays 40 * 3 =
        // 120 exp.
        int xpmoment = enemy.getHealth();
        int aaron = 0; // 1 once the hero has attacked, which earns experience on a kill
        // This is a do-while, so the menu is shown once even if a side enters the fight with
        // health already at zero or below.
        do{
            System.out.println("Your current stats are:\n");
            System.out.println(hero.getStats());
            System.out.println("Your current weapon selected is:\n");
            System.out.println(hero.getWeaponStats());
            System.out.println("The enemies current stats are:\n");
            System.out.println(enemy.getStats());
            System.out.println("Battle Menu:\n");
            System.out.println("1. Attack the enemy with your fists.");
            System.out.println("2. Attack the enemy with " + hero.getWeaponName());
            System.out.println("3. Check inventory...(Beta Version).");
            System.out.println("0. Try to escape.");
            System.out.println("Please select a number.\n");
            String choice = scan.next();

            // isInt screens the token first, so the parseInt in the switch below cannot throw and
            // non-numeric input lands in the outer else branch.
            if(isInt(choice)){
                lb();
                switch(Integer.parseInt(choice))
                {
                    case 1: // Punch Enemy
                    // Three independent RDN objects are created for each punch. The enemy's reply
                    // attacktwo is drawn from heroAttack, while the enemyAttack roll rolla is used
                    // only to pick a status.
                    RDN heroAttack = new RDN(15);
                    RDN enemyAttack = new RDN(5);
                    RDN statusA = new RDN(50);
                    int attackone = heroAttack.RN();
                    int attacktwo = heroAttack.RN();
                    int rolla = enemyAttack.RN();
                    int statusint = statusA.RN();
                    System.out.println(hero.getName() + " attacks the " + enemy.getName() + " and does " + attackone + " damage.");
                    // Health is reduced without a floor, so it can go negative. The loop condition
                    // treats any value of zero or below as dead.
                    enemy.setHealth(enemy.getHealth() - attackone);
                    System.out.println("The " + enemy.getName() + " now has " + enemy.getHealth() + " health left.");
                    System.out.println("The " + enemy.getName() + " attacks " + hero.getName() + " and does " + attacktwo + " damage.");
                    // The enemy hits back even if the punch just took it to zero or below, so both
                    // sides can fall in the same turn. In that case both end-of-fight blocks run.
                    hero.setHealth(hero.getHealth() - attacktwo);
                    System.out.println(hero.getName() + " now has " + hero.getHealth() + " health left.");
                    // A status is applied only when statusint is above 35. Item converts rolla
                    // into a name, and that name is copied onto the hero.
                    if(statusint > 35){
                        item.setStatusName(rolla);
                        hero.setStatus(item.getStatusName());
                        System.out.println("You have been hurt by the enemy.");
                        System.out.println("Your status: " + hero.getStatus());
                    }
                    pauseProg();
                    aaron = 1;
                    break;

                    case 2: // Weapon Enemy
                    // The weapon can attack only while its stat is above zero. At zero or below it
                    // is treated as broken and dropped, and no damage is exchanged that turn.
                    if(hero.getWeaponStat() > 0){
                        RDN weaponAttack = new RDN(15);
                        RDN randomweakness = new RDN(6);
                        int weaponweakness = randomweakness.RN();
                        // The hero's hit is one roll plus getAttackWeapon(), while the enemy's
                        // reply is the sum of two rolls from the same RDN.
                        int weaponone = weaponAttack.RN() + hero.getAttackWeapon();
                        int weapontwo = weaponAttack.RN() + weaponAttack.RN();
                        System.out.println(hero.getName() + " attacks the " + enemy.getName() + " and does " + weaponone + " damage.");
                        enemy.setHealth(enemy.getHealth() - weaponone);
                        System.out.println("The " + enemy.getName() + " now has " + enemy.getHealth() + " health left.");
                        System.out.println("The " + enemy.getName() + " attacks " + hero.getName() + " and does " + weapontwo + " damage.");
                        hero.setHealth(hero.getHealth() - weapontwo);
                        System.out.println(hero.getName() + " now has " + hero.getHealth() + " health left.");
                        aaron = 1;
                        // Weapons sit in the inventory as encoded strings, so changing the stat is
                        // done as a sequence. First the current encoding is captured and removed,
                        // then the stat is changed, and finally the re-encoded string is added.
                        // Capturing before setWeaponStat ensures that the removal uses the
                        // encoding from before the change.
                        String removeWeapon = hero.weaponToString(hero.getWeaponObject()); // Grabs weapon
                        hero.removeWeapon(removeWeapon);
                        // weaponweakness wears the weapon down each use. Once the stat reaches
                        // zero or below, the next weapon choice takes the broken branch.
                        hero.setWeaponStat(hero.getWeaponStat() - weaponweakness);
                        String addWeapon = hero.weaponToString(hero.getWeaponObject()); //Encodes weapon with new Stat
                        hero.addWeaponToInv(addWeapon); //Adds weapon to inv.
                    }else
                    {
                        // This branch leaves aaron unchanged and costs no health on either side.
                        String brokenW = hero.weaponToString(hero.getWeaponObject());
                        System.out.println("Your weapon is broken.");
                        hero.removeWeapon(brokenW);
                        System.out.println("It has been removed from your inventory...You need to select a new one.");
                    }

                    pauseProg();
                    break;

                    case 3: //Inventory
                    // Opening the inventory is not a turn: no damage is exchanged and the loop
                    // simply redisplays the stats.
                    new Inventory(hero);
                    break;

                    case 0: // Try to run away
                    {
                        // Clearing aaron on any escape attempt, even a failed one, means earlier
                        // attacks stop counting. Only a later attack sets it again and makes a
                        // kill pay.
                        aaron = 0;
                        RDN run = new RDN(11);
                        int rone = run.RN();
                        // On a failed escape the enemy gains health equal to the roll. For
                        // example, with health 20 and rone 7 (odd), it goes to 27.
                        int etwo = enemy.getHealth() + rone;

                        // An even rone escapes by setting enemy health to -5, which ends the loop
                        // through the enemy-dead branch. Because aaron is 0 and xpmoment is 0, no
                        // reward is paid there.
                        if(rone%2 == 0){
                            enemy.setHealth(-5);
                            System.out.println("You have successfully escaped...");
                            xpmoment = 0;
                        }else{
                            enemy.setHealth(etwo);
                        }
                    }
                    break;

                    // This code is not listed in the menu. The debug loop below repeats until a
                    // token other than Hero, Enemy or Weapon is entered.
                    case 1988: //Developer Menu
                    {
                        boolean edit = false;
                        do{
                            System.out.println("Welcome to the debug menu");
                            System.out.println("Type the name of the object you want to edit.");
                            System.out.println("Choices (Case Sensitive): Hero, Enemy, Weapon.");
                            System.out.println("Type anything else to exit to the game.");
                            String changeness = scan.next();
                            // An unknown method name inside a sub-switch matches no case and just
                            // shows the debug menu again. Only an unknown object name sets edit
                            // and leaves.
                            switch(changeness)
                            {
                                case "Hero":
                                System.out.println("Please type what you would like to do with the Hero object: ");
                                System.out.println("Choices (Case Sensitive): getStats, setName, setAttack, setDefense, setExp,");
                                System.out.println("setHealth.");
                                String methodtwo = scan.next();
                                switch(methodtwo)
                                {
                                    case "getStats":
                                    System.out.println(hero.getStats());
                                    break;

                                    case "setName":
                                    System.out.println("Enter new name: ");
                                    String tname = scan.next();
                                    hero.setName(tname);
                                    System.out.println("The name has been changed to " + hero.getName());
                                    break;

                                    case "setAttack":
                                    System.out.println("Enter new Attack: ");
                                    String nattack = scan.next();
                                    // A non-numeric token keeps the current value, as nothing in
                                    // Fight catches a NumberFormatException.
                                    int conAtt = isInt(nattack) ? Integer.parseInt(nattack) : hero.getAttack();
                                    hero.setAttack(conAtt);
                                    System.out.println("The Attack has been changed to " + hero.getAttack());
                                    break;

                                    case "setDefense":
                                    System.out.println("Enter new Defense: ");
                                    String ndefense = scan.next();
                                    int conDef = isInt(ndefense) ? Integer.parseInt(ndefense) : hero.getDefense();
                                    hero.setDefense(conDef); 
                                    System.out.println("The Defense has been changed to " + hero.getDefense());
                                    break;

                                    case "setExp":
                                    System.out.println("Enter new Exp: ");
                                    String nexp = scan.next();
                                    int conExp = isInt(nexp) ? Integer.parseInt(nexp) : hero.getExp();
                                    hero.setExp(conExp);
                                    System.out.println("The Exp has been changed to " + hero.getExp());
                                    break;

                                    case "setHealth":
                                    System.out.println("Enter new Health: ");
                                    String nHealth = scan.next();
                                    int conHealth = isInt(nHealth) ? Integer.parseInt(nHealth) : hero.getHealth();
                                    hero.setHealth(conHealth);
                                    System.out.println("The Health has been changed to " + hero.getHealth());
                                    break;
                                }
                                break;

                                case "Enemy":
                                System.out.println("Please type what you would like to do with the Enemy object: ");
                                System.out.println("Choices (Case Sensitive): getStats, setName, setAttack, setDefense.");
                                String methodthree = scan.next();
                                switch(methodthree)
                                {
                                    case "getStats":
                                    System.out.println(enemy.getStats());
                                    break;

                                    case "setName":
                                    System.out.println("Enter new name: ");
                                    String tname = scan.next();
                                    enemy.setName(tname);
                                    System.out.println("The name has been changed to " + enemy.getName());
                                    break;

                                    case "setAttack":
                                    System.out.println("Enter new Attack: ");
                                    String nattack = scan.next();
                                    int conAtt = isInt(nattack) ? Integer.parseInt(nattack) : enemy.getAttack();
                                    enemy.setAttack(conAtt);
                                    System.out.println("The Attack has been changed to " + enemy.getAttack());
                                    break;

                                    case "setDefense":
                                    System.out.println("Enter new Defence: ");
                                    String ndefense = scan.next();
                                    int conDef = isInt(ndefense) ? Integer.parseInt(ndefense) : enemy.getDefense();
                                    enemy.setDefense(conDef); 
                                    System.out.println("The Defense has been changed to " + enemy.getDefense());
                                    break;
                                }
                                break;

                                case "Weapon":
                                System.out.println("Please type what you would like to do with the Weapon object: ");
                                System.out.println("Choices (Case Sensitive): getStats, repairWeapon, removeWeapon, setStat");
                                String methodfour = scan.next();
                                switch(methodfour)
                                {
                                    case "getStats":
                                    System.out.println(hero.getWeaponStats());
                                    break;

                                    case "repairWeapon":
                                    {
                                        // The encoding is captured before repairWeapon, so the
                                        // string removed is the one from before the repair, just
                                        // as in the weapon attack sequence.
                                        String removeWeapon = hero.weaponToString(hero.getWeaponObject()); // Grabs weapon
                                        hero.repairWeapon();
                                        hero.removeWeapon(removeWeapon);
                                        String addWeapon = hero.weaponToString(hero.getWeaponObject()); //Encodes weapon with new Stat
                                        hero.addWeaponToInv(addWeapon); //Adds weapon to inv.
                                    }
                                    break;

                                    case "removeWeapon":
                                    System.out.println("Type the name of the weapon you want to remove from the inventory: ");
                                    String delete = scan.next();
                                    // The typed token is passed unchanged, and because next()
                                    // stops at whitespace, only a single word can be entered.
                                    hero.removeWeapon(delete);
                                    break;

                                    case "setStat":
                                    {
                                        // This uses the same capture, change, remove and re-add
                                        // order as the weapon attack, so the removed string is the
                                        // pre-change encoding.
                                        String removeWeapon = hero.weaponToString(hero.getWeaponObject());
                                        System.out.println("Enter new Stat: ");
                                        String nStat = scan.next();
                                        int conStat = isInt(nStat) ? Integer.parseInt(nStat) : hero.getWeaponStat();
                                        hero.setWeaponStat(conStat);
                                        hero.removeWeapon(removeWeapon);
                                        String addWeapon = hero.weaponToString(hero.getWeaponObject()); //Encodes weapon with new Stat
                                        hero.addWeaponToInv(addWeapon); //Adds weapon to inv.
                                        System.out.println("The Stat has been changed to " + hero.getWeaponStat());
                                    }
                                    break;
                                }
                                break;

                                default:
                                edit = true;
                                break;
                            }
                        }while(edit != true);
                        lb();
                        pauseProg();
                        break;
                    }
                    // This catches numeric tokens that match no case, for example 7 or -1.
                    default:
                    lb();
                    System.out.println("Please enter a valid menu choice.");
                    pauseProg();
                    break;
                }
            }else
            {
                lb();
                System.out.println("Please enter a valid menu choice.");
                pauseProg();
            }
        }while(enemy.getHealth() > 0 && hero.getHealth() > 0);
        // This is reached for a real kill or after an escape. The reward only depends on aaron.
        if(enemy.getHealth() <= 0){
            System.out.println("The enemy is dead.");

            if(aaron == 1){
                RDN gxp = new RDN(3);
                int rgxp = gxp.RN();
                // For example, xpmoment 30 and rgxp 2 give once = 30 * 3 = 90 exp, added to the
                // current exp.
                int once = xpmoment * (rgxp+1);
                int moreXP = hero.getExp();
                int andagain = moreXP +once;
                hero.setExp(andagain);
                System.out.println("You have gained " + once + " points of experience.");
                System.out.println("Your current exp is now at: " + andagain);
                Item drop = new Item();   
                System.out.println("The enemy drop an item:\n" + drop.getItemStats());
                // The drop is stored as the string that itemToString builds from the item's name,
                // effect and getIC().
                hero.addItemToInv(drop.itemToString(drop.getItemName(),drop.getEffect(), drop.getIC()));
                // The money gain is a double, (roll + 1) * 1.33. For example, a roll of 4 adds 5 *
                // 1.33 = 6.65.
                hero.setMoney(hero.getMoney() + ((new RDN(10).RN()+1) * 1.33));
            }
        }

        // This check is independent of the one above, so a mutual kill first pays the kill reward
        // and then applies the death penalty.
        if(hero.getHealth() <= 0){
            System.out.println("You are dead.");
            // Exp has no floor, so it can become negative after repeated deaths.
            hero.setExp(hero.getExp() -50);
            double Moneygot = hero.getMoney();
            // A quarter of the money is lost. For example, 40.00 loses 10.00 and leaves 30.00.
            double Moneyloss = Moneygot * 0.25;
            hero.setMoney(Moneygot - Moneyloss);
            // Health is reset to 50 so the hero enters Explore alive.
            hero.setHealth(50);
            // The pattern "$0.00" gives two decimals with a literal dollar sign, so 10.0 prints as
            // $10.00.
            DecimalFormat df = new DecimalFormat("$0.00");
            System.out.println("You have lost " + df.format(Moneyloss));
            System.out.println("You have also lost 50 exp.");
        }
        // The save file is named after the hero. It is written after every fight, and each write
        // replaces the earlier file of the same name.
        String filename = hero.getName()+".ser";
        try
        {
            // writeObject needs the hero and everything it references to be Serializable.
            // Otherwise NotSerializableException, which is an IOException, is caught below, its
            // stack trace is printed, and play continues.
            ObjectOutputStream heroSave = new ObjectOutputStream(new FileOutputStream(filename));
            heroSave.writeObject(hero);
            heroSave.flush();
            heroSave.close();
        }catch (IOException e){
            e.printStackTrace();
        }
        // Fight only returns once this Explore, and anything it starts, has returned.
        new Explore(hero);
    }

    /**
     * Blocks until a line is read from System.in through a new Scanner, then clears the screen.
     */
    public static void pauseProg(){
        System.out.println("Press enter to continue...");
        Scanner s = new Scanner(System.in);
        s.nextLine();
        lb();
    }

    /**
     * The screen is "cleared" by printing enough blank lines to scroll earlier output out of view.
     * Nothing is actually erased.
     */
    public static void lb(){
        System.out.println("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
    }

    /**
     * Returns true exactly when parseInt accepts the token, meaning an optional sign followed by
     * digits within int range. So "-3" is true, while "2147483648" and "" are false.
     */
    public static boolean isInt(String x) {
        try{
            Integer.parseInt(x);
            return true;
        } catch (NumberFormatException e){
            return false;
        }
    }

}
