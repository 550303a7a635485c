package utils;

/** The same helpers as app.ButtonUtils, under the name ExerciseSession imports. */
public final class ButtonUtils extends app.ButtonUtils {
}
