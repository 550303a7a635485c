package database;

import android.content.Context;

import androidx.room.Room;

import baseDeDatos.AppDatabase;

/**
 * Abre la base de datos de la app.
 */
public final class DatabaseBuilder {

    private final Context context;

    public DatabaseBuilder(Context context) {
        this.context = context;
    }

    // As the DAO's insert statement (Room's EntityInsertionAdapter): its database, the in-use flag of
    // the shared statement and the shared statement, compiled on first use.
    public Object database;
    public Object locked;
    public Object statement;

    public DatabaseBuilder(AppDatabase database) {
        this.context = null;
        this.database = database;
        this.locked = new java.util.concurrent.atomic.AtomicBoolean(false);
        this.statement = new lazyinit.LazyValue(() -> database.getHelper().writable().compile(
                "INSERT OR REPLACE INTO `EstadisticasEjercicio` (`nombreEjercicio`,`preguntas_respondidas_suma`,`preguntas_respondidas_maxima`,`preguntas_acertadas_suma`,`preguntas_acertadas_maxima`,`puntuacion_suma`,`puntuacion_maxima`,`porcentaje_aciertos`,`racha`,`racha_maxima`) VALUES (?,?,?,?,?,?,?,?,?,?)"));
    }

    /** Binds the row in the order of the ten columns of the insert. */
    public static void bind(sqlite.SqlStatement statement, stats.ExerciseStats stats) {
        statement.bindString(1, stats.name);
        statement.bindLong(2, stats.successes);
        statement.bindLong(3, stats.bestSuccesses);
        statement.bindLong(4, stats.failures);
        statement.bindLong(5, stats.bestFailures);
        statement.bindLong(6, stats.totalTime);
        statement.bindLong(7, stats.bestTime);
        statement.bindDouble(8, stats.ratio);
        statement.bindLong(9, stats.attempts);
        statement.bindLong(10, stats.bestAttempts);
    }

    public AppDatabase build() {
        return Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "EstadisticasEjercicio").build();
    }
}
