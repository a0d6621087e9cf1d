/*
 * Runs the out-of-battle console menu, reading tokens from standard input until a choice sets exit
 * to "exit". Three String flags hold the loop state: exit ends the menu, check requests a battle,
 * and trav ends the direction prompt. Exploring with an even roll, or choosing 20, sets both check
 * and exit, while choice 0 sets only exit. After the loop the hero is serialized to its name plus
 * ".ser", and if a battle was requested a new Battle runs, which itself ends by constructing
 * another Explore.
 */
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Scanner;

public class Explore implements Serializable
{      

    private String heroname;

    /**
     * The constructor runs the whole menu and returns only after ExploreMap, including any battle
     * it starts, has returned.
     */
    public Explore (Hero hero)
    {
        ExploreMap(hero);
    }

    public static void ExploreMap(Hero hero)
    {
        lb();
        System.out.println("---------------------");
        System.out.println("----Explore Stuff----");
        System.out.println("---------------------");
        Scanner dumb = new Scanner(System.in);

        // The flags are Strings compared with equals, so only the exact values "true" and "exit"
        // have any effect.
        String check = "false";
        String exit = "zero";
        String trav = "zero";

        do{
            System.out.println("Your current stats are:\n");
            System.out.println(hero.getStats());
            System.out.println("Your current weapon selected is:\n");
            System.out.println(hero.getWeaponStats());
            System.out.println("\n\n\n");
            System.out.println("Explore Menu: **ALPHA VERSION**\n");
            System.out.println("1. Explore in this area. ---VERY BASIC---");
            System.out.println("2. Travel to a different town. ---DOES NOT WORK---"); 
            System.out.println("3. Visit the store.");
            System.out.println("4. Check Inventory...(Beta version)");
            System.out.println("0. Exit Game.");
            System.out.println("20. Battle Again. **FOR TESTING PURPOSES**");
            System.out.println("Please select a number.\n");
            String choice = dumb.next();
            if(isInt(choice)){
                lb();
                switch(Integer.parseInt(choice))
                {
                    case 1:
                    trav = "zero";
                    // This inner loop repeats while the token is not exactly N, W, S or E. A
                    // lowercase "n" matches no case and brings the prompt back.
                    do{
                        lb();
                        System.out.println("This is a early version of the navigation system.");
                        System.out.println("The current directions you can travel are [CASE SENSITIVE]:");
                        System.out.println("W[EST], N[ORTH], E[AST], S[OUTH]");
                        System.out.println("This list of commands will change as progress is made with the game.");
                        System.out.println("---------------------------------------------------------------------");
                        System.out.println("Please type a direction that you would like to travel in: [N,S,E,W]");
                        String direction = dumb.next();
                        RDN dir = new RDN(10);
                        // The roll is drawn before the direction is checked, so every direction
                        // has the same even/odd test for meeting an enemy.
                        int roll = dir.RN();
                        switch(direction){
                            case "N":
                            System.out.println("You have travelled north.");
                            // An even roll sets check and exit, so the outer menu ends and a
                            // battle follows the save. An odd roll only sets trav and returns to
                            // the menu.
                            if(roll%2 == 0){
                                check = "true";
                                exit = "exit";
                                System.out.println("You have stumbled upon an enemy.");
                                System.out.println("Prepare for Battle.");
                            }
                            trav = "exit";
                            pauseProg();
                            break;
                            case "W":
                            System.out.println("You have travelled west.");
                            if(roll%2 == 0){
                                check = "true";
                                exit = "exit";
                                System.out.println("You have stumbled upon an enemy.");
                                System.out.println("Prepare for Battle.");
                            }
                            trav = "exit";
                            pauseProg();
                            break;
                            case "S":
                            System.out.println("You have travelled south.");
                            if(roll%2 == 0){
                                check = "true";
                                exit = "exit";
                                System.out.println("You have stumbled upon an enemy.");
                                System.out.println("Prepare for Battle.");
                            }
                            trav = "exit";
                            pauseProg();
                            break;
                            case "E":
                            System.out.println("You have travelled east.");
                            if(roll%2 == 0){
                                check = "true";
                                exit = "exit";
                                System.out.println("You have stumbled upon an enemy.");
                                System.out.println("Prepare for Battle.");
                            }
                            trav = "exit";
                            pauseProg();
                            break;
                        }
                    }while(!trav.equals("exit"));
                    break;

                    case 2:

                    break;

                    case 3:
                    // The store runs inside its constructor, and the pause follows once it
                    // returns.
                    new Store(hero);
                    pauseProg();
                    break;

                    case 4: //Inventory
                    new Inventory(hero);
                    break;

                    case 20:
                    // Choice 20 starts a battle directly, without any roll.
                    check = "true";
                    exit = "exit";
                    break;

                    case 0:
                    // Exiting sets only exit, so the hero is saved and the method returns without
                    // a battle, unwinding any Battle and Explore calls beneath it.
                    exit = "exit";
                    break;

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
        }while(!exit.equals("exit"));

        // The loop only ends when exit is "exit", so this test always holds and the hero is always
        // saved here.
        if(exit.equals("exit")){
            String filename = hero.getName()+".ser";
            try
            {
                ObjectOutputStream heroSave = new ObjectOutputStream(new FileOutputStream(filename));
                heroSave.writeObject(hero);
                heroSave.flush();
                heroSave.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }  

        // The battle starts only after the save, so the file holds the hero as it was before the
        // fight. Battle writes its own save afterwards.
        if(check.equals("true")){
            new Battle(hero);
        }
    }

    /**
     * As in Battle, this waits for one line on a new Scanner over System.in, then scrolls the
     * screen.
     */
    public static void pauseProg(){
        System.out.println("Press enter to continue...");
        Scanner s = new Scanner(System.in);
        s.nextLine();
        lb();
    }

    /**
     * This pushes output off screen with blank lines, printing a few more than Battle's version.
     */
    public static void lb(){
        System.out.println("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
    }

    /**
     * Like Battle's isInt, this returns true only for tokens that parseInt accepts, with the
     * parsed value itself discarded.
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
