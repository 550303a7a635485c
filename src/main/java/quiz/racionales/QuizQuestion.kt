/*
 * Builds the rational-number quiz exercises. Each instance holds a variant number, and invoking it
 * with a question, an answer set and a UI context fills in the question text and labels the choice
 * buttons; one variant also attaches pie charts. invoke sends the variant to one private
 * generator. Each generator draws random numbers and computes the correct answer. It then keeps
 * adding distractors to a set until it has enough distinct ones, removing the correct value after
 * adding so it cannot show up as a wrong choice. Labels go either through
 * RandomUtils.setAnswerButtons or straight into MathJaxTextView buttons wrapped in \( \)
 * delimiters.
 */
package quiz.racionales

import algebra.Expression
import algebra.Fraction
import algebra.NumberVector
import app.ButtonUtils
import app.chart.BaseCard
import app.chart.MathJaxTextView
import app.chart.PieChartCard
import app.chart.UiElements
import app.exercise.AnswerSet
import app.exercise.Question
import app.exercise.UiContext
import com.minevan.mathemaclicks.R
import decimalgen.DecimalGenerator
import fractiongen.FractionGenerator
import kotlin.jvm.internal.Lambda
import kotlin.math.abs
import kotlin.math.max
import kotlin.random.Random
import util2.RandomUtils
import java.util.Collections

class QuizQuestion(@JvmField val variant: Int) : Lambda<Unit>(3), (Question, AnswerSet, UiContext) -> Unit {

    /**
     * Any variant outside 0–9 falls to the fraction-sum generator. The companion's fractionSum
     * instance uses 10 and reaches that generator this way. integerComparison is the only branch
     * that is not given uiContext.
     */
    override fun invoke(question: Question, answers: AnswerSet, uiContext: UiContext) {
        when(variant){
            7 -> wordProblem(question, answers, uiContext)
            9 -> fractionPartition(question, answers, uiContext)
            8 -> reductionCalculation(question, answers, uiContext)
            6 -> setOrdering(question, answers, uiContext)
            5 -> fractionRatioCalculation(question, answers, uiContext)
            4 -> nonSimplifiedFractionMultiplication(question, answers, uiContext)
            3 -> decimalCalculation(question, answers, uiContext)
            2 -> decimalFractionCalculation(question, answers, uiContext)
            1 -> integerComparison(question, answers)
            0 -> fractionDivision(question, answers, uiContext)
            else -> fractionBasicOperationCalculation(question, answers, uiContext)
        }
    }

    /**
     * Proportion word problem: a whole quantity firstEquationConst and a proper fraction fraction1
     * are shown, and the answer is that fraction of the quantity. Labels for moments, periods,
     * parts and totals are string resource ids chosen through picker.
     */
    private fun wordProblem(question: Question, answers: AnswerSet, uiContext: UiContext) {
        val picker = QuizFunction.DEFAULT
        val moments = arrayOf(R.string.proporcion_momento_b, R.string.proporcion_momento_g, R.string.proporcion_momento_c,
                R.string.proporcion_momento_a, R.string.proporcion_momento_d, R.string.proporcion_momento_f)
        val totals = arrayOf(R.string.proporcion_total_c, R.string.proporcion_total_b, R.string.proporcion_total_a,
                R.string.proporcion_total_d)
        val parts = arrayOf(R.string.proporcion_parte_d, R.string.proporcion_parte_b, R.string.proporcion_parte_c,
                R.string.proporcion_parte_a)
        val periods = arrayOf(R.string.proporcion_periodo_a, R.string.proporcion_periodo_d, R.string.proporcion_periodo_e,
                R.string.proporcion_periodo_b, R.string.proporcion_periodo_c)
        // Yields 0, 1 or 2. It picks the template, and value 2 also switches the scaling base
        // below from 1 to 100.
        val whichEquation = Random.nextInt(3)
        // Fraction(1) has denominator 1, so a proper fraction is always drawn
        var fraction1 = Fraction(1)
        // The outer loop redraws until fraction1's denominator is not 1, so a whole-number value
        // is never used.
        while (fraction1.denominator == 1) {
            var x = 1
            // Rejects 1 and -1 as the denominator candidate; abs keeps x non-negative.
            while (abs(x) == 1) {
                x = abs(RandomUtils.randomInt(10, 0))
            }
            // The numerator draw uses x - 1 as its first argument; abs keeps the numerator
            // non-negative.
            val n1 = abs(RandomUtils.randomInt(x - 1, 0))
            fraction1 = Fraction(n1, x)
        }

        val firstValue = if(whichEquation == 2) 100 else 1
        var multiplyFactor = 1
        while (abs(multiplyFactor) == 1) {
            multiplyFactor = RandomUtils.randomInt(10, 0)
        }
        // Example: fraction1 = 2/5 and multiplyFactor = -3 with template 0 give multiplySteps 3
        // and firstEquationConst 15. The answer is Fraction(2*15, 5), worth 6. With template 2 the
        // same draw gives 300 and 1500, and the answer is worth 600. The quantity is always a
        // multiple of the denominator, so the answer is a whole number.
        val multiplySteps = abs(multiplyFactor) * firstValue
        val firstEquationConst = fraction1.denominator * multiplySteps
        // Upper bound for distractor draws, never below 10. For the example above, 15 / 1 or 1500
        // / 100 both give max(15, 10) = 15; a quantity of 4 would give 10.
        val lowestPossibleFirstValue = max(firstEquationConst / if(whichEquation == 2) 100 else 1, 10)

        // The correct answer string, compared as text against the distractors below.
        val secondEquationConst = Fraction(fraction1.numerator * firstEquationConst, fraction1.denominator).toString()
        val equationTime = (picker.invoke(moments) as Number).toInt()
        var secondEquationTime = (picker.invoke(moments) as Number).toInt()
        // Redraws until the two moments differ, so template 0 never names the same moment twice.
        while (equationTime == secondEquationTime){
            secondEquationTime = (picker.invoke(moments) as Number).toInt()
        }

        // Template 0 passes the fraction as one string plus two moments. Template 1 passes
        // numerator and denominator separately plus a moment and a period. Template 2 passes a
        // part label and a total label.
        when (whichEquation) {
            0 -> {
                question.setFormattedText(R.string.q_proporcion_a,
                        firstEquationConst.toString(),
                        fraction1.toString(),
                        uiContext.getFormattedString(equationTime),
                        uiContext.getFormattedString(secondEquationTime))
            }
            1 -> {
                question.setFormattedText(R.string.q_proporcion_b,
                        firstEquationConst.toString(),
                        fraction1.numerator.toString(),
                        fraction1.denominator.toString(),
                        uiContext.getFormattedString(equationTime),
                        uiContext.getFormattedString((picker.invoke(periods) as Number).toInt()))
            }
            else -> {
                question.setFormattedText(R.string.q_proporcion_c,
                        firstEquationConst.toString(),
                        fraction1.toString(),
                        uiContext.getFormattedString((picker.invoke(parts) as Number).toInt()),
                        uiContext.getFormattedString((picker.invoke(totals) as Number).toInt())
                )
            }
        }
        val answerSet = mutableSetOf<String>()

        // generate different answers
        while (answerSet.size < 3) {
            val aux = if(whichEquation == 2) 100 else 1
            var multiplyFactor1 = 1
            while (abs(multiplyFactor1) == 1) {
                // Draws with lowestPossibleFirstValue as its first argument and retries on 1 or
                // -1.
                multiplyFactor1 = RandomUtils.randomInt(lowestPossibleFirstValue, 0)
            }
            // Multiplying by aux (100 in template 2) keeps distractors on the same scale as the
            // correct answer.
            answerSet.add((abs(multiplyFactor1) * aux).toString())
            // Removed after every add, so a draw that matches the correct answer never counts
            // toward the three.
            answerSet.remove(secondEquationConst)
        }
        // Receives the wrong answers and the correct string separately to fill the buttons.
        RandomUtils.setAnswerButtons(answerSet, answers, secondEquationConst)
    }

    /**
     * Asks for fraction1 ÷ fraction2 and offers the quotient plus wrong quotients built from
     * fraction pairs drawn the same way.
     */
    private fun fractionDivision(question: Question, answers: AnswerSet, uiContext: UiContext) {
        val numerator = RandomUtils.randomInt(5, 1)
        val n = RandomUtils.randomIntBetween(0, 4, 2)
        val fraction1 = Fraction(numerator, n + 1)
        // j is 1 when fraction1 has denominator 1. The third argument of the divisor's denominator
        // draw then changes from 2 to 0.
        val j = if (fraction1.denominator == 1) 1 else 0
        var fraction2: Fraction
        do {
            val numerator1 = RandomUtils.randomInt(5, 0)
            val n2 = RandomUtils.randomIntBetween(0, 4, (1 - j) * 2)
            fraction2 = Fraction(numerator1, n2 + 1)
        } while (fraction2 == Fraction(0) || fraction2.denominator == 1)
        val result = fraction1.divide(fraction2)
        // The prompt is fraction1's text followed by fraction2's divisor form, inserted into the
        // q_calcula template.
        question.setText(uiContext.context.getString(R.string.q_calcula, fraction1.toString() + fraction2.toDivisorString()))
        val choiceSet = mutableSetOf<Fraction>()
        // Six distinct wrong quotients are gathered; the correct result is removed after each add.
        while (choiceSet.size < 6) {
            val m = RandomUtils.randomInt(5, 1)
            val l = RandomUtils.randomIntBetween(0, 4, 2)
            val f1 = Fraction(m, l + 1)
            val k = if (f1.denominator == 1) 1 else 0
            var f2: Fraction
            do {
                f2 = Fraction(RandomUtils.randomInt(5, 0), RandomUtils.randomIntBetween(0, 4, (1 - k) * 2) + 1)
            } while (f2 == Fraction(0) || f2.denominator == 1)

            choiceSet.add(f1.divide(f2))
            choiceSet.remove(result)
        }
        // Wrong answers come from a shuffled iterator over the set, so their button order changes
        // from run to run.
        val inf = ButtonUtils.shuffledIterator(choiceSet)
        for (b in answers.choices) {
            val mathJaxTextView = b.view as MathJaxTextView
            if (b.isCorrect) {
                mathJaxTextView.text = "\\($result\\)"
            } else {
                var text: String
                // Skips any wrong value whose text equals the result's text, so two buttons never
                // show the same label.
                do {
                    text = inf.next().toString()
                    mathJaxTextView.text = "\\($text\\)"
                } while (text == result.toString())
            }
        }
    }

    /**
     * Shows three fractions and asks for their increasing order. The correct choice joins the
     * sorted fractions with "<", and the wrong choices join random shuffles of them.
     */
    private fun setOrdering(question: Question, answers: AnswerSet, uiContext: UiContext) {
        val choiceSet = mutableSetOf<Fraction>()
        do{
            choiceSet.clear()
            while (choiceSet.size < 3) {
                // p2 is the denominator; the numerator draw below uses p2 * 5 as its first
                // argument.
                val p2 = abs(RandomUtils.randomInt(5, 0))
                val q2 = RandomUtils.randomInt(p2 * 5, 1)
                choiceSet.add(Fraction(q2,p2))
            }

            // check that there is at most one natural number
            var count = 0
            // Counts the whole-number fractions. The surrounding do-while clears and redraws all
            // three whenever more than one is whole.
            for(item in choiceSet){
                if(item.denominator == 1){
                    count +=1
                }
            }
        }while(count > 1)

        // The fractions are cast to Expression so NumberVector can hold them; the comparators
        // below cast them back to Fraction.
        val answerSetStrings = choiceSet.toTypedArray() as Array<Expression>
        val myVector= NumberVector(answerSetStrings)
        // The unsorted comma-separated list shown in the prompt.
        val vectorString = myVector.join("","", ",")
        val orderedResults = myVector.copy()
        // Orders by float quotient. Example: 3/4 = 0.75 and 2/3 ≈ 0.667, so 2/3 sorts first.
        orderedResults.elements.sortWith(Comparator<Expression> { p0, p1 ->
            val first = p0 as Fraction
            val second = p1 as Fraction
            (first.numerator.toFloat() / first.denominator).compareTo(second.numerator.toFloat() / second.denominator)
        })
        orderedResults.elements.sortWith(Comparator<Expression> { p0, p1 ->
            val first = p0 as Fraction
            val second = p1 as Fraction
            (first.numerator.toFloat() / first.denominator).compareTo(second.numerator.toFloat() / second.denominator)
        })
        // The correct answer string: the sorted elements joined with "<".
        val aux = orderedResults.join("","", "<")
        question.setFormattedText(R.string.q_order_fractions, ButtonUtils.wrapMath("\\(",vectorString, "\\)"))
        val incorrectBuffer = mutableSetOf<String>()
        incorrectBuffer.remove(aux)
        // Builds three distinct wrong orders. A shuffle that happens to reproduce the sorted order
        // is dropped by the remove that follows.
        while(incorrectBuffer.size < 3){
            val copyVector= myVector.copy()
            copyVector.shuffle()
            // Joins the shuffled elements with "<" by hand, starting from the first element,
            // matching the format of aux.
            var string = copyVector.elements[0].toString()
            for(i in 1 until myVector.elements.size){
                string = string + "<" + copyVector.elements[i]
            }
            incorrectBuffer.add(string)
            incorrectBuffer.remove(aux)
        }

        val incorrectAnswers = ButtonUtils.shuffledIterator(incorrectBuffer)
        for (b in answers.choices) {
            val mathJaxTextView = b.view as MathJaxTextView
            if (b.isCorrect) {
                // The correct button shows aux; wrong buttons below skip any string equal to it.
                ButtonUtils.setButtonText("\\(", aux, "\\)", mathJaxTextView)
            } else {
                var string: String
                do {
                    string = incorrectAnswers.next()
                    ButtonUtils.setButtonText("\\(", string, "\\)", mathJaxTextView)
                } while (string == aux)
            }
        }
    }

    /**
     * Draws a fraction, shows it as pie charts and asks which fraction the charts represent.
     */
    private fun fractionPartition(question: Question, answers: AnswerSet, uiContext: UiContext) {
        val fraction = RandomFractions.values.next()
        question.setFormattedText(R.string.q_fraction_partition)

        val denominator = fraction.denominator
        // For an improper fraction, one chart is built from (denominator, denominator) and a
        // second from (denominator, excess). Example: 7/4 gives charts (4, 4) and (4, 3).
        // Otherwise a single chart (denominator, numerator) is used.
        if(fraction.numerator - denominator > 0){
            val pcc1 = PieChartCard(uiContext, denominator, denominator)
            val pcc2 = PieChartCard(uiContext, denominator, fraction.numerator - denominator)
            question.resView = UiElements(arrayListOf<BaseCard>(pcc1, pcc2))
        }else{
            val pcc1 = PieChartCard(uiContext, denominator, fraction.numerator)
            question.resView = UiElements(arrayListOf<BaseCard>(pcc1))
        }

        val answerSet = mutableSetOf<Fraction>()
        // Distractors are built by assigning numerator and denominator fields after Fraction(1).
        // The first one is the inverted fraction: 7/4 gives 4/7.
        val baseFraction = Fraction(1)
        baseFraction.numerator = fraction.denominator
        baseFraction.denominator = fraction.numerator
        answerSet.add(baseFraction)

        // When the fraction is not equal to 1, two distractors are added over the difference of
        // its parts. Example: 7/4 gives 7/3 and 4/3.
        if (fraction.numerator != fraction.denominator) {
            val base2 = Fraction(1)
            base2.numerator = fraction.numerator
            base2.denominator = Math.abs(fraction.numerator - fraction.denominator)
            val base3 = Fraction(1)
            base3.numerator = fraction.denominator
            base3.denominator = Math.abs(fraction.numerator - fraction.denominator)
            answerSet.add(base2)
            answerSet.add(base3)
        }

        // An improper fraction also yields its numerator over twice its denominator: 7/4 gives
        // 7/8.
        if(fraction.numerator > fraction.denominator){
            val base2 = Fraction(1)
            base2.numerator = fraction.numerator
            base2.denominator = fraction.denominator * 2
            answerSet.add(base2)
        }

        // Drops any distractor equal to the correct fraction before topping up.
        answerSet.remove(fraction)

        // Tops up with further random fractions until three distinct wrong answers remain.
        while (answerSet.size < 3) {
            answerSet.add(RandomFractions.values.next())
            answerSet.remove(fraction)
        }
        // Distractors are converted to strings so they can be compared with the correct fraction's
        // string when the buttons are filled.
        val answerStrings = mutableSetOf<String>()
        for (f in answerSet) {
            answerStrings.add(f.toString())
        }
        RandomUtils.setAnswerButtons(answerStrings, answers, fraction.toString())
    }

    /**
     * Asks for fraction1 + fraction2. Three distractors model common mistakes, and any shortfall
     * is filled with random fractions.
     */
    private fun fractionBasicOperationCalculation(question: Question, answers: AnswerSet, uiContext: UiContext) {

        var fraction1: Fraction
        do {
            fraction1 = Fraction(RandomUtils.randomInt(10, 1), 1 + RandomUtils.randomIntBetween(0, 4, 2))
        } while (fraction1.denominator == 1 || RandomUtils.randomInt(0, 5) == 0)
        // j is 1 only when fraction1 is whole. The loop above rejects whole fractions, so the
        // third argument for fraction2's draw works out to 2.
        val j = if (fraction1.denominator == 1) 1 else 0
        var fraction2: Fraction
        do {
            fraction2 = Fraction(RandomUtils.randomInt(10, 1), 1 + RandomUtils.randomIntBetween(0, 4, (1 - j) * 2))
        } while (fraction2.denominator == 1 || RandomUtils.randomInt(0, 5) == 0)
        val answer = fraction1.add(fraction2)
        question.setFormattedText(R.string.q_fraction_sum, fraction1.toString(), fraction2.toSignedString())

        val answerSet = mutableSetOf<Fraction>()
        // Adds numerators and adds denominators: 1/2 + 1/3 gives 2/5.
        val candidate1 = Fraction(fraction1.numerator + fraction2.numerator, fraction1.denominator + fraction2.denominator)
        // A random numerator over the correct answer's denominator; for 1/2 + 1/3 = 5/6 this gives
        // some x/6.
        val candidate2 = Fraction(RandomUtils.randomInt(10, 0), answer.denominator)
        // Numerator sum over the denominator product: 1/2 + 1/3 gives 2/6.
        val candidate3 = Fraction(fraction1.numerator + fraction2.numerator, fraction1.denominator * fraction2.denominator)

        answerSet.add(candidate1)
        answerSet.add(candidate2)
        answerSet.add(candidate3)

        // Drops a candidate if it equals the correct sum.
        answerSet.remove(answer)

        while(answerSet.size < 3){
            // Random fraction used as filler when the mistake-based candidates collapsed into
            // fewer than three distinct values.
            val candidate = Fraction(RandomUtils.randomInt(10, 0), 1 + RandomUtils.randomIntBetween(0, 4, 5))
            answerSet.add(candidate)
            answerSet.remove(answer)
        }
        val answers_it = ButtonUtils.shuffledIterator(answerSet)
        for (b in answers.choices) {
            val mathJaxTextView = b.view as MathJaxTextView
            if (b.isCorrect) {
                mathJaxTextView.text = "\\($answer\\)"
            } else {
                var text: String
                // Skips any wrong value that prints the same as the answer.
                do {
                    text = answers_it.next().toString()
                    mathJaxTextView.text = "\\($text\\)"
                } while (text == answer.toString())
            }
        }
    }

    /**
     * Shows a fraction shifted by an integer and asks for its decimal form. Distractors are other
     * fractions from DecimalGenerator whose values differ by more than 0.05.
     */
    private fun decimalCalculation(question: Question, answers: AnswerSet, uiContext: UiContext) {
        var fraction1 = Fraction(1)
        // Redraws until the generated pair does not give denominator 1.
        while (fraction1.denominator == 1) {
            val denominado1 = DecimalGenerator.randomFractionPart(false)
            val numerador1 = DecimalGenerator.randomFractionPart(true)
            fraction1 = Fraction(numerador1, denominado1)
        }

        val answerSet = mutableSetOf<Fraction>()
        while (answerSet.size < 3) {
            var candidate = Fraction(1)
            while (candidate.denominator == 1) {
                val denominado2 = DecimalGenerator.randomFractionPart(false)
                val numerador2 = DecimalGenerator.randomFractionPart(true)
                candidate = Fraction(numerador2, denominado2)
            }
            // Rejects candidates close in value to fraction1. Example: against 1/4 = 0.25, the
            // candidate 13/50 = 0.26 is rejected and 1/2 is kept.
            if (abs(candidate.numerator.toFloat() / candidate.denominator - fraction1.numerator.toFloat() / fraction1.denominator) > 0.05) {
                answerSet.add(candidate)
                answerSet.remove(fraction1)
            }
        }

        // One integer offset is added to the answer and to every distractor, so the choices differ
        // only in their fractional parts.
        val addition = RandomUtils.randomIntBetween(-5, 5, 100)
        val answer = fraction1.addInteger(addition)
        val answerStrings = ArrayList<String>()
        for (f in answerSet) {
            answerStrings.add(f.addInteger(addition).toDecimalString(true))
        }
        Collections.shuffle(answerStrings)
        val x = answer.toString()
        // The correct decimal string; the prompt shows the same value in fraction form.
        val sol = answer.toDecimalString(true)
        question.setFormattedText(R.string.q_fraction_to_decimal, x)

        val it = answerStrings.iterator()
        for (b in answers.choices) {
            val mathJaxTextView = b.view as MathJaxTextView
            if (b.isCorrect) {
                ButtonUtils.setButtonText("\\(", sol, "\\)", mathJaxTextView)
            } else {
                var text: String
                // Skips any distractor whose decimal text matches the correct one.
                do {
                    text = it.next()
                    ButtonUtils.setButtonText("\\(", text, "\\)", mathJaxTextView)
                } while (text == sol)
            }
        }
    }

    /**
     * The reverse of decimalCalculation: shows a decimal and asks for the mixed-number form. All
     * fractions come from FractionGenerator with one shared range.
     */
    private fun decimalFractionCalculation(question: Question, answers: AnswerSet, uiContext: UiContext) {
        val range = RandomUtils.randomIntBetween(1, 3, 100)
        val fraction1 = FractionGenerator.randomFraction(range)
        val answerSet = mutableSetOf<Fraction>()
        while (answerSet.size < 3) {
            answerSet.add(FractionGenerator.randomFraction(range))
            // fraction1 is removed before the shift; because the offset is the same for all, no
            // distractor can equal the answer after shifting.
            answerSet.remove(fraction1)
        }

        val addition = RandomUtils.randomIntBetween(-5, 5, 100)
        val answer = fraction1.addInteger(addition)
        val answerStrings = ArrayList<String>()
        for (f in answerSet) {
            answerStrings.add(f.addInteger(addition).toMixedString())
        }
        Collections.shuffle(answerStrings)
        // The prompt shows the decimal form, and the buttons compare mixed-number strings against
        // sol.
        val x = answer.toDecimalString(true)
        val sol = answer.toMixedString()
        question.setFormattedText(R.string.q_decimal_to_mixed, x)

        val it = answerStrings.iterator()
        for (b in answers.choices) {
            val mathJaxTextView = b.view as MathJaxTextView
            if (b.isCorrect) {
                ButtonUtils.setButtonText("\\(", sol, "\\)", mathJaxTextView)
            } else {
                var text: String
                do {
                    text = it.next()
                    ButtonUtils.setButtonText("\\(", text, "\\)", mathJaxTextView)
                } while (text == sol)
            }
        }
    }

    /**
     * Asks which equality joins two equivalent fractions. The correct choice pairs fraction1 with
     * a copy whose numerator and denominator are multiplied by the same factor.
     */
    private fun fractionRatioCalculation(question: Question, answers: AnswerSet, uiContext: UiContext) {
        var fraction1 = Fraction(1)
        while (fraction1.denominator == 1) {
            var denominator = 1
            while (abs(denominator) == 1) {
                denominator = abs(RandomUtils.randomInt(10, 0))
            }

            // The numerator draw uses twice the denominator as its first argument, so fraction1
            // may be improper.
            val n = RandomUtils.randomInt(denominator * 2, 0)
            fraction1 = Fraction(n, denominator)
        }
        val result = Fraction(fraction1.numerator, fraction1.initialDenominator)
        var factor = 1
        while (abs(factor) == 1) {
            factor = RandomUtils.randomInt(3, 0)
        }
        // Both parts are multiplied by the same factor, which is never 1 or -1. Example: 3/4 with
        // factor 2 gives the answer string "3/4=6/8".
        result.numerator *= factor
        result.denominator = result.denominator * factor
        val answer = "$fraction1=$result"

        question.setFormattedText(R.string.q_fraction_equivalent)

        val answerSet = mutableSetOf<String>()
        // Each round adds up to five candidate equalities; the set keeps only distinct strings,
        // and the correct one is removed at the end of the round.
        while (answerSet.size < 3) {
            // only the numerator is scaled
            for (i in 1 until 3) {
                val candidate = Fraction(fraction1.numerator, fraction1.initialDenominator)
                // Scales only the numerator, repeating while the value still equals fraction1.
                // Example: 3/4 becomes 6/4, giving "3/4=6/4".
                while (fraction1 == Fraction(candidate.numerator, candidate.denominator)) {
                    var multiplier = 1
                    while (abs(multiplier) == 1) {
                        multiplier = RandomUtils.randomInt(3, 0)
                    }
                    candidate.numerator = multiplier * candidate.numerator
                }
                answerSet.add("$fraction1=$candidate")
            }
            // Multiplies the denominator by the numerator: 3/4 gives 3/12. The step is skipped for
            // numerator 1, where the fraction would stay the same.
            if (fraction1.numerator != 1) {
                val candidate = Fraction(fraction1.numerator, fraction1.initialDenominator)
                candidate.denominator = candidate.denominator * candidate.numerator
                answerSet.add("$fraction1=$candidate")
            }
            // numerator and denominator are scaled by different factors
            for (i in 1 until 3) {
                val candidate = Fraction(fraction1.numerator, fraction1.initialDenominator)
                // Scales numerator and denominator by independent multipliers, repeating while the
                // result is still equal to fraction1.
                while (fraction1 == Fraction(candidate.numerator, candidate.denominator)) {
                    var multiplier = 1
                    while (abs(multiplier) == 1) {
                        multiplier = RandomUtils.randomInt(3, 0)
                    }
                    candidate.numerator = multiplier * candidate.numerator
                    var divisorMultiplier = 1
                    while (abs(divisorMultiplier) == 1) {
                        divisorMultiplier = RandomUtils.randomInt(3, 0)
                    }
                    candidate.denominator = divisorMultiplier * candidate.denominator
                }
                answerSet.add("$fraction1=$candidate")
            }
            answerSet.remove(answer)
        }
        // The correct equality is passed separately from the wrong ones.
        RandomUtils.setAnswerButtons(answerSet, answers, answer)
    }

    /**
     * Asks for a fraction of a whole number n. n is a multiple of the fraction's denominator, so
     * the answer is a whole number.
     */
    private fun nonSimplifiedFractionMultiplication(question: Question, answers: AnswerSet, uiContext: UiContext) {
        var fractionInt: Int
        var denominator: Int
        var fraction = Fraction(1)
        while (fraction.denominator == 1) {
            fractionInt = 1
            while (abs(fractionInt) == 1) {
                fractionInt = abs(RandomUtils.randomInt(10, 0))
            }
            // The value drawn into denominator becomes the numerator of fraction, and fractionInt
            // becomes its denominator.
            denominator = abs(RandomUtils.randomInt(fractionInt - 1, 0))
            fraction = Fraction(denominator, fractionInt)
        }
        fractionInt = 1
        while (abs(fractionInt) == 1) fractionInt = RandomUtils.randomInt(10, 0)
        // Example: fraction 3/5 and fractionInt 4 give n = 20, and the answer is Fraction(60, 5),
        // worth 12.
        val n = fraction.denominator * abs(fractionInt)
        // Upper bound for the distractor draws, never below 10.
        val result = max(n, 10)
        val answer = Fraction(fraction.numerator * n, fraction.denominator).toString()
        question.setFormattedText(R.string.q_fraction_of, fraction.toString(), n.toString())
        val choiceSet = mutableSetOf<String>()
        while (choiceSet.size < 3) {
            fractionInt = 1
            while (abs(fractionInt) == 1) {
                fractionInt = RandomUtils.randomInt(result, 0)
            }
            // Distractors are absolute values of the draws, compared as strings with the answer.
            choiceSet.add(abs(fractionInt).toString())
            choiceSet.remove(answer)
        }
        RandomUtils.setAnswerButtons(choiceSet, answers, answer)
    }

    private fun integerComparison(question: Question, answers: AnswerSet) {
        val formula = QuizFunction(1)
        // index selects both the formula value and the comparison word: "igual" for 0, "menor" for
        // 1, "mayor" otherwise.
        val index = abs(RandomUtils.randomInt(2, 100))
        val fStr = formula.invoke(index).toString()

        val fString: String = if (index == 0) {
            "igual"
        } else if (index == 1) {
            "menor"
        } else {
            "mayor"
        }
        question.setFormattedText(R.string.q_fraction_compare, fString)
        val choiceSet = mutableSetOf<String>()
        while (choiceSet.size < 3) {
            var other = abs(RandomUtils.randomInt(2, 100))
            // Distractors use an index different from the question's, and their formula results
            // are removed if they print like the answer.
            while (other == index) {
                other = abs(RandomUtils.randomInt(2, 100))
            }
            val item = formula.invoke(other) as Fraction
            choiceSet.add(item.toString())
            choiceSet.remove(fStr)
        }
        RandomUtils.setAnswerButtons(choiceSet, answers, fStr)
    }

    /**
     * Asks for fraction1 × fraction2; distractors are products of fraction pairs drawn the same
     * way.
     */
    private fun reductionCalculation(question: Question, answers: AnswerSet, uiContext: UiContext) {
        var a = RandomUtils.randomInt(5, 1)
        var b = 1 + RandomUtils.randomIntBetween(0, 4, 2)
        val fraction1 = Fraction(a, b)
        // As in fractionDivision, j changes the third argument of fraction2's denominator draw
        // when fraction1 is whole.
        val j = if (fraction1.denominator == 1) 1 else 0

        //debe crear la fraccion con el numerador y denominador al azar
        a = RandomUtils.randomInt(5, 0)
        b = 1 + RandomUtils.randomIntBetween(0, 4, (1 - j) * 2)

        var fraction2 = Fraction(a, b)
        // Redraws until fraction2 is not a whole number.
        while (fraction2.denominator == 1) {
            a = RandomUtils.randomInt(5, 0)
            b = 1 + RandomUtils.randomIntBetween(0, 4, (1 - j) * 2)
            fraction2 = Fraction(a, b)
        }

        val answer = fraction1.multiply(fraction2)
        // The prompt is fraction1's text followed by fraction2's product form, inserted into
        // q_calcula.
        question.setText(uiContext.context.getString(R.string.q_calcula,
                fraction1.toString() + fraction2.toProductString()))
        val choiceSet = mutableSetOf<Fraction>()
        // Collects three distinct wrong products; the correct product is removed after each add.
        while (choiceSet.size < 3) {
            val b3 = RandomUtils.randomInt(5, 1)
            val a3 = 1 + RandomUtils.randomIntBetween(0, 4, 2)

            //debe crear la fraccion con el numerador y denominador al azar
            val fraction4 = Fraction(b3, a3)
            val k = if (fraction4.denominator == 1) 1 else 0

            //la fraccion de tamaño natural no sera considerada en las respuestas incorrectas
            var fraction5: Fraction
            // Loops until fraction5 has a denominator other than 1.
            while (true){
                fraction5 = Fraction(RandomUtils.randomInt(5, 0), 1 + RandomUtils.randomIntBetween(0, 4, (1 - k) * 2))

                // Evita valores como 2/1
                if(fraction5.denominator != 1){
                    break
                }
            }

            choiceSet.add(fraction4.multiply(fraction5))
            choiceSet.remove(answer)

        }
        val it = ButtonUtils.shuffledIterator(choiceSet)
        for (b in answers.choices) {
            val mathJaxTextView = b.view as MathJaxTextView

            if (b.isCorrect) {
                mathJaxTextView.text = "\\($answer\\)"

            } else {
                var text: String
                // Skips any wrong product that prints the same as the answer.
                do {
                    text = it.next().toString()
                    mathJaxTextView.text = "\\($text\\)"
                } while (text == answer.toString())

            }
        }
    }

    /**
     * One shared instance per variant. Example: fractionMultiplication is variant 4
     * (nonSimplifiedFractionMultiplication), and fractionProduct is variant 8
     * (reductionCalculation).
     */
    companion object {
        @JvmField
        val fractionDivision = QuizQuestion(0)
        @JvmField
        val integerComparison = QuizQuestion(1)
        @JvmField
        val decimalToMixed = QuizQuestion(2)
        @JvmField
        val fractionMultiplication = QuizQuestion(4)
        @JvmField
        val fractionToDecimal = QuizQuestion(3)
        @JvmField
        val fractionRatio = QuizQuestion(5)
        @JvmField
        val fractionOrdering = QuizQuestion(6)
        @JvmField
        val wordProblem = QuizQuestion(7)
        @JvmField
        val fractionProduct = QuizQuestion(8)
        @JvmField
        val fractionDiagram = QuizQuestion(9)
        @JvmField
        val fractionSum = QuizQuestion(10)
    }
}
