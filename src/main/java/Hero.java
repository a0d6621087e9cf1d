/*
 * Holds a player character's stats, money and two fixed-size string inventories, and keeps the
 * equipped weapon both as a Weapon object and as cached name and stat fields. Weapons are stored
 * in inventoryA as "name-atk-stat-speed" strings built by weaponToString, with slot 0 treated as
 * the equipped one; switchWeapon swaps a chosen slot into 0 and rebuilds the Weapon through
 * weaponFromString. Items live in inventoryB as "_"-separated strings, and getItem hands out their
 * third field. The add and remove methods fill or clear the first matching slot, and the display
 * methods print the arrays straight to the console.
 */
import java.io.Serializable;
import java.text.DecimalFormat;

//Atributtes of hero and weaponn.
public class Hero implements Serializable{
    private String name;
    private int health;
    private int attack;
    private int defense;
    private int exp;
    private String status;
    private double money;
    /**
     * The equipped weapon; doWeapon and weaponFromString copy its parts into the weapon* fields,
     * but setWeaponStat, setWeaponAttack and setWeaponSpeed write to w1 only and leave those
     * copies as they were.
     */
    Weapon w1 = new Weapon();
    /**
     * Formats money with two decimals and a leading dollar sign, e.g. 12.5 becomes "$12.50".
     */
    private DecimalFormat Currency = new DecimalFormat("$0.00");
    private String weaponName;
    private int weaponAttack;
    private int weaponStat;
    private int weaponSpeed;
    
    /**
     * Weapon slots: slot 0 holds the equipped weapon's encoding, slots 1 to 5 hold spares, and
     * null marks an empty slot.
     */
    private int inventorySizeA = 6;
    private String[] inventoryA = new String[inventorySizeA];
    /**
     * Item slots, each an item encoding split on "_"; the display and lookup code reads fields 0,
     * 1 and 2, so a stored item needs at least three parts.
     */
    private int inventorySizeB = 15;
    private String[] inventoryB = new String[inventorySizeB];
    /**
     * Attack including the weapon, set at construction to base 10 plus the weapon's attack and
     * reported by getStats; it is kept apart from attack.
     */
    private int totalatk;
    
    public Hero(){
        setName("");
        setHealth(300);
        // doWeapon must run before totalatk is computed so that weaponAttack holds the weapon's
        // attack; otherwise totalatk would be 10 plus the default 0.
        doWeapon();
        setDefense(10);
        setExp(0);
        totalatk = 10 + weaponAttack;
        setAttack(10);
        setStatus("Normal");
        setMoney(0.00);
        setAttackWeapon(totalatk);
        // The inventory is still empty here, so the starting weapon lands in slot 0, the equipped
        // slot.
        addWeaponToInv(weaponToString(w1));
        
    }
    
    /**
     * Stores newWeapon in the first null slot, and setting i to the length ends the loop after one
     * store. When all six slots are full, the weapon is dropped without any message.
     */
    public void addWeaponToInv(String newWeapon){
        int i=0;
        for(i=0; i<inventoryA.length; i++){
            if(inventoryA[i]==null){
                inventoryA[i] = newWeapon;    
                i=inventoryA.length;
                                            
        }
      }
    }
    
    /**
     * Uses the same first-free-slot rule as addWeaponToInv over the 15 item slots; a full
     * inventory drops the item silently.
     */
    public void addItemToInv(String newItem){
        int i=0;
        for(i=0;i<inventoryB.length; i++){
            if(inventoryB[i]==null){
                inventoryB[i]=newItem;
                i=inventoryB.length;
            }
        }
    }
    /**
     * Joins the four parts with "-", e.g. name Axe, attack 5, stat 20 and speed 3 give
     * "Axe-5-20-3", the form that weaponFromString and the inventory displays split back apart.
     */
    public String weaponToString(Weapon e){
        String weaponItself_n = e.getName();
        String weaponItself_atk = Integer.toString(e.getAtk());
        String weaponItself_stat = Integer.toString(e.getStat());
        String weaponItself_speed = Integer.toString(e.getSpeed());
        return weaponItself_n + "-" + weaponItself_atk + "-" + weaponItself_stat + "-" + weaponItself_speed;
    }
    /**
     * Reverses weaponToString: "Axe-5-20-3" yields Axe, 5, 20 and 3, which fill both the cached
     * fields and w1. The string needs exactly four "-"-separated parts, with integers in the last
     * three.
     */
    public void weaponFromString(String i){
        String [] pieces = i.split("-");
        weaponName = pieces[0];
        weaponAttack = Integer.parseInt(pieces[1]);
        weaponStat = Integer.parseInt(pieces[2]);
        weaponSpeed = Integer.parseInt(pieces[3]);
        w1.setName(weaponName);
        w1.setAtk(weaponAttack);
        w1.setStat(weaponStat);
        w1.setSpeed(weaponSpeed);
        
    }
    
    public Weapon getWeaponObject(){
        return w1;
    }
    
    
    /**
     * Swaps slot a with slot 0, so the chosen weapon becomes equipped and the old one takes its
     * place, then loads the new one into w1. An a that is not below the slot count does nothing
     * and prints nothing, while an empty slot prints a failure.
     */
    public void switchWeapon(int a){
        String temp = inventoryA[0];
        if(getInvSizeA()>a){
            if(inventoryA[a]==null){
            System.out.println("Switch not successful.");
            }
        else{
            String temp2 = inventoryA[a];
            inventoryA[0] = temp2;
            inventoryA[a] = temp;
            weaponFromString(temp2);
            System.out.println("The weapons have been successfully switched.\n");
            displaySingleInv(0);
            }
        }
    }
    /**
     * Clears slot a unless it is empty or is slot 0, because removing the equipped weapon's entry
     * is refused.
     */
    public void destroyWeapon(int a){
        if(getInvSizeA()>a){
            if(inventoryA[a]==null){
                System.out.println("Destroy not successful.");
            }
            else if(a==0){
                System.out.println("You cannot do that.");
                System.out.println("Nothing removed.");
            }
            else{
                inventoryA[a]=null;
            }
        }
    }
    
    /**
     * Both bounds are checked, so the -1 that callers pass for bad input is rejected quietly.
     */
    public void destroyItem(int a){
       if(getInvSizeB()>a && a>=0){
            if(inventoryB[a]==null){
                System.out.println("Destroy not successful.");
            }
            else{
                inventoryB[a]=null;
            }
        }
    }
    
    
   /**
    * Clears the first slot equal to a; an empty slot never matches.
    */
   public void removeWeapon(String a){
       for(int i=0; i<inventoryA.length; i++) {
            if (a.equals(inventoryA[i])){ 
               inventoryA[i] = null;    
            i =inventoryA.length;
            }
        }        
    }
    
    /**
     * Clears only the first slot whose string equals a; an identical duplicate further along
     * stays.
     */
    public void removeItem(String a){
       for(int i=0; i<inventoryB.length; i++) {
            if (a.equals(inventoryB[i])){ 
               inventoryB[i] = null;    
            i =inventoryB.length;
            }
        }        
    }
    
    public void doWeapon(){
        weaponName = w1.getName();
        weaponAttack = w1.getAtk();
        weaponStat = w1.getStat();
        weaponSpeed = w1.getSpeed();
    }
    
    public String getWeaponStats(){
        return w1.getWeaponStats();
    }
    
    /**
     * Hands the current stat to w1's own repair, then reads the stat again because the repair may
     * have changed it.
     */
    public void repairWeapon(){
        weaponStat = w1.getStat();
        w1.repairWeapon(weaponStat);
        weaponStat = w1.getStat();
    }
    
    public void setName(String set){
        name = set;
    }
    
    public void setHealth(int set){
        health = set;
    }
    
    public void setAttack(int set){
        attack = set;
    }
    
      public void setAttackWeapon(int set){
        totalatk = set;
    }
    
    public void setDefense(int set){
        defense = set;
    }
    
    public void setExp(int set){
        exp = set;
    }
    
    public void setWeaponName(String set){
        weaponName = set;
    }
    
    public void setWeaponStat(int set){
        w1.setStat(set);
    }
    
     public void setWeaponAttack(int set){
        w1.setAtk(set);
    }
     
     public void setWeaponSpeed(int set){
        w1.setSpeed(set);
    }
    
    public void setMoney(double set){
        money = set;
    }
    
    public double getMoney(){
        return money;
    }
    
    /**
     * Changes only the count used in the bounds checks; the arrays keep the length they were
     * created with.
     */
    public void setInvSizeA(int set){
        inventorySizeA = set;
    }
    public void setInvSizeB(int set){
        inventorySizeB = set;
    }
    
    public int getInvSizeA(){
        return inventorySizeA;
    }
    public int getInvSizeB(){
        return inventorySizeB;
    }
    
    public void setStatus(String set){
        status = set;
    }
    
    public String getStatus(){
        return status;
    }
    
    public String getCurrency(){
        return Currency.format(money);
    }
    
    public String getName(){
        return name;
    }
    
    public int getHealth(){
        return health;
    }
    
    public int getAttack(){
        return attack;
    }  
    
    
    public int getAttackWeapon(){
        return totalatk;
    }
    
    public int getDefense(){
        return defense;
    }
    
    public int getExp(){
        return exp;
    }  
    
    public String getWeaponName(){
        return weaponName;
    }
    
    /**
     * Returns the third "_" field of slot a, e.g. "A_B_C" gives "C". An out-of-range index returns
     * "N#N#N" silently, and an empty slot prints a failure and returns the same default.
     */
    public String getItem(int a){
        String itemStr = "N#N#N";
        if(getInvSizeB()>a && a>=0){
        if(inventoryB[a]==null){
            System.out.println("Item usage not successful.");
        }
        else{
            String[] current= inventoryB[a].split("_");
            itemStr = current[2]; 
        }
    }
    return itemStr;
    }
    
    /**
     * Prints every item slot as stored, with empty slots shown as null.
     */
    public void getRawInv(){
        for(int i=0; i<inventoryB.length; i ++){
            System.out.println(inventoryB[i]);
        }
    }
    
    /**
     * Shows slot 0 through displaySingleInv, then one row per slot from 1 to 5 with the four
     * weapon parts; the stat column is labelled Health.
     */
    public void getInventory(){
        displaySingleInv(0);
        System.out.println("--Item Slot-----Weapon Name-------------Attack----Health----Speed----");
        for(int i = 1; i<inventoryA.length; i ++){
            if(inventoryA[i]!= null){
                String []weaponArray = inventoryA[i].split("-");
                System.out.println("       " + (i) + "        " + weaponArray[0] + "       " + weaponArray[1] + "        " + weaponArray[2] + "        " + weaponArray[3]);
       }
            else{
                System.out.println("No Weapon");
            }
       
    }
    }
    
    /**
     * The numbers shown are one-based. Slots 0 to 8 print one-digit numbers followed by three
     * spaces and slots 9 to 14 print two-digit ones followed by two, so the names line up.
     */
    public void getItemInventory(){
        System.out.println("-#---Item Name--------------------------Description-----------------------------");
        for(int i=0; i<9; i ++){
            if(inventoryB[i]!=null){
                String []itemArray = inventoryB[i].split("_");
                System.out.println(" " + (i+1) + "   " + itemArray[0] + " " + itemArray[1]);
            }
            else{
                System.out.println("No Item");
            }
        }
        for(int i=9; i<inventoryB.length; i ++){
            if(inventoryB[i]!=null){
                String []itemArray = inventoryB[i].split("_");
                System.out.println(" " + (i+1) + "  " + itemArray[0] + " " + itemArray[1]);
            }
            else{
                System.out.println("No Item");
            }
        }
    }
    
    public int getWeaponAttack(){
        return w1.getAtk();
    }
    
    public int getWeaponStat(){
        return w1.getStat();
    }
    
    public int getWeaponSpeed(){
        return w1.getSpeed();
    }
    
    /**
     * attack is the base value and totalatk the value with the weapon; weaponName is the cached
     * copy, not one read from w1.
     */
    public String getStats(){
        String info = "Name: " + name + "\n"; 
        info += "Health: " + health + "\n";
        info += "Attack: " + attack + "\n";
        info += "Attack with Weapon: " + totalatk + "\n" ;
        info += "Defense: " + defense + "\n";
        info += "Status: " + status + "\n";
        info += "Exp: " + exp + "\n";
        info += "Money: " + getCurrency() + "\n";
        info += "Weapon: " + weaponName + "\n";
        return info;
    }

    /**
     * Prints nothing for an empty slot; the header says the weapon is equipped whatever slot is
     * given, and both callers pass 0.
     */
    public void displaySingleInv(int slot){
        if(inventoryA[slot]!=null){
            String []weaponArray = inventoryA[slot].split("-");
            System.out.println("Currently Equipped...");
            System.out.println("Name: " + weaponArray[0] + "\n" + "Attack: " + weaponArray[1] + "\n" 
                               + "Health: " + weaponArray[2] + "\n" + "Attack Speed: " + weaponArray[3]);
            System.out.println("\n");
        }
    }

}
