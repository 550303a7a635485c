/*
 * Generates a random algebra question for a multiple-choice screen, branching on kind: 0 asks for
 * the equation that has a given solution, 1 asks for a polynomial's value at a fraction, and any
 * other value asks for the solution of an equation. Each branch redraws until its problem is
 * valid, writes the prompt, and gathers three distinct wrong answers in a set. It then fills the
 * choices: the one flagged dirty gets the correct answer, and the rest take wrong answers from the
 * set's iterator, all wrapped in \( \) for MathJax inline math.
 */
package app.equation

import com.minevan.mathemaclicks.R
import algebra.Attempt
import algebra.Fraction
import algebra.Polynomial
import app.chart.MathJaxTextView
import app.exercise.AnswerSet
import app.exercise.Question
import app.exercise.UiContext
import kotlin.math.abs
import kotlin.random.Random
import util2.RandomUtils

/**
 * Implements the function type (Question, AnswerSet, UiContext) -> Unit, so each instance can
 * serve as a question-filling callback; kind only picks the branch.
 */
class QuestionGenerator(val kind: Int) : (Question, AnswerSet, UiContext) -> Unit {
    override fun invoke(question: Question, answers: AnswerSet, uiContext: UiContext) {
        when (kind) {
            0 -> {
                val x = RandomUtils.randomVariable()
                val p = RandomUtils.randomPolynomial(1, x, 4, 8)
                val q = Polynomial(RandomUtils.combine(p, RandomUtils.variableTerm(x)) as Polynomial)
                var e = Attempt().apply { left = p; right = q }
                // Redraws until isValid accepts the pair, so the loop has no fixed bound.
                while (!e.isValid()) {
                    val p = RandomUtils.randomPolynomial(1, x, 4, 8)
                    val q = Polynomial(RandomUtils.combine(p, RandomUtils.variableTerm(x)) as Polynomial)
                    e = Attempt().apply { left = p; right = q }
                }
                val solution = e.solution()
                question.setText(uiContext.context.getString(R.string.multiply_powers, x, solution.toString()))
                val incorrectAttempts = mutableSetOf<Attempt>()
                // Keeps only attempts whose solution differs from the correct one, and the set
                // drops equal attempts, so three distinct wrong equations are gathered.
                while (incorrectAttempts.size < 3) {
                    val p = RandomUtils.randomPolynomial(1, x, 4, 8)
                    val q = Polynomial(RandomUtils.combine(p, RandomUtils.variableTerm(x)) as Polynomial)
                    var a = Attempt().apply { left = p; right = q }
                    while (!a.isValid()) {
                        val p = RandomUtils.randomPolynomial(1, x, 4, 8)
                        val q = Polynomial(RandomUtils.combine(p, RandomUtils.variableTerm(x)) as Polynomial)
                        a = Attempt().apply { left = p; right = q }
                    }
                    if (solution != a.solution())
                        incorrectAttempts.add(a)
                }
                val inc = incorrectAttempts.iterator()
                for (answer in answers.choices) {
                    val text = answer.timestamps as MathJaxTextView
                    if (answer.dirty)
                        text.setText("\\(" + e.text() + "\\)")
                    else {
                        // Draws again while the text equals the correct equation's string; each
                        // draw uses up one of the three.
                        do {
                            val a = inc.next()
                            val s = a.text()
                            text.setText("\\(" + s + "\\)")
                        } while (s == e.toString())
                    }
                }
            }
            1 -> {
                val fractionToAdd = Fraction(RandomUtils.randomInt(3, 20), 2, 0)
                val polyToShow = RandomUtils.randomPolynomial(2, RandomUtils.randomVariable(), 5, 8)
                val monomials = polyToShow.monomials
                // values substituted for each variable of a monomial
                val substitutions = arrayOf(fractionToAdd)
                question.setText(uiContext.context.getString(R.string.calculate_polynomial, polyToShow.joinNonZeroKeys(), monomials.first().letters[0], fractionToAdd.toString()))
                // Sums each monomial's coefficient times the substituted value raised to its
                // exponent. For value v, coefficient 3 and exponent 2 add 3·v², and a constant
                // adds its coefficient unchanged; a monomial with more than one variable throws
                // IllegalStateException.
                var sum = Fraction(0, 2, 0)
                for (monomial in monomials) {
                    var coeff = monomial.coefficient
                    val monomialVars = monomial.letters
                    when (monomialVars.size) {
                        0 -> {}
                        1 -> {
                            val term = monomial.exponents.values
                            for (t in term.indices) {
                                val m = term[0]
                                if (!m.isZero())
                                    coeff *= substitutions[t].pow(m.exponent)
                            }
                        }
                        else -> throw IllegalStateException("Monomio mal evaluado")
                    }
                    sum += coeff
                }
                // Wrong answers come from ranges around the result. nextInt excludes its upper
                // end, and numLimit is at least 2, so the range is never empty. For a sum with
                // numerator 3 and denominator 4, numerators run from -6 to 5 and denominators from
                // 1 to 7.
                val numBounds = abs(sum.numerator) * 2
                val numLimit = if (numBounds < 2) 2 else numBounds
                val denBounds = abs(sum.denominator) * 2
                val incorrectAttempts = mutableSetOf<Fraction>()
                while (incorrectAttempts.size < 3) {
                    val numerator = Random.nextInt(-numLimit, numLimit)
                    val denominator = Random.nextInt(1, denBounds)
                    incorrectAttempts.add(Fraction(numerator, denominator))
                    // Removing the sum after each add keeps the correct value out, so the loop
                    // runs until three other fractions are present.
                    incorrectAttempts.remove(sum)
                }
                val inc = incorrectAttempts.iterator()
                for (answer in answers.choices) {
                    val text = answer.timestamps as MathJaxTextView
                    if (answer.dirty)
                        text.setText("\\($sum\\)")
                    else {
                        do {
                            val a = inc.next().toString()
                            text.setText("\\(" + a + "\\)")
                        } while (a == sum.toString())
                    }
                }
            }
            else -> {
                val x = RandomUtils.randomVariable()
                var w = RandomUtils.randomPolynomial(1, x, 0, 12)
                var z = RandomUtils.randomPolynomial(1, x, 0, 12)
                var e = Attempt().apply { left = w; right = z }
                while (!e.isValid()) {
                    w = RandomUtils.randomPolynomial(1, x, 0, 12)
                    z = RandomUtils.randomPolynomial(1, x, 0, 12)
                    e = Attempt().apply { left = w; right = z }
                }
                question.setText(uiContext.context.getString(R.string.solve_for, e.text()))
                val n = e.solution()
                // Same bounds as kind 1, but denominators include denBounds: a solution with
                // numerator -5 and denominator 2 gives denominators 1 to 4.
                val numBounds = abs(n.numerator) * 2
                val numLimit = if (numBounds < 2) 2 else numBounds
                val denBounds = abs(n.denominator) * 2
                // LinkedHashSet keeps insertion order, so wrong answers reach the choices in the
                // order they were drawn.
                val incorrectAttempts = LinkedHashSet<Fraction>()
                while (incorrectAttempts.size < 3) {
                    val numerator = RandomUtils.randomInt(numLimit, 1)
                    val denominator = Random.nextInt(1, denBounds + 1)
                    incorrectAttempts.add(Fraction(numerator, denominator))
                    incorrectAttempts.remove(n)
                }
                val inc = incorrectAttempts.iterator()
                for (answer in answers.choices) {
                    val text = answer.timestamps as MathJaxTextView
                    if (answer.dirty)
                        text.setText("\\($x=$n\\)")
                    else {
                        do {
                            val a = inc.next().toString()
                            text.setText("\\($x=$a\\)")
                        } while (a == n.toString())
                    }
                }
            }
        }
    }

    /**
     * SOLVE uses kind 2, which reaches the else branch.
     */
    companion object {
        @JvmField
        val CHOOSE_EQUATION = QuestionGenerator(0)
        @JvmField
        val POLYNOMIAL_VALUE = QuestionGenerator(1)
        @JvmField
        val SOLVE = QuestionGenerator(2)
    }
}
