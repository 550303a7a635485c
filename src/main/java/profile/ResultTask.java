package profile;

import app.exercise.QuizScreen;

import java.io.Serializable;

/** Stands for the ProfileInstaller DeviceProfileWriter's result runnable: reports code and data to the diagnostics. */
public final class ResultTask implements Runnable {
    private final QuizScreen writer;
    private final int code;
    private final Serializable data;

    public ResultTask(QuizScreen writer, int code, Serializable data) {
        this.writer = writer;
        this.code = code;
        this.data = data;
    }

    @Override
    public void run() {
        ((ErrorHandler) writer.match).logResult(code, data);
    }
}
