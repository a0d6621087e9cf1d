/**
 * Renders a 50-cell text progress bar, with percent/2 cells of '=', a '>' at index percent/2, then
 * spaces, redrawn in place by a leading carriage return.
 */
public class Bar {

    /**
     * Draws the bar from 0% through 100%, then ends its line.
     */
    public Bar(){
        for(int percent = 0; percent <= 100; percent++){
            Bar(percent);
        }
        System.out.println();
    }
    
    public static void Bar(int percent){
        StringBuilder bar = new StringBuilder("[");

        for(int i = 0; i < 50; i++){
            if( i < (percent/2)){
                bar.append("=");
            }else if( i == (percent/2)){
                bar.append(">");
            }else{
                bar.append(" ");
            }
        }

        bar.append("]   " + percent + "%     ");
        System.out.print("\r" + bar.toString());
    }
}
