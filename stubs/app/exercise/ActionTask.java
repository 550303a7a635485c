package app.exercise;

/** TEMPORARY skeleton (ui helper) so ChangeTracker compiles before the game does; removed when app/exercise/ActionTask.java compiles. */
public final class ActionTask extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public ActionTask(ChangeTracker tracker, int mode) {
        super(0);
    }

    @Override
    public Object invoke() {
        return true;
    }
}
