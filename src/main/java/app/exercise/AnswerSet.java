/*
 * Holds one numbered answer entry: its number, the UiContext it draws into, an array of
 * ChangeTracker choices and a QuestionState, with value-style equality and text form.
 */
package app.exercise;

import kotlin.jvm.internal.Intrinsics;

public final class AnswerSet {
    public int answerNumber;
    public UiContext uiContext;
    public ChangeTracker[] choices;
    public QuestionState state;

    // Other names the callers use for this field.
    public ChangeTracker[] getAnswers() { return choices; }
    public ChangeTracker[] getOptions() { return choices; }

    /**
     * Compares number, then context, then state, and returns false at the first difference; the
     * choices array takes no part, so entries that differ only in their choices are equal and
     * share a hash.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AnswerSet)) {
            return false;
        } else {
            AnswerSet that = (AnswerSet)other;
            if (this.answerNumber != that.answerNumber) {
                return false;
            } else if (!Intrinsics.areEqual(this.uiContext, that.uiContext)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.state, that.state);
            }
        }
    }

    @Override
    public final int hashCode() {
        int numberHash = Integer.hashCode(this.answerNumber);
        // hashCode needs uiContext and state non-null, while equals tolerates nulls.
        int contextHash = this.uiContext.hashCode();
        return (numberHash * 31 + contextHash) * 31 + this.state.hashCode();
    }

    @Override
    public final String toString() {
        // The choices array is left out of the text as well, so only number, context and state
        // appear.
        return "ConjuntoRespuestas(numeroRespuesta=" + this.answerNumber + ", contextoUI=" + this.uiContext + ", problema=" + this.state + ")";
    }
}
