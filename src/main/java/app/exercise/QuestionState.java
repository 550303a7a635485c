package app.exercise;

/**
 * Both flags start false. AnswerTouchAction sets answered on a correct answer and cancelled on the first
 * failure, and either one blocks any further scoring.
 */
public final class QuestionState {

    public UiContext context;
    public QuizScreen task;
    public Question question;
    public AnswerSet listener;
    public boolean answered;
    public boolean cancelled;

    // Other names QuizScreen uses for these fields.
    public UiContext getUiContext() { return context; }
    public void setUiContext(UiContext uiContext) { this.context = uiContext; }
    public QuizScreen getOwner() { return task; }
    public void setOwner(QuizScreen owner) { this.task = owner; }
    public AnswerSet getAnswers() { return listener; }
    public void setAnswers(AnswerSet answers) { this.listener = answers; }
}
