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

    public AppDatabase build() {
        return Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "EstadisticasEjercicio").build();
    }
}
