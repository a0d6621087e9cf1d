import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Scanner;
import java.util.regex.Pattern;

/**
 * Stands in for a terminal on System.in: each read hands over one typed line only, so every menu's
 * own Scanner gets just the line that was typed for it. play runs a job on those lines and returns
 * what it printed.
 */
class Terminal extends InputStream {
    private final Iterator<String> lines;
    private ByteArrayInputStream line = new ByteArrayInputStream(new byte[0]);

    private Terminal(String... lines){
        this.lines = Arrays.asList(lines).iterator();
    }

    private ByteArrayInputStream line(){
        if(line.available() == 0 && lines.hasNext()){
            line = new ByteArrayInputStream((lines.next() + "\n").getBytes());
        }
        return line;
    }

    @Override
    public int read(){
        return line().read();
    }

    @Override
    public int read(byte[] b, int off, int len){
        return line().read(b, off, len);
    }

    static String play(Runnable job, String... lines){
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new Terminal(lines));
        System.setOut(new PrintStream(printed, true));
        // MainGame opens its Scanner once, when the class loads.
        MainGame.userInput = new Scanner(System.in);
        try{
            job.run();
        }finally{
            System.setIn(in);
            System.setOut(out);
        }
        return printed.toString();
    }

    /** How many times part stands in text. */
    static int count(String text, String part){
        return text.split(Pattern.quote(part), -1).length - 1;
    }

    /** The typed lines followed by enough escape attempts (0) to leave a battle and end Explore. */
    static String[] thenZeros(String... lines){
        String[] all = Arrays.copyOf(lines, lines.length + 60);
        Arrays.fill(all, lines.length, all.length, "0");
        return all;
    }
}
