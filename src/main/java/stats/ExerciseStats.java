/*
 * Holds one exercise's running totals and best-ever values as a Room row. record folds each
 * answered question into the totals, then lifts each best value to its new total and recomputes
 * the accuracy, and the getters read these back. Room builds rows through the full constructor.
 */
package stats;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * Fila de la tabla EstadisticasEjercicio: las estadísticas de un ejercicio (o de su última partida,
 * con la clave "<ejercicio>_ultima"). Los campos siguen el orden de las columnas.
 */
@Entity(tableName = "EstadisticasEjercicio")
public class ExerciseStats {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "nombreEjercicio")
    public String name;

    @ColumnInfo(name = "preguntas_respondidas_suma")
    public long answered;

    @ColumnInfo(name = "preguntas_respondidas_maxima")
    public long bestAnswered;

    @ColumnInfo(name = "preguntas_acertadas_suma")
    public long correctAnswers;

    @ColumnInfo(name = "preguntas_acertadas_maxima")
    public long bestCorrectAnswers;

    @ColumnInfo(name = "puntuacion_suma")
    public long score;

    @ColumnInfo(name = "puntuacion_maxima")
    public long bestScore;

    @ColumnInfo(name = "porcentaje_aciertos")
    public float ratio;

    @ColumnInfo(name = "racha")
    public int streak;

    @ColumnInfo(name = "racha_maxima")
    public int bestStreak;

    /**
     * Room skips this constructor; every count starts at zero, as for an exercise answered for the
     * first time.
     */
    @Ignore
    public ExerciseStats(@NonNull String name) {
        this.name = name;
    }

    public ExerciseStats(@NonNull String name, long answered, long bestAnswered, long correctAnswers,
                         long bestCorrectAnswers, long score, long bestScore, float ratio, int streak,
                         int bestStreak) {
        this.name = name;
        this.answered = answered;
        this.bestAnswered = bestAnswered;
        this.correctAnswers = correctAnswers;
        this.bestCorrectAnswers = bestCorrectAnswers;
        this.score = score;
        this.bestScore = bestScore;
        this.ratio = ratio;
        this.streak = streak;
        this.bestStreak = bestStreak;
    }

    /**
     * Anota una pregunta respondida (correct 1 acertada, 0 fallada) y los puntos que suma.
     */
    public void record(int correct, int points) {
        answered++;
        // A best value only rises: Math.max keeps the old best unless the new total passes it.
        bestAnswered = Math.max(bestAnswered, answered);
        // Only exactly 1 counts as correct; any other value, not just 0, resets the streak to
        // zero.
        if (correct == 1) {
            correctAnswers++;
            bestCorrectAnswers = Math.max(bestCorrectAnswers, correctAnswers);
            streak++;
            bestStreak = Math.max(bestStreak, streak);
        } else {
            streak = 0;
        }
        // points is added as given, so a negative value lowers score.
        score += points;
        bestScore = Math.max(bestScore, score);
        // answered was just raised to at least 1, so this never divides by zero; e.g. 3 correct of
        // 4 answered gives 75.0.
        ratio = 100f * correctAnswers / answered;
    }

    /** Puntuación sumada. */
    public long getPoints() {
        return score;
    }

    public long getScore() {
        return score;
    }

    /** Porcentaje de aciertos. */
    public float getAccuracy() {
        return ratio;
    }

    /** Preguntas falladas. */
    public long getErrors() {
        // e.g. 10 answered with 7 correct gives 3.
        return answered - correctAnswers;
    }

    /** Preguntas respondidas en el tiempo de juego. */
    public long getTime() {
        return answered;
    }
}
