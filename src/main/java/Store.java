/*
 * Runs a console shop. storeMenu stocks five new Item objects once per call, then loops: it prints
 * them with the hero's money, reads one token, and on a valid number takes the price and adds the
 * item's string form to the hero's inventory. Entering 0 ends the loop, and since the constructor
 * only calls storeMenu, building a Store blocks until the player leaves.
 */
import java.io.Serializable;
import java.util.Scanner;

/**
 * Console shop over a few random items; constructing it runs the menu loop until 0 is entered.
 */
public class Store implements Serializable {
    public Store(Hero hero){
        storeMenu(hero);
    }

    public static void storeMenu(Hero hero){
        // The stock is built once per visit and never refilled, so the same five items stay listed
        // all visit and a bought item can be bought again.
        Item[] stock = new Item[5];
        for(int i = 0; i < stock.length; i++){
            stock[i] = new Item();
        }
        Scanner s = new Scanner(System.in);
        int choice;
        do{
            System.out.println("---------------------");
            System.out.println("--------Store--------");
            System.out.println("---------------------");
            for(int i = 0; i < stock.length; i++){
                System.out.println((i+1) + ". " + stock[i].displayStoreItems());
            }
            System.out.println("Your money: " + hero.getCurrency());
            System.out.println("Please enter the number of the item that you want to buy, or 0 to leave.");
            String selection = s.next();
            // Tokens that Explore.isInt rejects become -1, so they take the invalid branch instead
            // of making parseInt throw; StoreTest expects "abc" to print the warning.
            choice = Explore.isInt(selection) ? Integer.parseInt(selection) : -1;
            // The accepted range is 0 to stock.length, so with five items 9 prints the warning and
            // the loop repeats, because only 0 stops it.
            if(choice < 0 || choice > stock.length){
                System.out.println("Please enter a valid menu choice.");
            }else if(choice > 0){
                // Choices are 1-based as printed, so choice 1 takes stock[0].
                Item bought = stock[choice-1];
                // Money equal to the price is enough to buy.
                if(hero.getMoney() >= bought.getPrice()){
                    hero.setMoney(hero.getMoney() - bought.getPrice());
                    hero.addItemToInv(bought.itemToString(bought.getItemName(), bought.getEffect(), bought.getIC()));
                    System.out.println("You have bought " + bought.getItemName().trim() + ".");
                }else{
                    System.out.println("You do not have enough money for that item.");
                }
            }
        }while(choice != 0);
    }
}
