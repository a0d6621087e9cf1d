/*
 * Console entry point: it bumps a stored version number, then shows a menu that either starts a
 * new hero or loads a saved one and hands it to Explore. Heroes are saved with Java serialization
 * to "<name>.ser" in the working directory, and loading reads the same file name back. The Scanner
 * and hero are static and shared by every method.
 */
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Formatter;
import java.util.Scanner;

public class MainGame {
	static String name = "";
	static Scanner userInput = new Scanner(System.in);
	static Hero hero = new Hero();
	static Enemy enemy = new Enemy();
	static Hero heroLoad;

	public static void main(String[] args) {
		new printLogo();
		createVersion();
		mainMenu();
	}

	public static void mainMenu(){
		new Bar();
		boolean selection = false;
		// Loops until 1, 2 or 3 is entered; non-numeric input and other numbers prompt again.
		do{
			System.out.println("Enter '1' to start a new game, '2' to load previous game, and '3' to Exit:");
			String selector = userInput.next();
			if(isInt(selector)){
				switch(Integer.parseInt(selector)){
					case 1:
						newGame();
						selection = true;
						break;
					case 2:
						loadGame();
						selection = true;
						break;
					case 3:
						System.out.println("Goodbye.");
						selection = true;
						break;
				}
			}
		}while(selection != true);
	}

	public static void newGame(){
		String saveFile = "";
		System.out.print("Enter name: ");
		name = userInput.next();
		hero.setName(name);
		saveFile = name + ".ser";
		// The fresh hero is saved before play starts, so a later load by the same name finds it.
		saveGame(saveFile, hero);
		new Explore(hero);
	}

	public static void loadGame(){
		System.out.println("Enter hero name, to go back to the main menu type (mm): ");
		name = userInput.next();
		String saveFile = name + ".ser";
		// Checked before any file is opened, so a hero named mm cannot be loaded from this prompt.
		if(name.equals("mm")){
			mainMenu();
		}else {
			ObjectInputStream ois = null;
			try {
				ois = new ObjectInputStream(new FileInputStream(saveFile));
				heroLoad = (Hero) ois.readObject();
				ois.close();
				new Explore(heroLoad);
			} catch (ClassNotFoundException | IOException e) {
				// Any read or cast failure prompts again by calling loadGame recursively.
				System.out.println("Filename not found, please try again.");
				loadGame();
			}
		}
	}

	public static void saveGame(String filename, Hero hero){
		try{
			ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(filename));
			oos.writeObject(hero);
			oos.flush();
			oos.close();
		}catch(IOException ex){
			ex.printStackTrace();
		}
	}

	public static boolean isInt(String selector){
		try {
			Integer.parseInt(selector);
		}catch(NumberFormatException er){
			return false;
		}
		return true;
	}
	//Creates and updates version number or file, should be executed in program start
	public static void createVersion(){
		double tempVersion = 0;
		double versionUpdate;
		File text = new File("version.txt");
		Scanner in = null;

		//Load scanner to read version doc
		try {
			in = new Scanner(text);
			// Only the last number in the file is kept; a missing file prints a stack trace and
			// leaves tempVersion at 0, so the first run writes 0.000100.
			while(in.hasNext()){
				tempVersion = in.nextDouble();
			}
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// e.g. a file holding 1.000200 is rewritten as 1.000300, since %f formats six decimals.
		versionUpdate = tempVersion + 0.0001;

		//Write to version doc
		Formatter out;
		try {
			out = new Formatter("version.txt");
			out.format("%f",versionUpdate);
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		System.out.println("Version: " + versionUpdate);
	}
}
