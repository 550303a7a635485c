package app.app;

/** The same helpers as app.ButtonUtils, under the name Fraction and NumberVector import. */
public final class ButtonUtils extends app.ButtonUtils {
}
