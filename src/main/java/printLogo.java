/**
 * Prints the banner that opens the game.
 */
public class printLogo {
    public printLogo(){
        System.out.println("---------------------");
        System.out.println("-------Welcome-------");
        System.out.println("---------------------");
    }
}
