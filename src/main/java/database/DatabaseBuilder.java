package database;

import android.content.Context;

import androidx.room.Room;

import baseDeDatos.AppDatabase;
import kotlin.LazyKt;

/**
 * Abre la base de datos de la app.
 */
public final class DatabaseBuilder {

    private final Context context;
    // Room's shared insert statement, merged under this name (app.ui.DispatchRunnable default kind): its database, in-use flag and lazily compiled statement.
    public Object database;
    public final java.util.concurrent.atomic.AtomicBoolean locked = new java.util.concurrent.atomic.AtomicBoolean();
    public Object statement;

    public DatabaseBuilder(Context context) {
        this.context = context;
    }

    /** The DAO's shared insert statement on database, compiled on first use. */
    public DatabaseBuilder(androidx.room.RoomDatabase database) {
        this.context = null;
        this.database = database;
        this.statement = LazyKt.lazy(() -> ((AppDatabase) database).getHelper().writable().compile(
                "INSERT OR REPLACE INTO `EstadisticasEjercicio` (`nombreEjercicio`,`preguntas_respondidas_suma`,`preguntas_respondidas_maxima`,`preguntas_acertadas_suma`,`preguntas_acertadas_maxima`,`puntuacion_suma`,`puntuacion_maxima`,`porcentaje_aciertos`,`racha`,`racha_maxima`) VALUES (?,?,?,?,?,?,?,?,?,?)"));
    }

    public AppDatabase build() {
        return Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "EstadisticasEjercicio").build();
    }

    /** Binds one row of EstadisticasEjercicio in the order of the insert's ten columns. */
    public static void bind(sqlite.SqlStatement statement, stats.ExerciseStats stats) {
        statement.bindString(1, stats.name);
        statement.bindLong(2, stats.answered);
        statement.bindLong(3, stats.bestAnswered);
        statement.bindLong(4, stats.correctAnswers);
        statement.bindLong(5, stats.bestCorrectAnswers);
        statement.bindLong(6, stats.score);
        statement.bindLong(7, stats.bestScore);
        statement.bindDouble(8, stats.ratio);
        statement.bindLong(9, stats.streak);
        statement.bindLong(10, stats.bestStreak);
    }
}
