package jalroLia

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import baseDeDatos.AppDatabase
import database.DatabaseBuilder
import database.DatabaseRequestHandler
import exercise.DefaultPolicy
import app.exercise.UiContext
import playgames.PlayGamesSetup
import java.util.concurrent.Executors
import app.resources.ResourceEntryResolver
import transform.Transformer
import androidx.appcompat.app.ActionBar

abstract class TablaLideres : AppCompatActivity() {
    lateinit var database: AppDatabase
    abstract val uiContext : UiContext
    abstract val nombreJugador: String
    @JvmField
    var loadTime: Long = 0
    lateinit var leaderboardEntries: ArrayList<String>
    private val requestHandler by lazy { DatabaseRequestHandler(this) }
    open val defaultPolicy: Transformer = DefaultPolicy.IGNORE_LONG

    /** Id de la tabla de líderes de la pantalla (texto de su entrada en el árbol de cadenas). */
    @JvmField
    val leaderboardId: Lazy<String> = lazy { ResourceEntryResolver(this, 1).resolveName(nombreJugador)!! }

    companion object {
        const val DEFAULT_CODE = 9004
    }

    fun wrappedActionBar(): ActionBar? = supportActionBar

    fun showLeaderboard(intent: Intent) = startActivityForResult(intent, DEFAULT_CODE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclasses read database once super.onCreate returns, so it has to be built here.
        database = DatabaseBuilder(this).build()
        PlayGamesSetup.setup(this)

    }

    override fun onPostResume() {
        super.onPostResume()

        val helper = ResourceEntryResolver(this, 1)

        // Throws if nombreJugador resolves to no leader entry.
        val entry = helper.resolveLeader(nombreJugador)!!
        // getIdentifier returns 0 when no string resource has the built name.
        leaderboardEntries = helper.findChildren(helper.getText(resources.getIdentifier("_has_as_leaderboard_${entry}", "string", this.packageName)))
        loadTime = 0
        val backgroundExecutor = Executors.newSingleThreadExecutor()
        // dispatch runs off the main thread, on a new single-thread executor created on every
        // resume and shut down once it has the task, so its thread ends with it.
        backgroundExecutor.execute { requestHandler.dispatch(this) }
        backgroundExecutor.shutdown()
    }
}
