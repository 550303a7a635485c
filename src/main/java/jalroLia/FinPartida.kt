/*
 * Shows a player's score summary screen: the activity takes the player name from the launching
 * intent, loads a stats row and a last-game row on background threads, and writes each into a
 * label/value table. It joins each loader thread before reading its result, so onCreate waits
 * until both loads finish. The three text cards and the two tables are then chained top to bottom
 * in one constraint set, which is applied at the end. The database comes from the TablaLideres
 * base class, whose onCreate must run before it is queried.
 */
package jalroLia

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintSet
import app.exercise.ContextProvider
import app.exercise.LayoutHelper
import app.exercise.SubtitleConstraintSet
import app.exercise.UiContext
import app.chart.BaseCard
import interfazUsuario.CuadroTexto
import app.chart.LeaderboardFloatingButton
import app.chart.TableCard
import kotlin.math.pow
import databinding.ExerciseBinding
import resultados.Resultado
import util.ResourceUtils
import app.exercise.BackgroundTaskRunnable
import com.minevan.mathemaclicks.R
import kotlin.jvm.internal.Ref

class FinPartida : TablaLideres(), ContextProvider {
    lateinit var binding: ExerciseBinding
    override var nombreJugador = ""
    override lateinit var uiContext: UiContext
    override fun getContext(): Context = this
    override fun getScreenTitle(): String = ResourceUtils.titleOf(this)
    /**
     * Exposed as a plain Java field; it stays null until the loader thread below has been joined.
     */
    @JvmField
    var resultado: Resultado? = null
    public override fun onCreate(savedInstanceState: Bundle?) {
        // Throws if the intent has no "nombre" extra. The name is set before super.onCreate so
        // that the base class already has it during its own setup and later in onPostResume.
        nombreJugador = intent.extras!!.getString("nombre")!!
        super.onCreate(savedInstanceState)
        binding = ExerciseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        uiContext = UiContext(this,binding.constraintLayout,binding.coordinatorLayout, null)

        var user = nombreJugador
        if(ResourceUtils.hasName(this,user)){
            user = nombreJugador
        }
        var loadTest: Resultado? = null
        // The query runs on its own thread while the cards are built. loadTest is written there
        // and read only after thread.join below, which makes the write visible to this thread.
        val thread = Thread {
            loadTest = database.statsDao().findByName(user)
        }
        // The thread starts after super.onCreate, because database is only assigned there.
        thread.start()

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        supportActionBar?.hide()
        val tableTitle = TableCard(uiContext)
        val table = TableCard(uiContext)
        val tableCards = arrayListOf<BaseCard?>(
            CuadroTexto(20.0f, context = tableTitle.getRow(0)), //puntuacion, titulo
            CuadroTexto(20.0f, context = tableTitle.getRow(0)), //puntuacion, valor
            CuadroTexto(20.0f, context = tableTitle.getRow(1)), //acierto,
            CuadroTexto(20.0f, context = tableTitle.getRow(1)), //acierto,valor
            CuadroTexto(20.0f, context = tableTitle.getRow(2)),
            CuadroTexto(20.0f, context = tableTitle.getRow(2)),
            CuadroTexto(20.0f, context = tableTitle.getRow(3)),
            CuadroTexto(20.0f, context = tableTitle.getRow(3))
        )
        val titleTableCard = tableCards[0]
        val table2Cards = arrayListOf<BaseCard?>(
            CuadroTexto(20.0f, context = table.getRow(0)), //puntuacion, titulo
            CuadroTexto(20.0f, context = table.getRow(0)), //puntuacion, valor
            CuadroTexto(20.0f, context = table.getRow(1)), //errores,
            CuadroTexto(20.0f, context = table.getRow(1)), //errores,valor
            CuadroTexto(20.0f, context = table.getRow(2)),
            CuadroTexto(20.0f, context = table.getRow(2)),
        )
        val titleTable2Card = table2Cards[0]
        with(tableCards.iterator()) {

            (next() as CuadroTexto).setFormattedText(R.string.puntuacion)
            // Must come before the first value is read: without the join, loadTest could still be
            // null and loadTest!! would throw. It also throws if findByName found no row.
            thread.join()
            (next() as CuadroTexto).setText(loadTest!!.points.toString())

            (next() as CuadroTexto).setFormattedText(R.string.precision)
            // The value is truncated, then rounded down to two decimals on the next line. For
            // example, an accuracy of 0.5 gives 5000, then 0.005, then 0.5, then 50 and 0.5 again,
            // so the card shows "0.5%".
            val accuracy = (loadTest!!.accuracy * 10000).toLong().toFloat() / 1000000L * 100
            (next() as CuadroTexto).setText("${(accuracy * 10f.pow(2)).toInt() / 10f.pow(2)}%")

            (next() as CuadroTexto).setFormattedText(R.string.errores)
            (next() as CuadroTexto).setText(loadTest!!.errors.toString())

            (next() as CuadroTexto).setFormattedText(R.string.tiempo)
            (next() as CuadroTexto).setText(loadTest!!.time.toString())
        }
        // resultado: the last game's row, loaded with the accumulated one by BackgroundTaskRunnable kind 0.
        val key = Ref.ObjectRef<Any?>()
        key.element = user
        val ultima = Ref.ObjectRef<Any?>()
        // The runnable fills ultima. Joining right away blocks the main thread until the value is
        // there.
        val loader = Thread(BackgroundTaskRunnable(this, key, ultima, 0))
        loader.start()
        loader.join()
        // The cast allows null, but resultado!! below throws if the runnable left ultima empty.
        resultado = ultima.element as Resultado?
        with(table2Cards.iterator()) {

            (next() as CuadroTexto).setFormattedText(R.string.puntuacion)
            (next() as CuadroTexto).setText(resultado!!.score.toString())

            (next() as CuadroTexto).setFormattedText(R.string.errores)
            (next() as CuadroTexto).setText(resultado!!.errors.toString())

            (next() as CuadroTexto).setFormattedText(R.string.tiempo)
            (next() as CuadroTexto).setText(resultado!!.time.toString())
        }

        val titleCard = CuadroTexto(40.0f,context = uiContext)
        val sliderPrecisionCard = CuadroTexto(30.0f,context = uiContext)
        val yourPracticeSummaryCard = CuadroTexto(30.0f,context = uiContext)
        val leaderboardCard = LeaderboardFloatingButton(this)


        val cards = arrayListOf<BaseCard?>(
            titleCard,
            sliderPrecisionCard,
            yourPracticeSummaryCard,
            leaderboardCard
        )

// Obtener la referencia al BaseCard en la posición correspondiente
        val titleBaseCard = cards[0]
        // Obtener el contexto de manera segura
        val context = titleBaseCard?.context

        // The layout helper takes the first card's context, and the !! throws if that context is
        // null.
        val layoutHelper: LayoutHelper = SubtitleConstraintSet(context!!)

        // Obtener los componentes específicos
        val leaderboardTitle = findCuadroTexto(cards, 0)!!
        // Looks up card 0, the title card. The lookups on the next lines return the same objects
        // again under the names used for the layout.
        leaderboardTitle.setFormattedText(R.string.aqui_tienes_el_resumen_de_tus_puntuaciones)

        val yourPracticeSummaryTitle = findCuadroTexto(cards, 1)!!
        yourPracticeSummaryTitle.setFormattedText(R.string.resumen_de_tus_puntuaciones)

        val yourPracticeSummarySubtitle = findCuadroTexto(cards, 2)!!
        yourPracticeSummarySubtitle.setFormattedText(R.string.tu_ultima_practica)

        val topScoreTitle: BaseCard = findCuadroTexto(cards, 0)!!
        val topAccuracyTitle = findCuadroTexto(cards, 1)!!
        val lastPracticeTitle = findCuadroTexto(cards, 2)!!


        // Pins the first title 50 from the parent's top. Each connectVertically call below then
        // hangs the next view under the previous one, in this order: title, second text card,
        // first table, third text card, second table.
        layoutHelper.constraintSet.connect(topScoreTitle.id3, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 50)
        layoutHelper.anchorToParentEnds(topScoreTitle)
        layoutHelper.connectVertically(topScoreTitle, topAccuracyTitle, margin = 100)

        layoutHelper.anchorToParentEnds(topAccuracyTitle)

        layoutHelper.connectVertically(topAccuracyTitle, tableTitle, margin = 50)
        layoutHelper.connectLeftToParent(tableTitle, begin = 100)

        layoutHelper.connectVertically(tableTitle, lastPracticeTitle, margin = 100)
        layoutHelper.anchorToParentEnds(lastPracticeTitle)

        layoutHelper.connectVertically(lastPracticeTitle, table, margin = 50)
        layoutHelper.connectLeftToParent(table, begin = 100)

        // None of the connect calls take effect until the set is applied here, so a constraint
        // added after this line would not change the layout.
        layoutHelper.constraintSet.applyTo(layoutHelper.layout)
    }

    // Counts CuadroTexto cards and cards without an inner card until the given position is reached
    private fun findCuadroTexto(cards: ArrayList<BaseCard?>, index: Int): CuadroTexto? {
        // Each CuadroTexto uses up one position. For example, with index 1, a first card whose
        // innerCard() is non-null moves remaining to 0 and the loop goes on, so a CuadroTexto in
        // the second slot is returned.
        var remaining = index
        for (card in cards) {
            // The nullable type test also matches null entries, so a null slot counts as a
            // position and is returned as null when it is the target.
            if (card is CuadroTexto?) {
                if (remaining <= 0) return card
                remaining--
            }
            if (card?.innerCard() != null) continue
            if (remaining <= 0) return card?.innerCard() as CuadroTexto?
            remaining--
        }
        // Reached when the list runs out before the index does, so the callers' !! throws.
        return null
    }
}
