package app.exercise

import android.util.Log
import app.chart.MathJaxTextView
import java.io.ByteArrayOutputStream
import java.util.zip.Inflater
import kotlin.math.max
import util2.RandomUtils

class QuestionLoader(val resourceName: String, val questionSetter: (Question, List<String>) -> Unit) {
    var contextUi: UiContext? = null
    var lines: List<String> = ArrayList(0)
    var count = 0
    var blockSize = 0
    val answersExtractor: (List<String>) -> List<String> = ListSelectorFunction.TAKE_LAST_THREE
    val solutionExtractor: (List<String>) -> String = ListSelectorFunction.GET_FOURTH_FROM_END
    fun showQuestion(matchContent: Question, matchChoices: AnswerSet, contextUi: UiContext) {
        // The first context given is kept and used for loading; later ones are not stored.
        if (this.contextUi == null)
            this.contextUi = contextUi
        if (lines.isEmpty()) {
            val savedContext = this.contextUi!!
            val stream = savedContext.context.resources.openRawResource(savedContext.context.resources.getIdentifier(resourceName, "raw", savedContext.context.packageName))
            val buffer = ByteArrayOutputStream(max(DEFAULT_BUFFER_SIZE, stream.available()))
            val byteArray = ByteArray(DEFAULT_BUFFER_SIZE)
            var i = stream.read(byteArray)
            while (i >= 0) {
                buffer.write(byteArray, 0, i)
                i = stream.read(byteArray)
            }
            stream.close()
            val byteArray2 = buffer.toByteArray()
            val inflater = Inflater()
            // inflate returns 0 once the data is finished or more input is needed, which ends the
            // loop; use closes the output stream.
            val decompressedData = ByteArrayOutputStream().use {
                val buffer = ByteArray(1024)
                inflater.setInput(byteArray2)
                var count = -1
                while (count != 0) {
                    count = inflater.inflate(buffer)
                    it.write(buffer, 0, count)
                }
                inflater.end()
                it.toString("UTF-8")
            }
            lines = decompressedData.split("\n")
            count = lines[0].toInt()
            blockSize = lines[1].split(",")[0].toInt()
        }
        val n0 = RandomUtils.randomIndex(0, count - 1, 100)
        val linesLast = (n0 * blockSize) + 2
        Log.d("datos", lines.size.toString())
        Log.d("datos", n0.toString())
        val mutableList = lines.subList(linesLast, linesLast + blockSize)
        questionSetter(matchContent, mutableList)
        val answer = solutionExtractor(mutableList)
        val answers = answersExtractor(mutableList).iterator()
        for (answer2 in matchChoices.choices) {
            val text = answer2.timestamps as MathJaxTextView
            if (answer2.dirty)
                text.setText("\\(" + answer + "\\)")
            else {
                val answer2 = answers.next()
                if (answer2 == answer) {
                    Log.d("datos", "dato incorrecto: respuesta incorrecta coincide con solucion")
                    // The retry rewrites every choice, including those already set, and the return
                    // keeps this call from touching the rest.
                    showQuestion(matchContent, matchChoices, contextUi)
                    return
                }
                text.setText("\\(" + answer2 + "\\)")
            }
        }
    }
}
