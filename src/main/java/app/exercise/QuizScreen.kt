/*
 * Builds one multiple-choice quiz screen. The session constructor creates three score cards, a
 * result group and four answer views with one correct choice picked at random, then lays them out
 * with a ConstraintSet and decides what starts hidden. The same Any? fields hold different types
 * depending on which constructor ran, and each method casts them to the type it needs. As a
 * result, updateScores, showResult and hideElements work only on an object from the session
 * constructor, while openStreamFromAssets and postResult work only on one from the asset
 * constructor. updateScores runs at the end of construction and again in showResult, so the labels
 * are refreshed before the result group appears.
 */
package app.exercise

import android.content.res.AssetManager
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import app.chart.BaseCard
import app.chart.FloatingButtonView
import app.chart.MathJaxTextView
import app.chart.Score
import app.chart.TouchableView
import app.chart.UiElements
import com.minevan.mathemaclicks.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Executor
import kotlin.random.Random
import profile.ByteTables
import profile.ErrorHandler
import profile.ResultTask
import touch.TouchListener
import ui2.ClickListener

class QuizScreen {

    /**
     * Cast to UiContext by the layout code and showResult, and to Executor by postResult; which
     * type it holds depends on the constructor used.
     */
    @JvmField
    val context: Any? // UiContext o Executor
    @JvmField
    val match: Any? // ExerciseSession o ErrorHandler
    var pipeline: Any? = null // ViewTintHelper
    /**
     * In the session object this starts as the three score cards. The constructor later appends
     * the question view, any images and the four answer views, and hideElements nulls slots 0 to
     * 2, so index lookups count only the items that remain.
     */
    @JvmField
    val duringElements: Any? // UiElements o File
    @JvmField
    val resolvedElements: Any? // UiElements o String
    val problem: Any? // Problem o ByteArray
    @JvmField
    var initialized = false
    /**
     * Set once the answers are built; the layout code and the element list read the question and
     * choices back from it.
     */
    var questionState: Any? = null

    /**
     * The order of steps matters: the cards exist before they are styled, the answers and theme
     * are in place before layout, and the layout is applied before visibility is decided.
     */
    constructor(contextoUI: UiContext,
                partida: ExerciseSession,
                problemaEstructura: Problem,
                initialized: Boolean,
                pipeline: ViewTintHelper) {

        context = contextoUI
        match = partida
        problem = problemaEstructura
        this.initialized = initialized
        this.pipeline = pipeline

        // incluyo las cards
        duringElements =
                    UiElements(
                        arrayListOf<BaseCard?>(
                            Score(20f, 4, contextoUI),
                            Score(20f, 4, contextoUI),
                            Score(20f, 4, contextoUI)
                        )
                    )

        resolvedElements =
                    UiElements(
                        arrayListOf<BaseCard?>(
                            Score(15f, 4, contextoUI),
                            FloatingButtonView(
                                contextoUI,
                                false,
                                contextoUI.getFormattedString(R.string.action_layout),
                                R.drawable.ic_settings_white_24dp
                            )
                        )
                    )

        // The answer set created below keeps a reference to this state, so both point to the same
        // question.
        val state = QuestionState()
        state.uiContext = contextoUI
        state.owner = this
        val question = Question()
        question.context = contextoUI
        question.resContext = contextoUI.context

        //configuracion incial de la vista:
        val questionView = TouchableView(contextoUI)
        question.view = questionView
        questionView.setRoundedBackground(0, 8f)
        questionView.setScale(1f)
        questionView.setFontSize(25)
        state.question = question

        val preRespuestas = AnswerSet()
        preRespuestas.answerNumber = 4
        preRespuestas.uiContext = contextoUI
        preRespuestas.state = state

        // Four slots, matching answerNumber; each is filled with a ChangeTracker that wraps a
        // MathJaxTextView and the shared state.
        val matAnswers = arrayOfNulls<ChangeTracker>(4)
        for (i in 0 until 4) {
            val answerContext = preRespuestas.uiContext
            val matText = MathJaxTextView(answerContext)
            val matView = matText.rootView
            matText.setText("")
            // Five percent of screenSide, used both as fontSize and as the background corner
            // radius; a screenSide of 1080 gives 54f.
            val fontSize = answerContext.screenSide * 0.05f
            matText.fontSize = fontSize
            matText.setRoundedBackground(-1, fontSize)
            matText.setFontSize(30)
            matText.setScale(1f)
            val para = matView.layoutParams
            // Answers take 90% of the screen width, so a width of 1080 gives 972, and they wrap
            // their content vertically.
            para.width = (answerContext.screenWidth * 0.9f).toInt()
            para.height = ViewGroup.LayoutParams.WRAP_CONTENT
            matView.layoutParams = para
            matAnswers[i] = ChangeTracker(matText, preRespuestas.state)
        } // end
        preRespuestas.choices = matAnswers

        // elijo al azar la respuesta correcta
        val correcta = Random.nextInt(0, preRespuestas.answerNumber)
        // nextInt excludes its upper bound, so correcta is 0 to 3. Because counter is
        // post-incremented inside the comparison, the first answer compares 0 and the fourth
        // compares 3. With correcta 2, only the third answer is marked correct and gets
        // AnswerTouchAction code 0, while the rest get code 1. After the increment, counter - 1 is
        // the current index, which is appended to each answer's text.
        var counter = 0
        for (answer in matAnswers) {
            val isCorrect = counter++ == correcta
            answer!!.correct = isCorrect
            val matText = answer.internalModel as MathJaxTextView
            if (isCorrect) {
                matText.rootView.setOnTouchListener(TouchListener(1, AnswerTouchAction(answer, 0)))
            } else {
                matText.rootView.setOnTouchListener(TouchListener(1, AnswerTouchAction(answer, 1)))
            } //end else
            (answer.internalModel as MathJaxTextView).setText("JalroLia.Respuesta " + (counter - 1))
        } // end for
        state.answers = preRespuestas
        // Runs only when the problem has a theme, after the correct choice is marked and the touch
        // listeners are set.
        problemaEstructura.theme?.invoke(state.question, preRespuestas, state.uiContext)
        questionState = state

        //configuro algunos elementos ANTES de configurar la estructura
        //primera etiqueta: centrada, con estilo y en blanco
        (duringElements as UiElements).cardAt<Score>(0)!!.textView.gravity = Gravity.CENTER
        (duringElements as UiElements).cardAt<Score>(0)!!.setRoundedColorRes(16f, R.color.colorAccent, context as UiContext)
        (duringElements as UiElements).cardAt<Score>(0)!!.applyPadding()
        (duringElements as UiElements).cardAt<Score>(0)!!.textView.setTextColor(Color.WHITE)

        //segunda etiqueta: centrada, en negro y en negrita
        with((duringElements as UiElements).cardAt<Score>(1)!!){
            // This second card is the one whose text and border updateScores rewrites.
            textView.gravity = Gravity.CENTER
            textView.setTextColor(Color.BLACK)
            textView.setTypeface(textView.typeface, Typeface.BOLD)
            applyPadding()
            setAspectRatioSize(0.12f, 1f)
        }

        // Reads back the state just stored, so the layout works on the same question and choices
        // that were wired above.
        val laidOut = questionState as QuestionState
        val laidOutQuestion = laidOut.question
        val laidOutAnswers = laidOut.answers
        val votes = duringElements as UiElements
        val updateElements = resolvedElements as UiElements
        val constraints: LayoutHelper = SubtitleConstraintSet(votes.uiContext!!)
        val set = constraints.set

        // The third card is added to the constraint helper before any connection refers to its id.
        constraints.addCard(votes.cardAt<Score>(2)!!)

        //tercera etiqueta alineada arriba y abajo con la primera
        constraints.set.connect(
            votes.cardAt<Score>(2)!!.rootView.id,
            ConstraintSet.TOP,
            votes.cardAt<Score>(0)!!.rootView.id,
            ConstraintSet.TOP,
            0
        )
        constraints.set.connect(
            votes.cardAt<Score>(2)!!.rootView.id,
            ConstraintSet.BOTTOM,
            votes.cardAt<Score>(0)!!.rootView.id,
            ConstraintSet.BOTTOM,
            0
        )

        //etiqueta del resultado a la derecha de la tercera etiqueta
        constraints.set.connect(
            updateElements.cardAt<Score>(0)!!.rootView.id,
            ConstraintSet.LEFT,
            votes.cardAt<Score>(2)!!.rootView.id,
            ConstraintSet.RIGHT,
            (10 * constraints.widthUnit).toInt()
        )
        constraints.set.connect(
            updateElements.cardAt<Score>(0)!!.rootView.id,
            ConstraintSet.TOP,
            votes.cardAt<Score>(2)!!.rootView.id,
            ConstraintSet.TOP,
            0
        )
        constraints.set.connect(
            updateElements.cardAt<Score>(0)!!.rootView.id,
            ConstraintSet.BOTTOM,
            votes.cardAt<Score>(2)!!.rootView.id,
            ConstraintSet.BOTTOM,
            0
        )

        //primera etiqueta arriba a la izquierda del padre
        constraints.set.connect(
            votes.cardAt<Score>(0)!!.rootView.id,
            ConstraintSet.TOP,
            ConstraintSet.PARENT_ID,
            ConstraintSet.TOP,
            (100 * constraints.heightUnit).toInt()
        )
        // The same margin of 100 width units is used on the left of the first card and on the
        // right of the second, so the pair sits symmetrically in the parent.
        val sideMargin = (100 * constraints.widthUnit).toInt()
        constraints.set.connect(
            votes.cardAt<Score>(0)!!.rootView.id,
            ConstraintSet.LEFT,
            ConstraintSet.PARENT_ID,
            ConstraintSet.LEFT,
            sideMargin
        )

        //segunda etiqueta alineada con la primera y a la derecha del padre
        constraints.set.connect(
            votes.cardAt<Score>(1)!!.rootView.id,
            ConstraintSet.TOP,
            votes.cardAt<Score>(0)!!.rootView.id,
            ConstraintSet.TOP,
            0
        )
        constraints.set.connect(
            votes.cardAt<Score>(1)!!.rootView.id,
            ConstraintSet.BOTTOM,
            votes.cardAt<Score>(0)!!.rootView.id,
            ConstraintSet.BOTTOM,
            0
        )
        constraints.set.connect(
            votes.cardAt<Score>(1)!!.rootView.id,
            ConstraintSet.RIGHT,
            ConstraintSet.PARENT_ID,
            ConstraintSet.RIGHT,
            sideMargin
        )

        //la pregunta ocupa todo el ancho, debajo de la primera etiqueta
        val questionRoot = laidOutQuestion.view.rootView
        constraints.set.connect(questionRoot.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0)
        constraints.set.connect(questionRoot.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0)
        constraints.set.connect(
            questionRoot.id,
            ConstraintSet.TOP,
            votes.cardAt<Score>(0)!!.rootView.id,
            ConstraintSet.BOTTOM,
            (50 * constraints.heightUnit).toInt()
        )

        // Answers stack below this id: the question by default, replaced by the first image when
        // images exist.
        var anchorId = questionRoot.id
        val images = laidOutQuestion.images
        val choices = laidOutAnswers.choices
        //si hay imagenes van en cadena entre la pregunta y la primera respuesta
        if (images != null) {
            val size = images.items.size
            val imageIds = IntArray(size)
            for (i in 0 until size) {
                imageIds[i] = laidOutQuestion.images!!.items[i]!!.getView().id
            }
            // createChain receives the image ids. The first image is then tied between the
            // question's bottom and the first answer's top with default height 0
            // (MATCH_CONSTRAINT_SPREAD), so it takes the space between them.
            constraints.createChain(1, 2, constraints.set, 0, 1, 0, 2, imageIds, 0, 0, 0)
            val firstImage = imageIds[0]
            val questionId = questionRoot.id
            val firstAnswerId = (choices[0]!!.internalModel as MathJaxTextView).rootView.id
            set.connect(firstImage, ConstraintSet.TOP, questionId, ConstraintSet.BOTTOM)
            set.connect(firstImage, ConstraintSet.BOTTOM, firstAnswerId, ConstraintSet.TOP)
            set.constrainDefaultHeight(firstImage, 0)
            // A second image shares the first one's top and bottom; images after the second get no
            // further vertical connection here.
            if (size > 1) {
                constraints.set.connect(imageIds[1], ConstraintSet.TOP, imageIds[0], ConstraintSet.TOP, 0)
                constraints.set.connect(imageIds[1], ConstraintSet.BOTTOM, imageIds[0], ConstraintSet.BOTTOM, 0)
            }
            anchorId = laidOutQuestion.images!!.items[0]!!.getView().id
        }

        //las respuestas apiladas debajo del ancla
        val answerIds = IntArray(4)
        for (i in 0 until 4) {
            answerIds[i] = (choices[i]!!.internalModel as MathJaxTextView).rootView.id
        }
        val layoutContext = constraints.uiContext
        // The two spacing values are 2% and 4% of screen height, for example 40 and 80 on a screen
        // 2000 high.
        LayoutHelper.stackBelow(
            constraints,
            constraints.set,
            anchorId,
            answerIds,
            (layoutContext.screenHeight * 0.02f).toInt(),
            (layoutContext.screenHeight * 0.04f).toInt()
        )
        // Each answer spans from parent start to parent end with default width 0, so its width
        // follows those constraints.
        var index = 0
        while (index < 4) {
            val childId = answerIds[index]
            set.connect(childId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            set.connect(childId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            set.constrainDefaultWidth(childId, 0)
            index++
        } //for i
        // Connections take effect on the layout only here; anything connected after this call
        // would need another applyTo.
        set.applyTo(constraints.layout)

        (context as UiContext).applyBackground()

        (resolvedElements as UiElements).viewAt<FloatingActionButton>(0)!!.setOnClickListener(ClickListener(4, this))

        // sin temporizador se ocultan las etiquetas
        if ((match as ExerciseSession).timer == null) {
            // With no timer, the three cards and the result label are hidden and their slots
            // nulled.
            hideElements()
        }
        updateScores()

        // The question view, images and answer views join duringElements after hideElements ran,
        // so slots 0 to 2 stay where the three cards were.
        val elements = (duringElements as UiElements).items
        val current = questionState as QuestionState
        elements.add(current.question.view)
        val questionImages = current.question.images
        if (questionImages != null) {
            for (image in questionImages.items) {
                elements.add(image)
            }
        }
        for (choice in current.answers.choices) {
            elements.add(choice!!.internalModel as MathJaxTextView)
        }
        // On a first build both groups start hidden and initialized becomes true. This runs after
        // the question and answers joined duringElements, so they are in the list when its hide()
        // is called.
        if (!initialized){
            this.initialized = true
            (resolvedElements as UiElements).hide()
            (duringElements as UiElements).hide()
        }
    }

    /**
     * This constructor leaves pipeline and questionState null.
     */
    constructor(manager: AssetManager, executor: Executor, diagnostics: ErrorHandler, name: String, file: File) {
        // Here the fields hold the executor, error handler, name and file instead of UI objects.
        initialized = false
        context = executor
        match = diagnostics
        resolvedElements = name
        duringElements = file

        // Tabla de bytes según la versión del SDK
        val versionBytes = when (Build.VERSION.SDK_INT) {
            in 28..30 -> ByteTables.sdk28To30 // Android 9 (Pie) al 11
            31, 32, 33, 34  -> ByteTables.sdk31To34 // Android 12 a 14
            26 -> ByteTables.sdk26 // Android 8.0
            27 -> ByteTables.sdk27 // Android 8.1
            else -> null
        }

        // Null for any SDK level outside 26 to 34.
        problem = versionBytes
    }

    /**
     * Does nothing when the session has no game state or score. A score of 0 or below clears the
     * label and shows the highlighted border: -3 gives an empty highlighted card, while 7 shows
     * "7" with the plain border. The time view is the third item whose view is a TextView, and it
     * shows 0 when time is null.
     */
    fun updateScores(){
        val session = match as ExerciseSession
        val score: Int? = session.gameState?.score
        if (score != null) {
            val during = duringElements as UiElements
            if (score <= 0) {
                during.cardAt<Score>(1)!!.setText("")
                during.cardAt<Score>(1)!!.rootView.setBackgroundResource(R.drawable.highlighted_border)
            } else {
                during.cardAt<Score>(1)!!.setText(score.toString())
                during.cardAt<Score>(1)!!.rootView.setBackgroundResource(R.drawable.border)
            }
            val timeView = during.viewAt<TextView>(2)!!
            timeView.setText((session.gameState?.time ?: 0L).toString())
        }
    }

    /**
     * Returns null on FileNotFoundException; any other IOException propagates to the caller.
     */
    @Throws(IOException::class)
    fun openStreamFromAssets(
        manager: AssetManager,
        name: String
    ): FileInputStream? {
        var mainStream: FileInputStream?

        try {
            mainStream = manager.openFd(name).createInputStream()
        } catch (e: FileNotFoundException) {
            val message = e.message
            // AssetManager.openFd cannot open compressed assets; only a message containing
            // "compressed" notifies the ErrorHandler stored in match.
            if (message != null && message.contains("compressed")) {
                (match as ErrorHandler).onCompressedAsset()
            }
            mainStream = null
        }
        return mainStream
    }

    /**
     * Refreshes the labels first, then shows the result group and picks the color for the fade.
     */
    fun showResult(){
        this.updateScores()
        val resolved = resolvedElements as UiElements
        resolved.show()
        val session = match as ExerciseSession
        // The max clamps negative points to zero. For example, -50 becomes 0, which selects
        // objectiveNotAchieved.
        val points = maxOf(session.answerPoints, AnswerPoints(0)).points
        val uiContext = context as UiContext
        val scoreColor: Int =
            if (points > 0)
                uiContext.getColor(R.color.objectiveMade) else
                    uiContext.getColor(R.color.objectiveNotAchieved)
        // Looks up the first element of the result group whose view is a TextView.
        val resultView = resolved.viewAt<TextView>(0)
        if (resultView != null) {
            // The fade starts only when the result view exists. It receives the points as taken at
            // this moment.
            FadeCountdownTimer(this, session.answerPoints.signedText(), scoreColor).start()
        }
    }

    // oculta y descarta las tres etiquetas y la primera del resultado
    fun hideElements(){
        (duringElements as UiElements).items[0]?.setVisibility(View.GONE)
        (duringElements as UiElements).items[0] = null
        (duringElements as UiElements).items[1]?.setVisibility(View.GONE)
        (duringElements as UiElements).items[1] = null
        (duringElements as UiElements).items[2]?.setVisibility(View.GONE)
        (duringElements as UiElements).items[2] = null

        (resolvedElements as UiElements).items[0]?.setVisibility(View.GONE)
        (resolvedElements as UiElements).items[0] = null
    }

    /**
     * The task runs on the executor given to the asset constructor and carries this screen, the
     * code and the optional data.
     */
    fun postResult(code: Int, data: Serializable?) {
        (context as Executor).execute(ResultTask(this, code, data))
    }

    // elemento n-ésimo del tipo pedido; consulta la vista de cada elemento que deja atrás
    private inline fun <reified T : BaseCard> UiElements.cardAt(index: Int): T? {
        // Only items of type T reduce remaining, so index 1 returns the second T even when other
        // items lie between. An index of 0 or below returns the first T, and null comes back when
        // too few exist.
        var remaining = index
        for (item in items) {
            if (item is T) {
                if (remaining <= 0) {
                    return item
                }
                remaining--
            }
            item?.getView()
        }
        return null
    }

    // vista n-ésima del tipo pedido entre las vistas de los elementos
    private inline fun <reified V : View> UiElements.viewAt(index: Int): V? {
        // Null items and views of other types are skipped without counting, so index 2 returns the
        // third view of type V. An index below 1 returns the first match, and getView() is called
        // again on that match for the return value.
        var remaining = index
        for (item in items) {
            if (item?.getView() !is V) {
                continue
            }
            if (remaining > 0) {
                remaining--
                continue
            }
            return item!!.getView() as V
        }
        return null
    }

}
