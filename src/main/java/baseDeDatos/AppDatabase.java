package baseDeDatos;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import stats.ExerciseStats;
import stats.StatsDao;

/**
 * Base de datos de la app: una tabla, EstadisticasEjercicio.
 */
@Database(entities = {ExerciseStats.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract StatsDao statsDao();

    // RoomDatabase internals as the merged DAO insert (app.ui.DispatchRunnable default kind) reads them.
    public final sqlite.SqlTracker tracker = new sqlite.SqlTracker();

    public void ensureNoSuspendedTransaction() {
        assertNotSuspendingTransaction();
    }

    public void ensureAccess() {
        assertNotMainThread();
    }

    public sqlite.SqlHelper getHelper() {
        return new sqlite.SqlHelper(getOpenHelper());
    }
}
