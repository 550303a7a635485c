package algebra;

/** The name the generators and the session score give to Constant. */
public final class Exponent extends Constant {

    public Exponent(int value) {
        super(value);
    }
}
