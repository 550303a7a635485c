package app.exercise;

/**
 * Both flags start false. AnswerTouchAction sets answered on a correct answer and cancelled on the first
 * failure, and either one blocks any further scoring.
 */
public final class QuestionState {

    public UiContext uiContext;
    public QuizScreen owner;
    public Question question;
    public AnswerSet answers;
    public boolean answered;
    public boolean cancelled;
}
