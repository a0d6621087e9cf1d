/*
 * Generates a random weapon and applies chance-based repairs and speed upgrades to it. The
 * constructor picks one of eleven weapon types and one material index, sets a base attack plus 0-9
 * and a speed by weapon group, and starts durability at 100. repairWeapon and upgradeWeaponSpeed
 * each work from a value passed in, not the field, decide success with rnchance and store the
 * result through the setters.
 */
import java.io.Serializable;

public class Weapon implements Serializable {
    private String name,mMod,wMod;
    private int atk,stat,sp;
    //Random objects
    RDN rnchance = new RDN(11);
    RDN rnrepair1 = new RDN(7);
    RDN rnrepair2 = new RDN(5);
    RDN rnatk = new RDN(10);

    //Arrays
    private String weaponNames[] = {"Battleaxe","Greatsword","Maul","Dagger","Waraxe","Longsword","Mace","Longbow","Shortbow","Crossbow","Staff"};
    private String MetalModifier[] = {"Iron","Steel","Diamond","Gold","Wooden"};
    private String WoodenModifier[] = {"Oak","Elm","Ash","Redwood","Pine"};

    public Weapon(){

        int randomWeapon;
        int rMMod;
        RDN WeaponType = new RDN(11);
        RDN Modifer = new RDN(5);

        randomWeapon = WeaponType.RN();

        rMMod = Modifer.RN();
        //Adds modifer to weapon
        name = weaponNames[randomWeapon];
        // Both material lists use the same index, so e.g. index 2 gives Diamond for metal weapons
        // or Ash for wooden ones.
        mMod = MetalModifier[rMMod];
        wMod = WoodenModifier[rMMod];

        setName(name);

        // These checks run in order on the bare type name; each block rewrites name with a
        // material prefix and padding, so later checks no longer match and only one block applies.
        // This group gets attack 25-34 and speed 1, e.g. "Iron Maul" padded with spaces to 18
        // characters.
        if(name.equals("Battleaxe") || name.equals("Greatsword") || name.equals("Maul")){
            atk = 25 + rnatk.RN();
            sp = 1;
            name = mMod + " " + name;
            do{
                name += " ";
            }while(name.length() <= 17);
        }
        // This group gets attack 15-24 and speed 2.
        if(name.equals("Dagger") || name.equals("Waraxe") || name.equals("Longsword") || name.equals("Mace")){
            atk = 15 + rnatk.RN();
            sp = 2;
            name = mMod + " " + name;
            do{
                name += " ";
            }while(name.length() <= 17);
        }
        // Bows and Staff take the wooden material and get attack 10-19 and speed 3.
        if(name.equals("Longbow") || name.equals("Shortbow") || name.equals("Crossbow") || name.equals("Staff")){
            atk = 10 + rnatk.RN();
            sp = 3;
            name = wMod + " " + name;
            do{
                name += " ";
            }while(name.length() <= 17);
        }
        stat = 100; //Spawns weapon with 100 HP
    }

    public void setName(String name){
        this.name = name;
    }

    public String getName(){
        return name;
    }

    public void setAtk(int Atk){
        this.atk = Atk;
    }

    public int getAtk(){
        return atk;
    }

    public void setStat(int stat){
        this.stat = stat;
    }

    public int getStat(){
        return stat;
    }

    public void setSpeed(int speed){
        this.sp = speed;
    }

    public int getSpeed(){
        return sp;
    }

    public void repairWeapon(int stat){
        int repairChance = rnchance.RN();
        int repairNumber = rnrepair1.RN();

        int weaponCurrentHP = stat;

        // The change is 2 to 12 points: a 0-6 roll with 0 raised to 1, times 2. For stat 50 and a
        // roll of 3, success gives 56 and failure gives 44.
        if(repairNumber == 0){
            repairNumber = 1;
        }

        int repairMulti = 2;
        int repairCombo = repairNumber * repairMulti;

        if(repairChance % 2 == 0){
            int weaponHPRepair = weaponCurrentHP + repairCombo;
            System.out.println("Repair Successful, Weapon Health now at: " + weaponHPRepair);
            setStat(weaponHPRepair);
        }else{
            int weaponHPRepairF = weaponCurrentHP - repairCombo;
            System.out.println("Repair Unsuccessful, Weapon Health now at: " + weaponHPRepairF);
            // A stat at or below zero is still stored; only the message marks the weapon as
            // broken.
            if(weaponHPRepairF <= 0){
                System.out.println("You broke your weapon");
            }
            setStat(weaponHPRepairF);
        }
    }

    public void upgradeWeaponSpeed(int speed){
        int upgradeChance = rnchance.RN();

        int weaponCurrentSpeed = speed;

        if(upgradeChance % 2 == 0){
            int weaponSpeedUp = weaponCurrentSpeed + 1;
            System.out.println("Upgrade Successful, Weapon Attack Speed now at: " + weaponSpeedUp);
            setSpeed(weaponSpeedUp);
        }else{
            int weaponSpeedDown = weaponCurrentSpeed - 1;
            System.out.println("Repair Unsuccessful, Weapon Attack Speed now at: " + weaponSpeedDown);
            // Speed never goes below 1 after a failed upgrade, e.g. speed 1 drops to 0 and is
            // stored as 1.
            if(weaponSpeedDown <= 0){
                weaponSpeedDown = 1;
            }
            setSpeed(weaponSpeedDown);
        }
    }

    public String getWeaponStats(){
        return "Weapon Name: " + name + "\n" + "Weapon Attack: " + atk + "\n" + "Weapon Health: " + stat
                + "\n" + "Attack Speed: " + sp + "\n";
    }

}
