package app.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.chart.MathJaxTextView;
import app.chart.TouchableView;
import app.quiz3.QuizScreen;

import com.minevan.mathemaclicks.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuestionLoaderTest {
    /** The question holders as QuizScreen builds them: four choices, the one at flagged is right. */
    public static AnswerSet answers(UiContext ui, int flagged) {
        QuizScreen screen = new QuizScreen();
        screen.context = ui;
        QuestionState state = new QuestionState();
        state.context = ui;
        state.task = screen;
        AnswerSet answers = new AnswerSet();
        answers.answerNumber = 4;
        answers.uiContext = ui;
        answers.problem = state;
        answers.choices = new ChangeTracker[4];
        for (int i = 0; i < 4; i++) {
            answers.choices[i] = new ChangeTracker(new MathJaxTextView(ui), state);
            answers.choices[i].dirty = i == flagged;
        }
        return answers;
    }

    public static UiContext ui() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        return new UiContext(context, new ConstraintLayout(context), new CoordinatorLayout(context), null);
    }

    public static Question question(UiContext ui) {
        Question question = new Question();
        question.context = ui;
        question.resContext = ui.context;
        question.view = new TouchableView(ui);
        return question;
    }

    @Test
    public void aBlockWhoseWrongAnswerEqualsTheRightOneIsRedrawn() {
        UiContext ui = ui();
        List<List<String>> shown = new ArrayList<>();
        QuestionLoader loader = new QuestionLoader("integral_barrow", (question, data) -> {
            shown.add(data);
            return Unit.INSTANCE;
        });
        // Two blocks of five: the first repeats its answer among the wrong ones.
        loader.setLines(Arrays.asList("2", "5",
                "\\int_0^1 1\\,dx", "1", "2", "1", "3",
                "\\int_0^2 1\\,dx", "2", "0", "1", "3"));
        loader.setCount(2);
        loader.setBlockSize(5);
        AnswerSet answers = answers(ui, 3);
        for (int i = 0; i < 20; i++) {
            loader.showQuestion(question(ui), answers, ui);
        }
        // Each call ends on the good block; the bad one was drawn again at least once.
        assertTrue(shown.size() > 20);
        assertEquals("\\int_0^2 1\\,dx", shown.get(shown.size() - 1).get(0));
        String[] expected = {"\\(0\\)", "\\(1\\)", "\\(3\\)", "\\(2\\)"};
        for (int i = 0; i < 4; i++) {
            assertEquals(expected[i], ((MathJaxTextView) answers.choices[i].timestamps).webView.text);
        }
    }

    @Test
    public void readsCountAndBlockSizeOfABank() {
        UiContext ui = ui();
        QuestionLoader loader = new QuestionLoader("integral_por_partes", (question, data) -> Unit.INSTANCE);
        loader.showQuestion(question(ui), answers(ui, 0), ui);
        assertEquals(5, loader.getCount());
        assertEquals(6, loader.getBlockSize());
        assertEquals(2 + 5 * 6, loader.getLines().size());
    }
}
