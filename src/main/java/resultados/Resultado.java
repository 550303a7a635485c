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

    public Resultado(@NonNull String name, long successes, long bestSuccesses, long failures,
                     long bestFailures, long totalTime, long bestTime, float ratio, int attempts,
                     int bestAttempts) {
        super(name, successes, bestSuccesses, failures, bestFailures, totalTime, bestTime, ratio,
                attempts, bestAttempts);
    }
}
