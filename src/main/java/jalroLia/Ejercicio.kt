/*
 * Runs one exercise screen. It first sets up the layout binding, the database, the UiContext and
 * back handling. It then resolves the problem from the launching intent: either a single resource
 * id under "nombre", or, for the group id, a numbered list of problem ids. It creates an
 * ExerciseSession and builds an intro panel with a title, a description and accept and cancel
 * buttons. A video thumbnail card is added only when a video resource is found and a ping
 * succeeds. setupViews must run before everything else in onCreate, because it performs the
 * superclass onCreate and sets contextoUI and db, which the rest relies on.
 */
package jalroLia

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import baseDeDatos.AppDatabase
import database.DatabaseBuilder
import app.exercise.CloseHandler
import app.exercise.ContextProvider
import app.exercise.ExerciseSession
import app.exercise.IntroButtonListener
import app.exercise.ListProblem
import app.exercise.Problem
import app.exercise.SubtitleConstraintSet
import app.exercise.UiContext
import app.chart.AutoSizeTextView
import app.chart.ButtonClickListener
import app.chart.ExtendedFloatingButtonView
import app.chart.ImageLoadTask
import app.chart.PhotoCard
import app.chart.TouchableView
import databinding.ExerciseBinding
import app.inputmethod.ProblemFactory
import ui.PanelState
import ui2.ScrollListener
import util.ResourceUtils
import com.minevan.mathemaclicks.R
import java.util.concurrent.TimeUnit

/**
 * The activity serves as its own ContextProvider, returning itself as the Context and its
 * resource-derived title.
 */
class Ejercicio : AppCompatActivity(), ContextProvider {

    lateinit var  partida: ExerciseSession
    lateinit var  contextoUI:UiContext
    lateinit var db: AppDatabase
    lateinit var binding: ExerciseBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Zero doubles as "not yet set"; the real id is read from the intent extras in onCreate.
     */
    var problemaId = DEFAULT_VALUE
    lateinit var problemaEstructura: Problem

    private fun setupViews(bundle: Bundle?) {
        // super.onCreate is called here instead of in onCreate itself, which is why setupViews has
        // to be the first call there.
        super.onCreate(bundle)
        binding = ExerciseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        db = DatabaseBuilder(this).build()

        val constraintLayout: ConstraintLayout = binding.constraintLayout
        val coordinatorLayout: CoordinatorLayout = binding.coordinatorLayout
        // contextoUI bundles this activity, both layouts and the binding; the session and all
        // panel views are built from it.
        contextoUI = UiContext(this, constraintLayout, coordinatorLayout, binding)

        onBackPressedDispatcher.addCallback(
            this, CloseHandler(this)
        )

        supportActionBar?.hide()

        // para cambiar color gris de fondo en ventana
        val bitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888)
        // A small bitmap filled with the grey color resource becomes the window background
        // drawable.
        bitmap.eraseColor(getColor(R.color.gris))
        val drawable = BitmapDrawable(resources, bitmap)
        window.setBackgroundDrawable(drawable)
    }

    override fun getContext(): Context {
        return this
    }

    override fun getScreenTitle(): String {
        return ResourceUtils.titleOf(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        setupViews(savedInstanceState)

        if (problemaId == DEFAULT_VALUE) {

            // Extras are required here; without them the !! throws.
            val inte = intent.extras!!

            problemaId = inte.getInt("nombre")

        }

        // The resource entry name of the id becomes the problem name given to ProblemFactory.
        val nameOfProblem = getContext().resources.getResourceEntryName(problemaId)

        if (problemaId == R.string.grupoDeProblemas) {

            val i = intent
            val bundle = i.extras!!

            val problemArray: MutableList<Problem> = arrayListOf()
            var d: Int
            var c = 0

            // Bundle.getInt returns 0 for a missing key, so reading stops at the first absent
            // index. For example, keys problema_0 and problema_1 yield two problems.
            d = bundle.getInt("problema_" + c)
            while ((d != DEFAULT_VALUE)) {
                problemArray.add(ProblemFactory.create("", d))
                d = bundle.getInt("problema_" + ++c)
            }


            problemaEstructura = ListProblem(problemArray)


            // The group needs at least one problem; with none, problemArray[0] throws.
            val keyText = problemArray[0].titleResId


            val resource = resources.getResourceEntryName(keyText)


            // The text is the group name, an underscore, and the string found by name
            // "_who_is_parent_" plus the first problem title's entry name.
            val string = nameOfProblem + "_" + getText(
                resources.getIdentifier(
                    "_who_is_parent_$resource", "string", packageName
                )
            ).toString()

            problemaEstructura.setText(string)


        } else {
            problemaEstructura = ProblemFactory.create(nameOfProblem, problemaId)
        }


        partida = ExerciseSession(contextoUI, problemaEstructura, db, this)

        // When the problem has no name, its formatted title resource is used, so the !! below
        // holds.
        if (problemaEstructura.name == null) problemaEstructura.name =
            contextoUI.getFormattedString(problemaEstructura.titleResId)

        val nombreProblem = problemaEstructura.name!!

        var panelInfoGeneral = PanelState()

        panelInfoGeneral.contextUi = contextoUI

        val valoracion = contextoUI.getFormattedString(R.string.aceptar)

        panelInfoGeneral.acceptButton =
            ExtendedFloatingButtonView(contextoUI, valoracion)

        val cancelar =
            contextoUI.getFormattedString(R.string.cancelar)

        panelInfoGeneral.cancelButton =
            ExtendedFloatingButtonView(contextoUI, cancelar)

        val textoUno = TouchableView(contextoUI)

        panelInfoGeneral.descriptionView = textoUno

        val textoDos = TouchableView(contextoUI)

        panelInfoGeneral.titleView = textoDos

        textoUno.setScale(0.9f)

        textoUno.setFontSize(30)

        textoUno.setRoundedBackground(0, 8f)

        // The description view is set to wrap its content in both directions.
        val layoutParams: ViewGroup.LayoutParams = textoUno.view.layoutParams

        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT

        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

        textoUno.view.layoutParams = layoutParams

        textoDos.setScale(1.0f)

        textoDos.setFontSize(30)

        textoDos.setRoundedColorRes(8f, R.color.colorPrimaryDark, contextoUI)

        val scrollViewSomething = (contextoUI.binding!! as ExerciseBinding).scrollView

        // The scroll listener receives the whole panel state and so reaches all of its views.
        scrollViewSomething.setOnScrollChangeListener(ScrollListener(panelInfoGeneral))

        // The panel constraints are first applied without video views; they are applied again with
        // them if a video is added.
        SubtitleConstraintSet(panelInfoGeneral, null, null)

        val context = contextoUI.context
        panelInfoGeneral.appContext = context

        val resources = context.resources

        val key = problemaEstructura.descriptionResId

        val valorContext = resources.getString(key)

        textoUno.setText(valorContext)

        textoDos.setText("<p style=\"color:white;font-weight: bold;\"> <br/>$nombreProblem <br/></p>")


        // substring(5) drops the first five characters of the description's entry name, and the
        // rest picks the video key. For example, desc_suma gives videosuma.
        val valorResourceXML =
            panelInfoGeneral.getContext().resources.getResourceEntryName(key).substring(5)

        val videoTitleKey = "video$valorResourceXML"


        val videoResId = ResourceUtils.identifierOf(panelInfoGeneral, videoTitleKey)

        if (videoResId != 0) {

            // A ping exit status of 0 means a reply arrived. The main thread waits two seconds at
            // most: a ping still running then is stopped and counts as no reply.
            val process = Runtime.getRuntime().exec("ping -c 1 google.com")
            if (!process.waitFor(2, TimeUnit.SECONDS)) process.destroy()
            val returnVal = process.waitFor()

            if (returnVal == 0) {

                val videoId = panelInfoGeneral.getContext().getText(videoResId).toString()

                val photoCard = PhotoCard(contextoUI, 0)

                // The thumbnail image is loaded by ImageLoadTask from the public thumbnail address
                // built from the video id. Tapping the card is handled by ButtonClickListener with
                // the same id.
                ImageLoadTask(photoCard).execute(
                    "https://img.youtube.com/vi/$videoId/maxresdefault.jpg"
                )

                photoCard.view.contentDescription = contextoUI.getFormattedString(R.string.vide)
                photoCard.view.setOnClickListener(ButtonClickListener(contextoUI, videoId))
                panelInfoGeneral.photo = photoCard

                // The title scale grows with screen width: 20 at 1080 pixels, so 540 pixels gives
                // 10.
                val scale = contextoUI.getScreenWidth() * 20.0f / 1080

                val videoTitle = AutoSizeTextView(scale, 4, contextoUI)
                panelInfoGeneral.videoTitle = videoTitle

                videoTitle.setText(panelInfoGeneral.getContext().getText(R.string.linkProblema).toString())

                SubtitleConstraintSet(panelInfoGeneral, videoTitle, photoCard)
            }
        }

        val extendedFab = panelInfoGeneral.acceptButton.view

        val botonNop = panelInfoGeneral.cancelButton.view

        // Cancel and accept share one listener type and are told apart by the code: 0 for cancel,
        // 1 for accept.
        botonNop.setOnClickListener(IntroButtonListener(panelInfoGeneral, this, 0))

        extendedFab.setOnClickListener(IntroButtonListener(panelInfoGeneral, this, 1))


    }

}
