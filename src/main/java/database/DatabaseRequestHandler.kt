package database

import app.behavior.DispatchRunnable
import jalroLia.TablaLideres

/**
 * Suma en segundo plano los totales de la tabla de líderes de la pantalla.
 */
class DatabaseRequestHandler(val tablaLideres: TablaLideres) {
    fun dispatch(target: TablaLideres) = DispatchRunnable(9, target).run()
}
