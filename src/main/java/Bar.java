/**
 * Renders a 50-cell text progress bar, with percent/2 cells of '=', a '>' at index percent/2, then
 * spaces, redrawn in place by a leading carriage return.
 */
public class Bar {
    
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
