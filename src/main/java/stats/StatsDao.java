package stats;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import resultados.Resultado;

/**
 * Acceso a la tabla EstadisticasEjercicio.
 */
@Dao
public abstract class StatsDao {
    // The generated DAO's database and insertion adapter, as the merged insert (app.ui.DispatchRunnable default kind) reads them.
    public Object database;
    public Object insertStatement;

    protected StatsDao(androidx.room.RoomDatabase database) {
        this.database = database;
        this.insertStatement = new database.DatabaseBuilder(database);
    }

    @Query("SELECT * FROM EstadisticasEjercicio WHERE nombreEjercicio = :name")
    abstract Resultado find(String name);

    /**
     * Estadísticas guardadas bajo name; un ejercicio sin fila todavía da estadísticas a cero.
     */
    @NonNull
    public Resultado findByName(@NonNull String name) {
        Resultado resultado = find(name);
        return resultado != null ? resultado : new Resultado(name);
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(ExerciseStats stats);
}
