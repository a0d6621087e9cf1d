import java.io.Serializable;

/**
 * A random foe for Battle: a name from the array, a starting health of 20, 30 or 40, an attack and
 * a defense, each rolled when it is constructed.
 */
public class Enemy implements Serializable {
    private String name;
    private int health,attack,defense;

    //Arrays
    private String enemyNames[] = {"Goblin","Orc","Troll","Skeleton","Bandit","Wolf"};

    public Enemy(){
        RDN enemyType = new RDN(6);
        RDN enemyHealth = new RDN(3);
        RDN enemyAtk = new RDN(10);
        RDN enemyDef = new RDN(10);

        name = enemyNames[enemyType.RN()];
        health = (enemyHealth.RN() + 2) * 10;
        attack = 5 + enemyAtk.RN();
        defense = 5 + enemyDef.RN();
    }

    public void setName(String set){
        name = set;
    }

    public String getName(){
        return name;
    }

    public void setHealth(int set){
        health = set;
    }

    public int getHealth(){
        return health;
    }

    public void setAttack(int set){
        attack = set;
    }

    public int getAttack(){
        return attack;
    }

    public void setDefense(int set){
        defense = set;
    }

    public int getDefense(){
        return defense;
    }

    public String getStats(){
        String info = "Name: " + name + "\n";
        info += "Health: " + health + "\n";
        info += "Attack: " + attack + "\n";
        info += "Defense: " + defense + "\n";
        return info;
    }
}
