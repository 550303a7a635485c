package app.quiz3;

/** TEMPORARY skeleton (ui helper) so the question holders compile before the game does; removed when app/quiz3/QuizScreen.kt compiles. */
public class QuizScreen {
    public Object context;
    public Object match;
    public Object duringElements;
    public Object resolvedElements;
}
