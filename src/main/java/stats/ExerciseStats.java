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
    public long successes;

    @ColumnInfo(name = "preguntas_respondidas_maxima")
    public long bestSuccesses;

    @ColumnInfo(name = "preguntas_acertadas_suma")
    public long failures;

    @ColumnInfo(name = "preguntas_acertadas_maxima")
    public long bestFailures;

    @ColumnInfo(name = "puntuacion_suma")
    public long totalTime;

    @ColumnInfo(name = "puntuacion_maxima")
    public long bestTime;

    @ColumnInfo(name = "porcentaje_aciertos")
    public float ratio;

    @ColumnInfo(name = "racha")
    public int attempts;

    @ColumnInfo(name = "racha_maxima")
    public int bestAttempts;

    @Ignore
    public ExerciseStats(@NonNull String name) {
        this.name = name;
    }

    public ExerciseStats(@NonNull String name, long successes, long bestSuccesses, long failures,
                         long bestFailures, long totalTime, long bestTime, float ratio, int attempts,
                         int bestAttempts) {
        this.name = name;
        this.successes = successes;
        this.bestSuccesses = bestSuccesses;
        this.failures = failures;
        this.bestFailures = bestFailures;
        this.totalTime = totalTime;
        this.bestTime = bestTime;
        this.ratio = ratio;
        this.attempts = attempts;
        this.bestAttempts = bestAttempts;
    }

    /**
     * Anota una pregunta respondida (correct 1 acertada, 0 fallada) y los puntos que suma.
     */
    public void record(int correct, int points) {
        successes++;
        bestSuccesses = Math.max(bestSuccesses, successes);
        if (correct == 1) {
            failures++;
            bestFailures = Math.max(bestFailures, failures);
            attempts++;
            bestAttempts = Math.max(bestAttempts, attempts);
        } else {
            attempts = 0;
        }
        totalTime += points;
        bestTime = Math.max(bestTime, totalTime);
        ratio = 100f * failures / successes;
    }

    /** Puntuación sumada. */
    public long getPoints() {
        return totalTime;
    }

    public long getScore() {
        return totalTime;
    }

    /** Porcentaje de aciertos. */
    public float getAccuracy() {
        return ratio;
    }

    /** Preguntas falladas. */
    public long getErrors() {
        return successes - failures;
    }

    /** Preguntas respondidas en el tiempo de juego. */
    public long getTime() {
        return successes;
    }
}
