/*
 * Builds one multiple-choice arithmetic question per call, with `kind` choosing among fraction
 * division, fraction multiplication, composite-function evaluation, ordering a list of values, or
 * evaluating a linear expression in a, b, c, d. Each branch works in the same order: draw random
 * operands, compute the correct value, write the question text, collect distinct wrong values in a
 * set, then walk `answers.choices`. The choice flagged `dirty` receives the correct value. Every
 * other choice takes the next wrong value from an iterator, so the sets must hold enough entries
 * for all non-dirty choices.
 */
package quiz.enteros

import algebra.Expression
import algebra.Fraction
import algebra.Monomial
import algebra.NumberVector
import algebra.Polynomial
import com.minevan.mathemaclicks.R
import app.chart.MathJaxTextView
import app.exercise.AnswerSet
import app.exercise.Question
import app.exercise.UiContext
import helpers.choiceIterator
import helpers.setWrappedText
import kotlin.jvm.internal.Lambda
import kotlin.math.abs
import kotlin.random.Random
import ordering.ValueComparator
import util2.RandomUtils

/**
 * Extends Kotlin's internal `Lambda` with arity 3 so an instance can be passed anywhere a
 * three-argument function is expected; `kind` is fixed per instance and any value outside 0 to 4
 * takes the last branch.
 */
class QuestionAction(val kind: Int) : Lambda<Unit>(3), Function3<Question, AnswerSet, UiContext, Unit> {

    /**
     * Writes into `question` and into the views of `answers.choices`, and reads only string
     * resources from `context`.
     */
    override fun invoke(question: Question, answers: AnswerSet, context: UiContext) {
        when (kind) {
            0 -> {
                val a = Fraction(RandomUtils.randomInt(10, 1))
                var b: Fraction
                // b is redrawn while it equals 1, so the division in the question never has
                // divisor 1.
                do {
                    b = Fraction(RandomUtils.randomInt(10, 0))
                } while (b == Fraction(1))

                // The question shows the product p followed by b as a divisor, so the expected
                // quotient is a; for example a = 3 and b = 4 show 12 with divisor 4 and expect 3.
                val p = a * b
                val f = b.toDivisorString()

                question.setText(context.context.getString(R.string.q_divide_fraction2, p.toString() + f))

                // The negated answer is seeded into the set as a sign-error distractor.
                val comp = a.negate()
                val s = mutableSetOf<Expression>(comp)
                // Fills the set to six entries; a is removed after every insert, so the correct
                // value never becomes a distractor even when the random draw hits it.
                while (s.size < 5 + 1) {
                    s.add(Fraction(RandomUtils.randomInt(10, 1)))
                    s.remove(a)
                }
                val al = s.toMutableList()
                al.shuffle()
                val i: Iterator<Expression> = al.iterator()

                answers.choices.forEach {
                    val v = it.view as MathJaxTextView
                    if (it.dirty) {
                        v.setText("\\(" + a + "\\)")
                    } else {
                        var c: String
                        // Rewrites the view until the drawn text differs from the correct answer's
                        // text, so a distractor whose string equals the answer is skipped rather
                        // than shown twice.
                        do {
                            c = i.next().toString()
                            v.setText("\\(" + c + "\\)")
                        } while (c == a.toString())
                    }
                }
            }
            1 -> {
                val k = 1

                val v = Array(k) { x -> "" }

                // f and g are both a constant term plus an x term with random coefficients; the
                // answer is f evaluated at g(k1).
                val f = Polynomial()
                val cf = Monomial(RandomUtils.randomInt(10, 0))
                f.addTerm(cf)
                val gg = Monomial(RandomUtils.randomInt(1, 0), "x", 1)
                f.addTerm(gg)

                val g = Polynomial()
                val gc = Monomial(RandomUtils.randomInt(10, 0))
                g.addTerm(gc)
                val gx = Monomial(RandomUtils.randomInt(1, 0), "x", 1)
                g.addTerm(gx)

                val k1 = Fraction(RandomUtils.randomInt(5, 0))
                // The single formatted argument is the rendered composition with k1 substituted;
                // the two numeric arguments are passed through to `Polynomial.compose` unchanged.
                v[0] = Polynomial.compose(f, Polynomial.compose(g, k1.toString(), 8), 12)

                val answer = f.evaluate(g.evaluate(k1))

                question.setFormattedText(R.string.q_evaluate_composite, *v)

                // Integer distractors are drawn from `Random.nextInt(-range, range)`, which
                // excludes the upper bound; an answer with numerator 11 gives the interval
                // -22..21. The floor of 2 keeps the interval non-empty when the numerator is 0,
                // because `nextInt` with equal bounds throws.
                var range = abs(answer.numerator) * 2
                if (range < 2) {
                    range = 2
                }

                // Ten near-miss values reuse the same constant terms cf and gc with fresh x
                // coefficients and a fresh input; the `LinkedHashSet` drops duplicates and keeps
                // insertion order.
                val s = LinkedHashSet<Fraction>()
                for (i in 0..9) {
                    val o = Polynomial()
                    o.addTerm(cf)
                    val ox = Monomial(RandomUtils.randomInt(1, 0), "x", 1)
                    o.addTerm(ox)

                    val d = Polynomial()
                    d.addTerm(gc)
                    val dx = Monomial(RandomUtils.randomInt(1, 0), "x", 1)
                    d.addTerm(dx)

                    s.add(o.evaluate(d.evaluate(Fraction(RandomUtils.randomInt(5, 0)))))
                }

                // The answer is removed before topping up, so a near-miss that happens to equal it
                // cannot be offered.
                s.remove(answer)
                // Random integers top the set up only when fewer than three distinct wrong values
                // remain.
                while (s.size < 3) {
                    val x = Random.nextInt(-range, range)
                    s.add(Fraction(x, 1))
                    s.remove(answer)
                }
                val i = choiceIterator(s)

                answers.choices.forEach {
                    val v = it.view as MathJaxTextView
                    if (it.dirty) {
                        v.setText("\\(" + answer + "\\)")
                    } else {
                        var c: String
                        do {
                            c = i.next().toString()
                            v.setText("\\(" + c + "\\)")
                        } while (c == answer.toString())
                    }
                }
            }
            2 -> {
                // Unlike kind 1, this branch has no near-miss candidates; all wrong values are
                // random integers.
                val f = RandomUtils.randomPoly(1, "x", 5)
                val g = RandomUtils.randomPoly(1, "x", 5)

                var range = 2
                val k = Fraction(RandomUtils.randomInt(5, 0))

                val x = Polynomial.compose(f, Polynomial.compose(g, k.toString(), 8), 12)

                val answer = f.evaluate(g.evaluate(k))

                question.setText(context.context.getString(R.string.q_evaluate_composite2) + ": \\(" + x + "\\)")

                // range stays 2 unless twice the answer's numerator is at least 2, which gives the
                // same interval rule as kind 1.
                val range1 = abs(answer.numerator) * 2
                if (range1 >= 2) {
                    range = range1
                }

                val s = LinkedHashSet<Fraction>()
                while (s.size < 3) {
                    val m = Random.nextInt(-range, range)
                    s.add(Fraction(m, 1))
                    s.remove(answer)
                }
                val i = choiceIterator(s)

                answers.choices.forEach {
                    val v = it.view as MathJaxTextView
                    if (it.dirty) {
                        v.setText("\\(" + answer + "\\)")
                    } else {
                        var c: String
                        do {
                            c = i.next().toString()
                            v.setText("\\(" + c + "\\)")
                        } while (c == answer.toString())
                    }
                }
            }
            3 -> {
                // d picks the direction: 0 uses "<" with string `q_order_vector2`, and 1 uses ">"
                // with string `q_order_vector`.
                val d = Random.nextInt(2)
                val op = if (d == 0) "<" else ">"
                val k = 4

                val f = Array(k) { x -> Fraction(RandomUtils.randomInt(20, 0)) }
                val g = NumberVector(f)

                var answer = f[0].toString()
                for (i in 1 until g.elements.size) {
                    // redraw the value until it differs from all earlier ones
                    var b = false
                    // After any redraw, the whole check against earlier entries repeats, because
                    // the new value could match an entry already passed; it ends only once element
                    // i differs from every element before it.
                    while (!b) {
                        b = true
                        for (j in 0 until i) {
                            if (g.elements[i] == g.elements[j]) {
                                val h = Fraction(RandomUtils.randomInt(20, 0))
                                g.elements[i] = h
                                b = false
                            }
                        }
                    }
                    // `answer` is the comma-separated list in drawn order, and it is shown only as
                    // the question text.
                    answer += "," + g.elements[i]
                }

                // The sorted copy becomes the correct chain; for example sorted values 1, 3, 7
                // with d = 0 give "1<3<7".
                val p = g.copy()
                p.elements.sortWith(ValueComparator(1))
                if (d > 0) {
                    p.elements.reverse()
                }
                var comp = p.elements[0].toString()
                for (i in 1 until g.elements.size) {
                    comp += op + p.elements[i]
                }

                if (d == 0) {
                    question.setFormattedText(R.string.q_order_vector2, answer)
                } else {
                    question.setFormattedText(R.string.q_order_vector, answer)
                }

                val s = LinkedHashSet<String>()
                s.remove(comp)
                // Each wrong choice is a shuffled copy joined with the same operator. Four
                // distinct values have 24 orderings, so 23 wrong chains exist and three distinct
                // ones can always be found.
                while (s.size < 3) {
                    val l = g.copy()
                    l.shuffle()

                    var t = l.elements[0].toString()
                    for (i in 1 until g.elements.size) {
                        t += op + l.elements[i]
                    }
                    s.add(t)
                    // Removing comp after each insert keeps a shuffle that lands in sorted order
                    // out of the distractors.
                    s.remove(comp)
                }
                val i = choiceIterator(s)

                answers.choices.forEach {
                    val v = it.view as MathJaxTextView
                    if (it.dirty) {
                        setWrappedText("\\(", comp, "\\)", v)
                    } else {
                        var c: String
                        do {
                            c = i.next()
                            setWrappedText("\\(", c, "\\)", v)
                        } while (c == comp)
                    }
                }
            }
            4 -> {
                val a = Fraction(RandomUtils.randomInt(10, 1))
                val b = Fraction(RandomUtils.randomInt(10, 0))

                // The question shows a followed by b as a factor, and the expected answer is the
                // product p; for example a = 3 and b = 4 expect 12.
                val p = a * b
                val f = b.toProductString()

                question.setText(context.context.getString(R.string.q_divide_fraction2, a.toString() + f))

                // The negated product is seeded as a sign-error distractor. The rest are products
                // of two fresh random fractions, and p is removed after every insert.
                val comp = p.negate()
                val s = mutableSetOf<Expression>(comp)
                while (s.size < 3) {
                    val h1 = Fraction(RandomUtils.randomInt(10, 1))
                    val cp = h1 * Fraction(RandomUtils.randomInt(10, 0))
                    s.add(cp)
                    s.remove(p)
                }
                val al = s.toMutableList()
                al.shuffle()
                val i: Iterator<Expression> = al.iterator()

                answers.choices.forEach {
                    val v = it.view as MathJaxTextView
                    if (it.dirty) {
                        v.setText("\\(" + p + "\\)")
                    } else {
                        var c: String
                        do {
                            c = i.next().toString()
                            v.setText("\\(" + c + "\\)")
                        } while (c == p.toString())
                    }
                }
            }
            else -> {
                val k = 4
                // f holds the values substituted for a, b, c, d, and g holds their coefficients.
                val f = NumberVector(Array(k) { x -> Fraction(RandomUtils.randomInt(10, 0)) })
                val v = Array(k) { x -> "" }

                val g = NumberVector(Array(k) { x -> Fraction(RandomUtils.randomInt(1, 0)) })
                // The coefficient of a is forced to 1 whatever was drawn.
                g.elements[0] = Fraction(1)

                // The answer is the dot product of values and coefficients; f = (2, 5, 1, 3) and g
                // = (1, 0, 2, 1) give 2 + 0 + 2 + 3 = 7.
                val a = f.hadamard(g).sum() as Fraction

                val p = Polynomial()
                val names = arrayOf("a", "b", "c", "d")
                for (i in 0 until f.elements.size) {
                    // Only each coefficient's numerator becomes the term coefficient, and v[i]
                    // keeps the matching value as text for `formatWithNames`.
                    p.addTerm(Monomial((g.elements[i] as Fraction).numerator, names[i], 1))
                    v[i] = f.elements[i].toString()
                }

                question.setFormattedText(R.string.q_evaluate_composite, p.formatWithNames(names, v))

                // The helper's result is treated as a mutable set of values; the answer is removed
                // before topping up.
                val s = RandomUtils.distinctVectors(g, f, 1)
                s.remove(a)
                // Any shortfall is filled with values from `RandomUtils.randomInt(a.numerator,
                // 0)`, and a is removed after every insert.
                while (s.size < 3) {
                    val m = RandomUtils.randomInt(a.numerator, 0)
                    s.add(Fraction(m))
                    s.remove(a)
                }
                val i = choiceIterator(s)

                answers.choices.forEach {
                    val v = it.view as MathJaxTextView
                    if (it.dirty) {
                        v.setText("\\(" + a + "\\)")
                    } else {
                        var c: String
                        do {
                            c = i.next().toString()
                            v.setText("\\(" + c + "\\)")
                        } while (c == a.toString())
                    }
                }
            }
        }
    }

    companion object {

        @JvmField
        val KIND_ZERO = QuestionAction(0)

        @JvmField
        val KIND_ONE = QuestionAction(1)

        @JvmField
        val KIND_TWO = QuestionAction(2)

        @JvmField
        val KIND_THREE = QuestionAction(3)

        @JvmField
        val KIND_FOUR = QuestionAction(4)

        @JvmField
        val KIND_FIVE = QuestionAction(5)
    }
}
