package references;

import app.exercise.AnswerSet;
import app.exercise.Question;
import app.exercise.QuestionLoader;
import app.exercise.UiContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to QuestionLoader.showQuestion (named "get" in its signature): the generator of an
 * integral exercise. kind only tells the references apart.
 */
public final class LoaderReference extends FunctionReferenceImpl implements Function3 {
    public final int kind;

    public LoaderReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object question, Object answers, Object uiContext) {
        ((QuestionLoader) this.receiver).showQuestion((Question) question, (AnswerSet) answers, (UiContext) uiContext);
        return Unit.INSTANCE;
    }
}
