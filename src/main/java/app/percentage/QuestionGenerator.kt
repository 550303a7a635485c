/*
 * Builds multiple-choice percentage exercises, with one generator for each exercise kind, called
 * with a question, an answer set and a UI context. Each call draws random values, writes the
 * question text and computes the correct Fraction. It then collects exactly three distinct wrong
 * Fractions in a set: each loop adds a random draw and then removes the correct value, so drawing
 * goes on until three non-matching values remain. Every answer view is a MathJaxTextView, and each
 * value is written wrapped in \( \) inline math delimiters. The answer flagged correct gets the
 * correct value, and each other answer takes the next wrong one.
 */
package app.percentage

import com.minevan.mathemaclicks.R
import algebra.Fraction
import app.ButtonUtils
import app.exercise.AnswerSet
import app.exercise.Question
import app.exercise.UiContext
import app.chart.MathJaxTextView
import util2.RandomUtils
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.random.Random

/**
 * kind selects the branch in invoke: 0, 1 and 2 have their own branches, and any other value runs
 * the mixed increase/decrease branch.
 */
class QuestionGenerator(private val kind: Int) :
    (Question, AnswerSet, UiContext) -> Unit {
    override fun invoke(question: Question, answerSet: AnswerSet, app: UiContext) {
        when (kind) {
            FRACTION_TO_PERCENT -> {
                // The smaller of the two draws becomes the numerator, so the fraction is at most
                // one, e.g. draws 8 and 3 give 3/8, shown as a percentage.
                val values = intArrayOf(0, 1, 2, 3, 4, 5, 6, 8, 9, 10, 12, 15, 20)
                var a = values[RandomUtils.randomInt(0, values.size - 1, 0)]
                var b = values[RandomUtils.randomInt(0, values.size - 1, 1)]
                val correct = Fraction(min(a, b), max(a, b))
                val wrongAnswers = mutableSetOf<Fraction>()
                // A wrong answer is kept only if its decimal value differs from the correct one by
                // more than 0.05. For example, with 1/3 correct, 3/10 (difference about 0.033) is
                // rejected and 1/2 is accepted.
                while (wrongAnswers.size < 3) {
                    a = values[RandomUtils.randomInt(0, values.size - 1, 0)]
                    b = values[RandomUtils.randomInt(0, values.size - 1, 1)]
                    val fraction = Fraction(min(a, b), max(a, b))
                    if (abs(
                            (fraction.numerator.toFloat() / fraction.denominator)
                                    - (correct.numerator.toFloat() / correct.denominator)
                        ) > 0.05
                    ) {
                        wrongAnswers.add(fraction)
                        wrongAnswers.remove(correct)
                    }
                }
                val allAnswers = mutableListOf<String>()
                for (fraction in wrongAnswers) {
                    allAnswers.add(fraction.toPercentString())
                }
                // Shuffling changes the order in which the wrong answers reach the buttons.
                allAnswers.shuffle()
                val fractionStr = correct.toString()
                val fractionStrPercent = correct.toPercentString()
                question.setText(
                    app.context.getString(R.string.quiz4Fraction) + ": \\(" + fractionStr + "\\)"
                )
                val answerIterator = allAnswers.iterator()
                // The answer flagged correct gets the correct percentage. Each other answer pulls
                // strings from the iterator until one differs from the correct text, so equal text
                // is never shown twice.
                for (answer in answerSet.answers) {
                    val textView = answer.view as MathJaxTextView
                    if (answer.isCorrect) {
                        ButtonUtils.setWrappedText("\\(", fractionStrPercent, "\\)", textView)
                    } else {
                        do {
                            val value = answerIterator.next()
                            ButtonUtils.setWrappedText("\\(", value, "\\)", textView)
                        } while (value == fractionStrPercent)
                    }
                }
            }

            PERCENT_TO_FRACTION -> {
                // The drawn integer times 4 gives percentages that are multiples of 4, e.g. 12
                // becomes 48 and the question shows 48%.
                val num = RandomUtils.randomInt(0, 25, 25) * 4
                val correct = Fraction(num)
                // The percentage over 100 is the expected answer, and its string is what wrong
                // answers are compared against.
                val correctPercent = Fraction(correct.numerator, 100)
                question.setText(
                    app.context.getString(R.string.quiz4Percent) + ": \\(" + correct.toString() + "\\%\\)"
                )
                val wrongResults = mutableSetOf<Fraction>()
                while (wrongResults.size < 3) {
                    // Wrong options use the same multiples-of-4 scheme, so they look like the
                    // correct one.
                    val wrongResult = Fraction(RandomUtils.randomInt(0, 25, 25) * 4, 100)
                    wrongResults.add(wrongResult)
                    wrongResults.remove(correctPercent)
                }
                val allResults = ButtonUtils.iteratorOf(wrongResults)
                for (answer in answerSet.answers) {
                    val btn = answer.view as MathJaxTextView
                    if (answer.isCorrect) {
                        btn.setText("\\(" + correctPercent.toString() + "\\)")
                    } else {
                        do {
                            val result = allResults.next().toString()
                            btn.setText("\\(" + result + "\\)")
                        } while (result == correctPercent.toString())
                    }
                }
            }

            PERCENT_OF -> {
                // r1 is a multiple of 5 and r2 a multiple of 100. The answer is r1 percent of r2,
                // e.g. r1 = 15 and r2 = 300 give 45.
                val r1 = RandomUtils.randomInt(0, 20, 1) * 5
                val r2 = RandomUtils.randomInt(0, 20, 1) * 100
                val fraction = Fraction(r1, 100)
                val result = fraction.multiply(Fraction(r2, 1))
                question.setText(
                    app.context.getString(R.string.quiz4Whole, fraction.toPercentString(), r2.toString())
                )
                val resultWrong = mutableSetOf<Fraction>()
                // A zero result comes from r1 or r2 being zero. If r2 is zero, changing only the
                // percentage would always give zero again, so the second loop also draws a new
                // whole to find three nonzero wrong values.
                if (result != Fraction(0)) {
                    while (resultWrong.size < 3) {
                        val level1a = RandomUtils.randomInt(0, 20, 1) * 5
                        resultWrong.add(Fraction(level1a, 100).multiply(Fraction(r2)))
                        resultWrong.remove(result)
                    }
                } else {
                    while (resultWrong.size < 3) {
                        val level1a = RandomUtils.randomInt(0, 20, 1) * 5
                        val level2b = RandomUtils.randomInt(0, 20, 1) * 100
                        resultWrong.add(Fraction(level1a, 100).multiply(Fraction(level2b)))
                        resultWrong.remove(result)
                    }
                }
                val allResultWrong = ButtonUtils.iteratorOf(resultWrong)
                for (answer in answerSet.answers) {
                    val btn = answer.view as MathJaxTextView
                    if (answer.isCorrect) {
                        btn.setText("\\(" + result.toString() + "\\)")
                    } else {
                        do {
                            val wrongResult = allResultWrong.next().toString()
                            btn.setText("\\(" + wrongResult + "\\)")
                        } while (wrongResult == result.toString())
                    }
                }
            }

            else -> {
                // Random.nextInt(0, 2) yields 0 or 1, which maps to -1 (decrease) or 1 (increase).
                val sign = Random.nextInt(0, 2) * 2 - 1 //      -1, 1
                val r1 = RandomUtils.randomInt(0, 20, 1) * 5

                val whole = RandomUtils.randomInt(0, 20, 1) * 100
                // The two wordings ask for the same computed value. Only the text resource
                // differs.
                val exercise = RandomUtils.randomInt(1, 2, 0)
                val ctx = app.context
                if (exercise == 1) {
                    question.setText(
                        ctx.getString(
                            when (sign) {
                                1 -> R.string.quiz4Grow
                                else -> R.string.quiz4Lessen
                            }, whole.toString(), Fraction(r1, 100).toPercentString()
                        )
                    )
                } else {
                    question.setText(
                        ctx.getString(
                            when (sign) {
                                1 -> R.string.quiz4GrowAmount
                                else -> R.string.quiz4LessenAmount
                            }, whole.toString(), Fraction(r1, 100).toPercentString()
                        )
                    )
                }

                // Computes whole times (1 + sign times r1/100). For example, whole 400, r1 25 and
                // sign -1 give 3/4 of 400, which is 300.
                val result =
                    (Fraction(1) + Fraction(r1, 100).multiply(Fraction(sign))).multiply(
                        Fraction(whole, 1)
                    )
                val resultWrong = mutableSetOf<Fraction>()
                // The result is zero when whole is zero or when a 100 percent decrease is asked
                // for. In that case, wrong values also vary the whole so the set can reach three
                // entries.
                if (result != Fraction(0)) {
                    while (resultWrong.size < 3) {
                        val level1 = RandomUtils.randomInt(0, 20, 1) * 5
                        resultWrong.add(
                            (Fraction(1) + Fraction(level1, 100).multiply(
                                Fraction(sign)
                            )).multiply(Fraction(whole, 1))
                        )
                        resultWrong.remove(result)
                    }
                } else {
                    while (resultWrong.size < 3) {
                        val level1 = RandomUtils.randomInt(0, 20, 1) * 5
                        val level2b = RandomUtils.randomInt(0, 20, 1) * 100
                        resultWrong.add(
                            (Fraction(1) + Fraction(level1, 100).multiply(
                                Fraction(sign)
                            )).multiply(Fraction(level2b, 1))
                        )
                        resultWrong.remove(result)
                    }
                }
                val allResultWrong = ButtonUtils.iteratorOf(resultWrong)
                for (answer in answerSet.answers) {
                    val btn = answer.view as MathJaxTextView
                    if (answer.isCorrect) {
                        btn.setText("\\(" + result.toString() + "\\)")
                    } else {
                        do {
                            val wrongResult = allResultWrong.next().toString()
                            btn.setText("\\(" + wrongResult + "\\)")
                        } while (wrongResult == result.toString())
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Generates random questions and answers comparing fractions and percentages.
         */
        @JvmField
        val FRACTIONS = QuestionGenerator(FRACTION_TO_PERCENT)

        /**
         * Generates a random question and answers comparing percentages and fractions.
         */
        @JvmField
        val PERCENTAGES = QuestionGenerator(PERCENT_TO_FRACTION)

        /**
         * Random questions and answers for simple percentage calculations.
         */
        @JvmField
        val ARITHMETIC = QuestionGenerator(PERCENT_OF)

        /**
         * Random questions and answers for percentage calculations.
         */
        @JvmField
        val MIXED = QuestionGenerator(MIXED_EXERCISES)

        /**
         * Private kind codes are passed to the constructor and matched in invoke.
         */
        private const val FRACTION_TO_PERCENT = 0
        private const val PERCENT_TO_FRACTION = 1
        private const val PERCENT_OF = 2
        private const val MIXED_EXERCISES = 3
    }
}
