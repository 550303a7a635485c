package app.immutable;

/** Plain stand-in for the Play Games shortcuts result whose value is h; Play Games is not served. */
public class E_2 {
    public Object h;
}
