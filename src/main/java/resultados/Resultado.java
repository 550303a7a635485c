package resultados;

import androidx.annotation.NonNull;
import androidx.room.Ignore;

import stats.ExerciseStats;

/**
 * Las estadísticas de un ejercicio tal como las leen y escriben la partida y las pantallas
 * (una fila de EstadisticasEjercicio).
 */
public class Resultado extends ExerciseStats {

    @Ignore
    public Resultado(@NonNull String name) {
        super(name);
    }

    public Resultado(@NonNull String name, long answered, long bestAnswered, long correctAnswers,
                     long bestCorrectAnswers, long score, long bestScore, float ratio, int streak,
                     int bestStreak) {
        super(name, answered, bestAnswered, correctAnswers, bestCorrectAnswers, score, bestScore, ratio,
                streak, bestStreak);
    }
}
