package async;

/** Stand-in for a compiled multi-lambda class (a made-up name): same type and bodies as F2.q_2. */
public class Selector extends F2.q_2 {
    public Selector(int id) {
        super(id);
    }
}
