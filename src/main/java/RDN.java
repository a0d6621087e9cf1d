/*
 * Wraps java.util.Random: RN returns and stores a new value from 0 to rIndex-1, and RC returns a
 * float in [0,1).
 */
import java.io.Serializable;
import java.util.Random;

public class RDN implements Serializable {
    private int randomNumber;
    private int rIndex = 1;

    public RDN(int rIndex){
        this.rIndex = rIndex;
    }
    public int RN(){
        randomNumber = new Random().nextInt(rIndex);
        return randomNumber;
    }

    public float RC(){
        return new Random().nextFloat();
    }
}
