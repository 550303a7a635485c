/*
 * Generates randomized multiple-choice polynomial exercises. Each instance holds a kind, and
 * invoke routes that kind to one generator. The generator builds polynomials with
 * FallbackOperations, MonomialSum and Monomial2, computes the correct answer, and fills a set with
 * at least three distinct wrong answers. It then fills the prompt through
 * Question.setFormattedText with a string resource and walks the AnswerSet choices. Each choice
 * whose dirty flag is set gets the correct answer, and every other choice gets the next entry of a
 * shuffled distractor list, all wrapped in \( … \) inline math by ButtonUtils.setDelimitedText.
 * Kinds 7 to 10 use private builder methods, and kind 11, like any other unmatched value, takes
 * the else branch.
 */
package polynomials

import algebra.Factor
import algebra.Monomial2
import algebra.MonomialSum
import app.ButtonUtils
import app.chart.MathJaxTextView
import app.exercise.AnswerSet
import app.exercise.Question
import app.exercise.UiContext
import app.resources.FallbackOperations
import com.minevan.mathemaclicks.R
import util.RandomUtils
import java.util.Collections
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import kotlin.math.abs

/**
 * Callers can hold an instance as a three-argument function taking (question, answers, context).
 * kind is fixed at construction and is the only state, so one instance can be invoked again and
 * again, and each call draws fresh random values.
 */
class PolynomialExercise(@JvmField val kind: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Dispatches on kind. Each branch casts questionArg to Question and contextArg to UiContext,
     * so another type throws ClassCastException. answersArg may be null at the cast but must be
     * non-null once choices are filled, because answer!! throws otherwise. Each branch evaluates
     * to Unit.
     */
    override fun invoke(questionArg: Any?, answersArg: Any?, contextArg: Any?): Any? =
        when (kind) {
            0 -> {
                // Coefficient of the highest-degree term
                val question = questionArg as Question
                val answer = answersArg as AnswerSet?
                val uiContext = contextArg as UiContext
                // The variable name comes from indexing a three-element array, so randomInt(0, 2,
                // 100) must yield 0, 1 or 2 here; any other index throws
                // ArrayIndexOutOfBoundsException. Every generator below picks its symbol the same
                // way.
                val symbol = arrayOf("x", "y", "z")[RandomUtils.randomInt(0, 2, 100)]
                val pol = FallbackOperations.polynomialOfDegree(symbol, RandomUtils.randomInt(0, 10, 5))
                val degree = pol.maxDegree()
                // The answer is the coefficient of the first term whose degree equals maxDegree.
                // When no term matches, the Elvis operator falls back to 0.
                val monomial = pol.terms.find { it.degree() == degree }
                val value = monomial?.coefficient ?: 0
                // A draw is added and then value is removed, so the correct answer never stays in
                // the set, and the set discards repeats. The loop ends only after three distinct
                // integers other than value have been drawn, so randomInt(-5, 5, 100) must be able
                // to produce three such integers. Example: value 2 with draws 2, −1, −1, 4, 0
                // leaves {−1, 4, 0}.
                val wrong = mutableSetOf<Int>()
                while (wrong.size < 3) {
                    wrong.add(RandomUtils.randomInt(-5, 5, 100))
                    wrong.remove(value)
                }
                val wrongList = wrong.map { it.toString() }.toMutableList()
                // Shuffling only reorders the distractors. Which button shows the correct answer
                // is decided by the dirty flags in the AnswerSet, not by this list.
                Collections.shuffle(wrongList)
                val question0 = pol.toString()
                val answer0 = value.toString()
                question.setFormattedText(
                    R.string.poly_coeficiente_principal,
                    question0
                )
                // The iterator is shared across all choices, so each distractor is used at most
                // once. The list must hold at least as many entries as there are choices without
                // the dirty flag, because iterator.next() throws NoSuchElementException once it
                // runs out.
                val it = wrongList.iterator()
                for (view in answer!!.choices) {
                    val text = view.timestamps as MathJaxTextView
                    when {
                        // Every choice flagged dirty receives answer0, so the correct text appears
                        // once per flagged view.
                        view.dirty -> ButtonUtils.setDelimitedText("\\(", answer0, "\\)", text)
                        else -> while (true) {
                            // A distractor whose text equals answer0 is written and then
                            // overwritten by the next one. The last text written is the first one
                            // that differs from the correct answer.
                            val answer1 = it.next()
                            ButtonUtils.setDelimitedText("\\(", answer1, "\\)", text)
                            if (answer1 != answer0) break
                        }
                    }
                }
                Unit
            }
            1 -> {
                // Value of the polynomial at a point
                val question = questionArg as Question
                val answer = answersArg as AnswerSet?
                val uiContext = contextArg as UiContext
                val symbol = arrayOf("x", "y", "z")[RandomUtils.randomInt(0, 2, 100)]
                // The point becomes both the substituted value and the label shown as P(point).
                // For example, point −1 gives the label "P(-1)".
                val point = RandomUtils.randomInt(-2, 2, 10)
                val question1 = "P(" + point + ")"
                // Adding 1 to the draw shifts the value passed as the degree argument of
                // randomPolynomial. A draw of 0 requests degree 1.
                val degree = RandomUtils.randomInt(0, 2, 1) + 1
                val pol = FallbackOperations.randomPolynomial(degree, 3, symbol)
                // Substituting the point for the symbol leaves a constant polynomial, and
                // constantTerm reads its value. Example: P(x) = 2x^2 − x + 3 at point −1 gives 2 +
                // 1 + 3 = 6.
                val value = pol.substitute(symbol to point).constantTerm()
                val wrong = mutableSetOf<Int>()
                while (wrong.size < 3) {
                    // The bound passed to randomBounded is twice the larger of |value| and 3, so
                    // it never drops below 6 however small the answer is. Value 6 gives bound 12,
                    // and value −1 gives bound 6. Removing value after each add keeps the correct
                    // answer out of the set.
                    wrong.add(RandomUtils.randomBounded(Math.max(abs(value), 3) * 2, 100))
                    wrong.remove(value)
                }
                val wrongList = wrong.map { it.toString() }.toMutableList()
                Collections.shuffle(wrongList)
                val question0 = "P($symbol)=$pol"
                val answer0 = value.toString()
                // The point label and then the definition of P fill the two placeholders of
                // poly_valor_en, in that order.
                question.setFormattedText(
                    R.string.poly_valor_en,
                    question1,
                    question0
                )
                val it = wrongList.iterator()
                for (view in answer!!.choices) {
                    val text = view.timestamps as MathJaxTextView
                    when {
                        view.dirty -> ButtonUtils.setDelimitedText("\\(", answer0, "\\)", text)
                        else -> while (true) {
                            val answer1 = it.next()
                            ButtonUtils.setDelimitedText("\\(", answer1, "\\)", text)
                            if (answer1 != answer0) break
                        }
                    }
                }
                Unit
            }
            2 -> {
                // Factor an expanded expression
                val question = questionArg as Question
                val answer = answersArg as AnswerSet?
                val uiContext = contextArg as UiContext
                val symbol = arrayOf("x", "y", "z")[RandomUtils.randomInt(0, 2, 100)]
                // shape selects the form of the answer: 1 is a product of two binomials, 2 is a
                // square, and any other value is a common monomial factor times factor0.
                val shape = RandomUtils.randomInt(1, 3, 100)
                val alpha = RandomUtils.randomInt(-5, 5, 0)
                val beta = RandomUtils.randomInt(-5, 5, 0)
                val gamma = RandomUtils.randomInt(-5, 5, 0)
                val delta = RandomUtils.randomInt(1, 6, 0)
                // Maps a draw of 0 to −1 and a draw of 1 to 1. The sign decides whether factor1 is
                // the conjugate-like partner of factor0 or its negation.
                val point = (RandomUtils.randomInt(0, 1, 100) * 2) - 1
                // factor0 starts as the constant alpha. The code below then adds beta·symbol, so
                // factor0 stands for alpha + beta·symbol.
                var factor0 = MonomialSum().addTerm(Monomial2(alpha))
                val linearFactors0 = sortedSetOf<Factor>()
                val linearFactor0 = linearFactors0.find { it.variable == symbol }
                // The factor set was created empty just above, so the lookup yields null and
                // addFactor inserts the symbol with exponent 1.
                if (linearFactor0 == null) {
                    ButtonUtils.addFactor(symbol, 1, linearFactors0)
                } else if (++linearFactor0.exponent == 0) {
                    linearFactors0.remove(linearFactor0)
                }
                val linearTerm0 = Monomial2(1)
                // The monomial gets a new sorted set holding the same Factor objects. coefficient
                // is then multiplied by beta to give the linear term.
                linearTerm0.factors = linearFactors0.toSortedSet()
                linearTerm0.coefficient *= beta
                factor0 = factor0.addTerm(linearTerm0)
                // factor1 is −alpha·point + beta·point·symbol, which equals point·(beta·symbol −
                // alpha). With alpha 2, beta 3 and point 1, factor0 is 2 + 3x and factor1 is −2 +
                // 3x. With point −1, factor1 is 2 − 3x.
                var factor1 = MonomialSum().addTerm(Monomial2(-alpha * point))
                val linearFactors1 = sortedSetOf<Factor>()
                val linearFactor1 = linearFactors1.find { it.variable == symbol }
                if (linearFactor1 == null) {
                    ButtonUtils.addFactor(symbol, 1, linearFactors1)
                } else if (++linearFactor1.exponent == 0) {
                    linearFactors1.remove(linearFactor1)
                }
                sortedSetOf<Factor>()
                val linearFactorsCopy1 = linearFactors1.toSortedSet()
                val linearTerm1 = Monomial2(beta)
                linearTerm1.factors = linearFactorsCopy1.toSortedSet()
                linearTerm1.coefficient *= point
                factor1 = factor1.addTerm(linearTerm1)
                // The power set ends up holding the symbol raised to delta. delta comes from
                // randomInt(1, 6, 0), and the surrounding checks compare delta against zero before
                // adding it.
                val powerFactors = sortedSetOf<Factor>()
                if (delta != 0) {
                    if (delta == 0) {
                        throw Exception("Exponente cero")
                    }
                    val powerFactor = powerFactors.find { it.variable == symbol }
                    if (powerFactor == null) {
                        ButtonUtils.addFactor(symbol, delta, powerFactors)
                    } else {
                        powerFactor.exponent += delta
                        if (powerFactor.exponent == 0) {
                            powerFactors.remove(powerFactor)
                        }
                    }
                }
                val factorMonomial = Monomial2(1)
                factorMonomial.factors = powerFactors.toSortedSet()
                factorMonomial.coefficient *= gamma
                // commonFactor is the single-term sum gamma·symbol^delta. It is used both as the
                // monomial answer in the else shape and as the multiplier of the expanded
                // question.
                val commonFactor = MonomialSum().addTerm(factorMonomial)
                // With alpha 2, beta 3 and point 1, shape 1 answers (2+3x)(−2+3x) and shape 2
                // answers (2+3x)^2. With gamma −2 and delta 3, the else shape answers −2x^3
                // followed by factor0 in parentheses. The term order follows MonomialSum.toString.
                val answer0 = when (shape) {
                    1 -> "\\left(" + factor0 + "\\right)\\left(" + factor1 + "\\right)"
                    2 -> "\\left(" + factor0 + "\\right)^2"
                    else -> if (factor0.terms.size.coerceAtLeast(1) > 1) {
                        commonFactor.toString() + "(" + factor0 + ")"
                    } else {
                        commonFactor.toString() + "\\cdot" + factor0
                    }
                }
                // The candidates are built with exactly the same string recipes as answer0, so the
                // remove below drops the one equal to the correct answer. Any candidates that
                // render identically collapse into one entry of the set.
                val wrong = mutableSetOf<String>()
                wrong.add("\\left(" + factor0 + "\\right)\\left(" + factor1 + "\\right)")
                wrong.add("\\left(" + factor0 + "\\right)^2")
                wrong.add("\\left(" + factor1 + "\\right)^2")
                if (factor0.terms.size.coerceAtLeast(1) > 1) {
                    wrong.add(commonFactor.toString() + "(" + factor0 + ")")
                } else {
                    wrong.add(commonFactor.toString() + "\\cdot" + factor0)
                }
                wrong.remove(answer0)
                // If fewer than three distinct candidates remain, the set is padded with integers
                // from randomInt(-5, 5, 100). Removing answer0 each time keeps the correct answer
                // out.
                while (wrong.size < 3) {
                    wrong.add(RandomUtils.randomInt(-5, 5, 100).toString())
                    wrong.remove(answer0)
                }
                val wrongList = wrong.toMutableList()
                Collections.shuffle(wrongList)
                // The prompt shows the expanded form that the student must factor. With alpha 2,
                // beta 3 and point 1, shape 1 shows 9x^2 − 4. The else shape with gamma −2 and
                // delta 3 shows −6x^4 − 4x^3.
                val question0 = when (shape) {
                    1 -> factor0.multiply(factor1).toString()
                    2 -> factor0.multiply(factor0).toString()
                    else -> factor0.multiply(commonFactor).toString()
                }
                question.setFormattedText(
                    R.string.poly_factoriza,
                    question0
                )
                val it = wrongList.iterator()
                for (view in answer!!.choices) {
                    val text = view.timestamps as MathJaxTextView
                    when {
                        view.dirty -> ButtonUtils.setDelimitedText("\\(", answer0, "\\)", text)
                        else -> while (true) {
                            val answer1 = it.next()
                            ButtonUtils.setDelimitedText("\\(", answer1, "\\)", text)
                            if (answer1 != answer0) break
                        }
                    }
                }
                Unit
            }
            3 -> {
                // Degree of a polynomial
                val question = questionArg as Question
                val answer = answersArg as AnswerSet?
                val uiContext = contextArg as UiContext
                val symbol = arrayOf("x", "y", "z")[RandomUtils.randomInt(0, 2, 100)]
                // beta is the degree argument given to polynomialOfDegree and becomes the answer
                // directly. The polynomial itself is never inspected.
                val beta = RandomUtils.randomInt(0, 10, 5)
                val expression0 = FallbackOperations.polynomialOfDegree(symbol, beta)
                val wrong = mutableSetOf<Int>()
                while (wrong.size < 3) {
                    // The distractors use the same randomInt call as beta, and beta is removed
                    // after each add. randomInt(0, 10, 5) must therefore be able to produce three
                    // values other than beta, or the loop never ends.
                    wrong.add(RandomUtils.randomInt(0, 10, 5))
                    wrong.remove(beta)
                }
                val wrongList = wrong.map { it.toString() }.toMutableList()
                Collections.shuffle(wrongList)
                val question0 = expression0.toString()
                val answer0 = beta.toString()
                question.setFormattedText(
                    R.string.poly_grado,
                    question0
                )
                val it = wrongList.iterator()
                for (view in answer!!.choices) {
                    val text = view.timestamps as MathJaxTextView
                    when {
                        view.dirty -> ButtonUtils.setDelimitedText("\\(", answer0, "\\)", text)
                        else -> while (true) {
                            val answer1 = it.next()
                            ButtonUtils.setDelimitedText("\\(", answer1, "\\)", text)
                            if (answer1 != answer0) break
                        }
                    }
                }
                Unit
            }
            4 -> {
                // Expand a product of two binomials or a square
                val question = questionArg as Question
                val answer = answersArg as AnswerSet?
                val uiContext = contextArg as UiContext
                val symbol = arrayOf("x", "y", "z")[RandomUtils.randomInt(0, 2, 100)]
                // shape 1 asks for the expanded product (factor0)(factor1), and any other value
                // asks for the expanded square (factor0)^2.
                val shape = RandomUtils.randomInt(1, 2, 100)
                val alpha = RandomUtils.randomInt(-5, 5, 0)
                val beta = RandomUtils.randomInt(-5, 5, 0)
                val point = (RandomUtils.randomInt(0, 1, 100) * 2) - 1
                // factor0 and factor1 are built exactly as in the factoring kind: alpha +
                // beta·symbol and point·(beta·symbol − alpha).
                var factor0 = MonomialSum().addTerm(Monomial2(alpha))
                val linearFactors0 = sortedSetOf<Factor>()
                val linearFactor0 = linearFactors0.find { it.variable == symbol }
                if (linearFactor0 == null) {
                    ButtonUtils.addFactor(symbol, 1, linearFactors0)
                } else if (++linearFactor0.exponent == 0) {
                    linearFactors0.remove(linearFactor0)
                }
                val linearTerm0 = Monomial2(1)
                linearTerm0.factors = linearFactors0.toSortedSet()
                linearTerm0.coefficient *= beta
                factor0 = factor0.addTerm(linearTerm0)
                var factor1 = MonomialSum().addTerm(Monomial2(-alpha * point))
                val linearFactors1 = sortedSetOf<Factor>()
                val linearFactor1 = linearFactors1.find { it.variable == symbol }
                if (linearFactor1 == null) {
                    ButtonUtils.addFactor(symbol, 1, linearFactors1)
                } else if (++linearFactor1.exponent == 0) {
                    linearFactors1.remove(linearFactor1)
                }
                sortedSetOf<Factor>()
                val linearFactorsCopy1 = linearFactors1.toSortedSet()
                val linearTerm1 = Monomial2(beta)
                linearTerm1.factors = linearFactorsCopy1.toSortedSet()
                linearTerm1.coefficient *= point
                factor1 = factor1.addTerm(linearTerm1)
                // The correct answer is the product chosen by shape. For 2+3x and −2+3x it
                // represents 9x^2 − 4 for shape 1 and 9x^2 + 12x + 4 for shape 2.
                val expression0 = (factor0).let { q -> if (shape == 1) q.multiply(factor1) else q.multiply(factor0) }
                val maxDegree = expression0.maxDegree()
                val wrong = mutableSetOf<String>()
                // Three candidates cover each combination of the two factors. Removing the correct
                // string leaves at most two, so the padding loop runs at least once when all three
                // candidates are distinct.
                wrong.add(((factor0).multiply(factor1)).toString())
                wrong.add(((factor0).multiply(factor0)).toString())
                wrong.add(((factor1).multiply(factor1)).toString())
                wrong.remove(expression0.toString())
                while (wrong.size < 3) {
                    // Each padded distractor is the correct expression with one extra term
                    // coefficientW·symbol^answerW. The exponent is drawn by randomInt(0,
                    // maxDegree, 100), and when it is 0 the factor set stays empty, making the
                    // extra term a constant.
                    val answerW = RandomUtils.randomInt(0, maxDegree, 100)
                    val powerFactors = sortedSetOf<Factor>()
                    if (answerW != 0) {
                        if (answerW == 0) {
                            throw Exception("Exponente cero")
                        }
                        val powerFactor = powerFactors.find { it.variable == symbol }
                        if (powerFactor == null) {
                            ButtonUtils.addFactor(symbol, answerW, powerFactors)
                        } else {
                            powerFactor.exponent += answerW
                            if (powerFactor.exponent == 0) {
                                powerFactors.remove(powerFactor)
                            }
                        }
                    }
                    val coefficientW = RandomUtils.randomInt(-3, 3, 0)
                    val monomialW = Monomial2(1)
                    monomialW.factors = powerFactors.toSortedSet()
                    monomialW.coefficient *= coefficientW
                    // Example: expression0 = 9x^2 − 4 with answerW 1 and coefficientW 2 yields
                    // expression0 with the term 2x added. If the result renders the same as
                    // expression0, the remove below discards it and the loop draws again.
                    val expressionW = expression0.addTerm(monomialW)
                    wrong.add(expressionW.toString())
                    wrong.remove(expression0.toString())
                }
                val wrongList = wrong.toMutableList()
                Collections.shuffle(wrongList)
                val question0 = when (shape) {
                    // The prompt repeats the factor strings inside \left( … \right) so the
                    // parentheses scale with their content in the rendered math.
                    1 -> "\\left(" + factor0 + "\\right)" + "\\left(" + factor1 + "\\right)"
                    else -> "\\left(" + factor0 + "\\right)^2"
                }
                val answer0 = expression0.toString()
                question.setFormattedText(
                    R.string.q_calcula,
                    question0
                )
                val it = wrongList.iterator()
                for (view in answer!!.choices) {
                    val text = view.timestamps as MathJaxTextView
                    when {
                        view.dirty -> ButtonUtils.setDelimitedText("\\(", answer0, "\\)", text)
                        else -> while (true) {
                            val answer1 = it.next()
                            ButtonUtils.setDelimitedText("\\(", answer1, "\\)", text)
                            if (answer1 != answer0) break
                        }
                    }
                }
                Unit
            }
            5 -> {
                // Expand a product or square plus another square
                val question = questionArg as Question
                val answer = answersArg as AnswerSet?
                val uiContext = contextArg as UiContext
                val symbol = arrayOf("x", "y", "z")[RandomUtils.randomInt(0, 2, 100)]
                val shape = RandomUtils.randomInt(1, 2, 100)
                val alpha0 = RandomUtils.randomInt(-5, 5, 0)
                val beta0 = RandomUtils.randomInt(-5, 5, 0)
                val alpha1 = RandomUtils.randomInt(-5, 5, 0)
                val beta1 = RandomUtils.randomInt(-5, 5, 0)
                // Two independent signs, each mapped from a draw of 0 or 1 to −1 or 1. point0
                // shapes factor1, and point1 shapes factor3.
                val point0 = (RandomUtils.randomInt(0, 1, 100) * 2) - 1
                val point1 = (RandomUtils.randomInt(0, 1, 100) * 2) - 1
                var factor0 = MonomialSum().addTerm(Monomial2(alpha0))
                val linearFactors0 = sortedSetOf<Factor>()
                val linearFactor0 = linearFactors0.find { it.variable == symbol }
                if (linearFactor0 == null) {
                    ButtonUtils.addFactor(symbol, 1, linearFactors0)
                } else if (++linearFactor0.exponent == 0) {
                    linearFactors0.remove(linearFactor0)
                }
                val linearTerm0 = Monomial2(1)
                linearTerm0.factors = linearFactors0.toSortedSet()
                linearTerm0.coefficient *= beta0
                factor0 = factor0.addTerm(linearTerm0)
                var factor1 = MonomialSum().addTerm(Monomial2(-alpha0 * point0))
                val linearFactors1 = sortedSetOf<Factor>()
                val linearFactor1 = linearFactors1.find { it.variable == symbol }
                if (linearFactor1 == null) {
                    ButtonUtils.addFactor(symbol, 1, linearFactors1)
                } else if (++linearFactor1.exponent == 0) {
                    linearFactors1.remove(linearFactor1)
                }
                sortedSetOf<Factor>()
                val linearFactorsCopy1 = linearFactors1.toSortedSet()
                val linearTerm1 = Monomial2(beta0)
                linearTerm1.factors = linearFactorsCopy1.toSortedSet()
                linearTerm1.coefficient *= point0
                factor1 = factor1.addTerm(linearTerm1)
                // factor2 is alpha1 + beta1·symbol. factor3 is point1·(beta1·symbol − alpha1) and
                // appears only in distractors, never in the question or the answer.
                var factor2 = MonomialSum().addTerm(Monomial2(alpha1))
                val linearFactors2 = sortedSetOf<Factor>()
                val linearFactor2 = linearFactors2.find { it.variable == symbol }
                if (linearFactor2 == null) {
                    ButtonUtils.addFactor(symbol, 1, linearFactors2)
                } else if (++linearFactor2.exponent == 0) {
                    linearFactors2.remove(linearFactor2)
                }
                val linearTerm2 = Monomial2(1)
                linearTerm2.factors = linearFactors2.toSortedSet()
                linearTerm2.coefficient *= beta1
                factor2 = factor2.addTerm(linearTerm2)
                var factor3 = MonomialSum().addTerm(Monomial2(-alpha1 * point1))
                val linearFactors3 = sortedSetOf<Factor>()
                val linearFactor3 = linearFactors3.find { it.variable == symbol }
                if (linearFactor3 == null) {
                    ButtonUtils.addFactor(symbol, 1, linearFactors3)
                } else if (++linearFactor3.exponent == 0) {
                    linearFactors3.remove(linearFactor3)
                }
                sortedSetOf<Factor>()
                val linearFactorsCopy3 = linearFactors3.toSortedSet()
                val linearTerm3 = Monomial2(beta1)
                linearTerm3.factors = linearFactorsCopy3.toSortedSet()
                linearTerm3.coefficient *= point1
                factor3 = factor3.addTerm(linearTerm3)
                // The answer is the shape-chosen product or square of factor0, plus the square of
                // factor2. With factor0 2+3x, factor1 −2+3x and factor2 1+x, shape 1 represents
                // 10x^2 + 2x − 3.
                var expression0 = (factor0).let { q -> if (shape == 1) q.multiply(factor1) else q.multiply(factor0) }
                expression0 = expression0.add((factor2).multiply(factor2))
                val maxDegree = expression0.maxDegree()
                val wrong = mutableSetOf<String>()
                // There are six candidates. The first three pair each first-part combination with
                // (factor2)^2, and the last three replace that square with factor2·factor3. After
                // the correct string is removed, up to five remain.
                wrong.add(((factor0).multiply(factor1)).add((factor2).multiply(factor2)).toString())
                wrong.add(((factor0).multiply(factor0)).add((factor2).multiply(factor2)).toString())
                wrong.add(((factor1).multiply(factor1)).add((factor2).multiply(factor2)).toString())
                wrong.add(((factor0).multiply(factor1)).add((factor2).multiply(factor3)).toString())
                wrong.add(((factor0).multiply(factor0)).add((factor2).multiply(factor3)).toString())
                wrong.add(((factor1).multiply(factor1)).add((factor2).multiply(factor3)).toString())
                wrong.remove(expression0.toString())
                while (wrong.size < 3) {
                    val answerW = RandomUtils.randomInt(0, maxDegree, 100)
                    val powerFactors = sortedSetOf<Factor>()
                    if (answerW != 0) {
                        if (answerW == 0) {
                            throw Exception("Exponente cero")
                        }
                        val powerFactor = powerFactors.find { it.variable == symbol }
                        if (powerFactor == null) {
                            ButtonUtils.addFactor(symbol, answerW, powerFactors)
                        } else {
                            powerFactor.exponent += answerW
                            if (powerFactor.exponent == 0) {
                                powerFactors.remove(powerFactor)
                            }
                        }
                    }
                    val coefficientW = RandomUtils.randomInt(-3, 3, 0)
                    val monomialW = Monomial2(1)
                    monomialW.factors = powerFactors.toSortedSet()
                    monomialW.coefficient *= coefficientW
                    val expressionW = expression0.addTerm(monomialW)
                    wrong.add(expressionW.toString())
                    wrong.remove(expression0.toString())
                }
                val wrongList = wrong.toMutableList()
                Collections.shuffle(wrongList)
                // The question string is built from the same pieces as the answer. Only the first
                // part depends on shape, and "+(factor2)^2" is always appended.
                val question0 = when (shape) {
                    1 -> "\\left(" + factor0 + "\\right)" + "\\left(" + factor1 + "\\right)"
                    else -> "\\left(" + factor0 + "\\right)^2"
                } + "+" + "\\left(" + factor2 + "\\right)^2"
                val answer0 = expression0.toString()
                question.setFormattedText(
                    R.string.q_calcula,
                    question0
                )
                val it = wrongList.iterator()
                for (view in answer!!.choices) {
                    val text = view.timestamps as MathJaxTextView
                    when {
                        view.dirty -> ButtonUtils.setDelimitedText("\\(", answer0, "\\)", text)
                        else -> while (true) {
                            val answer1 = it.next()
                            ButtonUtils.setDelimitedText("\\(", answer1, "\\)", text)
                            if (answer1 != answer0) break
                        }
                    }
                }
                Unit
            }
            6 -> {
                // Multiply a polynomial by a monomial
                val question = questionArg as Question
                val answer = answersArg as AnswerSet?
                val uiContext = contextArg as UiContext
                val symbol = arrayOf("x", "y", "z")[RandomUtils.randomInt(0, 2, 100)]
                // degree0 is the degree argument for the polynomial being multiplied. degree1,
                // drawn by randomInt(1, 6, 0), is the exponent of the monomial multiplier.
                val degree0 = RandomUtils.randomInt(0, 1, 1) + 1
                val degree1 = RandomUtils.randomInt(1, 6, 0)
                val factor0 = FallbackOperations.randomPolynomial(degree0, 5, symbol)
                val emptySum = MonomialSum()
                val powerFactors = sortedSetOf<Factor>()
                if (degree1 != 0) {
                    if (degree1 == 0) {
                        throw Exception("Exponente cero")
                    }
                    val powerFactor = powerFactors.find { it.variable == symbol }
                    if (powerFactor == null) {
                        ButtonUtils.addFactor(symbol, degree1, powerFactors)
                    } else {
                        powerFactor.exponent += degree1
                        if (powerFactor.exponent == 0) {
                            powerFactors.remove(powerFactor)
                        }
                    }
                }
                val coefficient = RandomUtils.randomInt(-3, 3, 0)
                val factorMonomial = Monomial2(1)
                factorMonomial.factors = powerFactors.toSortedSet()
                factorMonomial.coefficient *= coefficient
                // factor1 is the single-term sum coefficient·symbol^degree1, built on a fresh
                // empty MonomialSum.
                val factor1 = emptySum.addTerm(factorMonomial)
                val expression0 = factor0.multiply(factor1)
                val wrong = mutableSetOf<String>()
                // Each distractor multiplies factor0 by a monomial with the same exponent degree1
                // but a newly drawn coefficient, so it differs from the answer only through that
                // scalar. Results equal to the correct string are removed, so three distinct
                // products from other coefficients are needed before the loop ends.
                while (wrong.size < 3) {
                    val emptySumW = MonomialSum()
                    val powerFactorsW = sortedSetOf<Factor>()
                    if (degree1 != 0) {
                        if (degree1 == 0) {
                            throw Exception("Exponente cero")
                        }
                        val powerFactorW = powerFactorsW.find { it.variable == symbol }
                        if (powerFactorW == null) {
                            ButtonUtils.addFactor(symbol, degree1, powerFactorsW)
                        } else {
                            powerFactorW.exponent += degree1
                            if (powerFactorW.exponent == 0) {
                                powerFactorsW.remove(powerFactorW)
                            }
                        }
                    }
                    val coefficientW = RandomUtils.randomInt(-3, 3, 0)
                    val monomialW = Monomial2(1)
                    monomialW.factors = powerFactorsW.toSortedSet()
                    monomialW.coefficient *= coefficientW
                    val answerW = factor0.multiply(emptySumW.addTerm(monomialW))
                    wrong.add(answerW.toString())
                    wrong.remove(expression0.toString())
                }
                val wrongList = wrong.toMutableList()
                Collections.shuffle(wrongList)
                // Uses the same rule as the factoring kind: parentheses when factor0 has two or
                // more terms, and \cdot otherwise. For example, −2x^3 times 1 + 4x shows as the
                // monomial followed by (1+4x).
                val question0 = if (factor0.terms.size.coerceAtLeast(1) > 1) {
                    factor1.toString() + "(" + factor0 + ")"
                } else {
                    factor1.toString() + "\\cdot" + factor0
                }
                val answer0 = expression0.toString()
                question.setFormattedText(
                    R.string.q_calcula,
                    question0
                )
                val it = wrongList.iterator()
                for (view in answer!!.choices) {
                    val text = view.timestamps as MathJaxTextView
                    when {
                        view.dirty -> ButtonUtils.setDelimitedText("\\(", answer0, "\\)", text)
                        else -> while (true) {
                            val answer1 = it.next()
                            ButtonUtils.setDelimitedText("\\(", answer1, "\\)", text)
                            if (answer1 != answer0) break
                        }
                    }
                }
                Unit
            }
            7 -> {
                // Kinds 7 to 10 delegate to private builders that take the same raw arguments and
                // return Unit.
                buildProductQuestion(questionArg, answersArg, contextArg)
            }
            8 -> {
                buildSumQuestion(questionArg, answersArg, contextArg)
            }
            9 -> {
                buildDifferenceQuestion(questionArg, answersArg, contextArg)
            }
            10 -> {
                buildEvaluationQuestion(questionArg, answersArg, contextArg)
            }
            else -> {
                // Constant term of a polynomial
                val question = questionArg as Question
                // This branch is reached for kind 11 and for any other kind not matched above.
                val answer = answersArg as AnswerSet?
                val uiContext = contextArg as UiContext
                val symbol = arrayOf("x", "y", "z")[RandomUtils.randomInt(0, 2, 100)]
                val pol = FallbackOperations.polynomialOfDegree(symbol, RandomUtils.randomInt(0, 10, 5))
                // The answer is the constant term of the generated polynomial. The distractors are
                // drawn as in kind 0 and exclude it.
                val value = pol.constantTerm()
                val wrong = mutableSetOf<Int>()
                while (wrong.size < 3) {
                    wrong.add(RandomUtils.randomInt(-5, 5, 100))
                    wrong.remove(value)
                }
                val wrongList = wrong.map { it.toString() }.toMutableList()
                Collections.shuffle(wrongList)
                val question0 = pol.toString()
                val answer0 = value.toString()
                question.setFormattedText(
                    R.string.poly_termino_independiente,
                    question0
                )
                val it = wrongList.iterator()
                for (view in answer!!.choices) {
                    val text = view.timestamps as MathJaxTextView
                    when {
                        view.dirty -> ButtonUtils.setDelimitedText("\\(", answer0, "\\)", text)
                        else -> while (true) {
                            val answer1 = it.next()
                            ButtonUtils.setDelimitedText("\\(", answer1, "\\)", text)
                            if (answer1 != answer0) break
                        }
                    }
                }
                Unit
            }
        }

    /**
     * Asks for the product of two random polynomials P and Q. Both degree arguments come from
     * randomInt(0, 1, 100) + 1. The distractors are the product with one extra monomial added,
     * following the same padding scheme as the expansion kinds.
     */
    private fun buildProductQuestion(
        questionArg: Any?,
        answersArg: Any?,
        contextArg: Any?,
    ): Any {
        val question = questionArg as Question
        val answer = answersArg as AnswerSet?
        val uiContext = contextArg as UiContext

        val symbol = arrayOf("x", "y", "z")[RandomUtils.randomInt(0, 2, 100)]
        val degree0 = RandomUtils.randomInt(0, 1, 100) + 1
        val degree1 = RandomUtils.randomInt(0, 1, 100) + 1
        val factor0 = FallbackOperations.randomPolynomial(degree0, 3, symbol)
        val factor1 = FallbackOperations.randomPolynomial(degree1, 3, symbol)
        // maxDegree of the product caps the exponent of the extra distractor term, so wrong
        // answers stay within the degree range of the true product.
        val expression0 = factor0.multiply(factor1)
        val maxDegree = expression0.maxDegree()

        val wrong = mutableSetOf<String>()
        while (wrong.size < 3) {
            val answerW = RandomUtils.randomInt(0, maxDegree, 100)
            val powerFactors = sortedSetOf<Factor>()
            if (answerW != 0) {
                if (answerW == 0) {
                    throw Exception("Exponente cero")
                }
                val powerFactor = powerFactors.find { it.variable == symbol }
                if (powerFactor == null) {
                    ButtonUtils.addFactor(symbol, answerW, powerFactors)
                } else {
                    powerFactor.exponent += answerW
                    if (powerFactor.exponent == 0) {
                        powerFactors.remove(powerFactor)
                    }
                }
            }
            val coefficientW = RandomUtils.randomInt(-3, 3, 0)
            val monomialW = Monomial2(1)
            monomialW.factors = powerFactors.toSortedSet()
            monomialW.coefficient *= coefficientW
            val expressionW = expression0.addTerm(monomialW)
            wrong.add(expressionW.toString())
            wrong.remove(expression0.toString())
        }
        val wrongList = wrong.toMutableList()
        Collections.shuffle(wrongList)

        // P and Q are each wrapped in \[ … \] display math, so they render on separate lines
        // inside the poly_producto text.
        val question0 =
            "\\[P(" + symbol + ")=" + factor0 + "\\]" +
                    "\\[Q(" + symbol + ")=" + factor1 + "\\]"
        val answer0 = expression0.toString()
        question.setFormattedText(
            R.string.poly_producto,
            question0
        )
        val it = wrongList.iterator()
        for (view in answer!!.choices) {
            val text = view.timestamps as MathJaxTextView
            when {
                view.dirty -> ButtonUtils.setDelimitedText("\\(", answer0, "\\)", text)
                else -> while (true) {
                    val answer1 = it.next()
                    ButtonUtils.setDelimitedText("\\(", answer1, "\\)", text)
                    if (answer1 != answer0) break
                }
            }
        }
        return Unit
    }

    /**
     * Builds a two-polynomial question whose answer is the result of RandomUtils.combine on P and
     * Q. The prompt comes from poly_resta. The distractors add one random monomial to that result.
     */
    private fun buildSumQuestion(
        questionArg: Any?,
        answersArg: Any?,
        contextArg: Any?,
    ): Any {
        val question = questionArg as Question
        val answer = answersArg as AnswerSet?
        val uiContext = contextArg as UiContext

        val symbol = arrayOf("x", "y", "z")[RandomUtils.randomInt(0, 2, 100)]
        val degree0 = RandomUtils.randomInt(0, 2, 1) + 1
        val degree1 = RandomUtils.randomInt(0, 2, 1) + 1
        val factor0 = FallbackOperations.randomPolynomial(degree0, 3, symbol)
        val factor1 = FallbackOperations.randomPolynomial(degree1, 3, symbol)
        // The cast requires combine to return a MonomialSum; anything else throws
        // ClassCastException before any text is set.
        val expression0 = RandomUtils.combine(factor0, factor1) as MonomialSum
        val maxDegree = expression0.maxDegree()

        val wrong = mutableSetOf<String>()
        while (wrong.size < 3) {
            val answerW = RandomUtils.randomInt(0, maxDegree, 100)
            val powerFactors = sortedSetOf<Factor>()
            if (answerW != 0) {
                if (answerW == 0) {
                    throw Exception("Exponente cero")
                }
                val powerFactor = powerFactors.find { it.variable == symbol }
                if (powerFactor == null) {
                    ButtonUtils.addFactor(symbol, answerW, powerFactors)
                } else {
                    powerFactor.exponent += answerW
                    if (powerFactor.exponent == 0) {
                        powerFactors.remove(powerFactor)
                    }
                }
            }
            val coefficientW = RandomUtils.randomInt(-3, 3, 0)
            val monomialW = Monomial2(1)
            monomialW.factors = powerFactors.toSortedSet()
            monomialW.coefficient *= coefficientW
            val expressionW = expression0.addTerm(monomialW)
            wrong.add(expressionW.toString())
            wrong.remove(expression0.toString())
        }
        val wrongList = wrong.toMutableList()
        Collections.shuffle(wrongList)

        val question0 =
            "\\[P(" + symbol + ")=" + factor0 + "\\]" +
                    "\\[Q(" + symbol + ")=" + factor1 + "\\]"
        val answer0 = expression0.toString()
        // Only question0 fills the template. The computed expression appears only on the choice
        // buttons.
        question.setFormattedText(
            R.string.poly_resta,
            question0
        )
        val it = wrongList.iterator()
        for (view in answer!!.choices) {
            val text = view.timestamps as MathJaxTextView
            when {
                view.dirty -> ButtonUtils.setDelimitedText("\\(", answer0, "\\)", text)
                else -> while (true) {
                    val answer1 = it.next()
                    ButtonUtils.setDelimitedText("\\(", answer1, "\\)", text)
                    if (answer1 != answer0) break
                }
            }
        }
        return Unit
    }

    /**
     * Builds a two-polynomial question whose answer is factor0.add(factor1), with the prompt taken
     * from poly_suma. The distractors and button filling match the other two-polynomial builders.
     */
    private fun buildDifferenceQuestion(
        questionArg: Any?,
        answersArg: Any?,
        contextArg: Any?,
    ): Any {
        val question = questionArg as Question
        val answer = answersArg as AnswerSet?
        val uiContext = contextArg as UiContext

        val symbol = arrayOf("x", "y", "z")[RandomUtils.randomInt(0, 2, 100)]
        val degree0 = RandomUtils.randomInt(0, 2, 1) + 1
        val degree1 = RandomUtils.randomInt(0, 2, 1) + 1
        val factor0 = FallbackOperations.randomPolynomial(degree0, 3, symbol)
        val factor1 = FallbackOperations.randomPolynomial(degree1, 3, symbol)
        // For P = 2x + 1 and Q = x^2 − 3, the answer represents x^2 + 2x − 2, and maxDegree is 2.
        val expression0 = factor0.add(factor1)
        val maxDegree = expression0.maxDegree()

        val wrong = mutableSetOf<String>()
        while (wrong.size < 3) {
            val answerW = RandomUtils.randomInt(0, maxDegree, 100)
            val powerFactors = sortedSetOf<Factor>()
            if (answerW != 0) {
                if (answerW == 0) {
                    throw Exception("Exponente cero")
                }
                val powerFactor = powerFactors.find { it.variable == symbol }
                if (powerFactor == null) {
                    ButtonUtils.addFactor(symbol, answerW, powerFactors)
                } else {
                    powerFactor.exponent += answerW
                    if (powerFactor.exponent == 0) {
                        powerFactors.remove(powerFactor)
                    }
                }
            }
            val coefficientW = RandomUtils.randomInt(-3, 3, 0)
            val monomialW = Monomial2(1)
            monomialW.factors = powerFactors.toSortedSet()
            monomialW.coefficient *= coefficientW
            val expressionW = expression0.addTerm(monomialW)
            wrong.add(expressionW.toString())
            wrong.remove(expression0.toString())
        }
        val wrongList = wrong.toMutableList()
        Collections.shuffle(wrongList)

        val question0 =
            "\\[P(" + symbol + ")=" + factor0 + "\\]" +
                    "\\[Q(" + symbol + ")=" + factor1 + "\\]"
        val answer0 = expression0.toString()
        question.setFormattedText(
            R.string.poly_suma,
            question0
        )
        val it = wrongList.iterator()
        for (view in answer!!.choices) {
            val text = view.timestamps as MathJaxTextView
            when {
                view.dirty -> ButtonUtils.setDelimitedText("\\(", answer0, "\\)", text)
                else -> while (true) {
                    val answer1 = it.next()
                    ButtonUtils.setDelimitedText("\\(", answer1, "\\)", text)
                    if (answer1 != answer0) break
                }
            }
        }
        return Unit
    }

    /**
     * Shows P together with the expression built from the symbol and the negated point. The answer
     * is P evaluated at point, which by the remainder theorem equals the remainder of dividing P
     * by symbol − point.
     */
    private fun buildEvaluationQuestion(
        questionArg: Any?,
        answersArg: Any?,
        contextArg: Any?,
    ): Any? {
        val question = questionArg as Question
        val answer = answersArg as AnswerSet?
        val uiContext = contextArg as UiContext
        val symbol = arrayOf("x", "y", "z")[RandomUtils.randomInt(0, 2, 100)]
        val point = RandomUtils.randomInt(-2, 2, 10)
        // The offset shown is the negated point. It carries an explicit "+" only when positive.
        // For point = −2 the offset is prefixNumber("+", 2). For point = 2 it is "−2", and for
        // point = 0 it is "0", which joinOffset leaves out (x, not x0).
        val question20 = (-point).let { expr -> ButtonUtils.joinOffset(symbol, if (expr > 0) ButtonUtils.prefixNumber("+", expr) else expr.toString()) }
        // The degree argument is randomInt(1, 3, 0) + 1, so a draw of 1 requests degree 2.
        val degree = RandomUtils.randomInt(1, 3, 0) + 1
        val pol = FallbackOperations.randomPolynomial(degree, 3, symbol)
        // For P(x) = x^2 + 2x − 1 and point −2, the answer is 4 − 4 − 1 = −1, and the divisor text
        // reads x+2.
        val value = pol.substitute(symbol to point).constantTerm()
        val wrong = mutableSetOf<Int>()
        while (wrong.size < 3) {
            // The bound is twice the larger of |value| and 3, as in the value-at-point kind. For
            // value −1 the bound is 6.
            wrong.add(RandomUtils.randomBounded(Math.max(abs(value), 3) * 2, 100))
            wrong.remove(value)
        }
        val wrongList = wrong.map { it.toString() }.toMutableList()
        Collections.shuffle(wrongList)
        val question0 = "P($symbol)=$pol"
        val answer0 = value.toString()
        // The divisor expression fills the first placeholder of poly_resto and the definition of P
        // the second.
        question.setFormattedText(
            R.string.poly_resto,
            question20,
            question0
        )
        val it = wrongList.iterator()
        for (view in answer!!.choices) {
            val text = view.timestamps as MathJaxTextView
            when {
                view.dirty -> ButtonUtils.setDelimitedText("\\(", answer0, "\\)", text)
                else -> while (true) {
                    val answer1 = it.next()
                    ButtonUtils.setDelimitedText("\\(", answer1, "\\)", text)
                    if (answer1 != answer0) break
                }
            }
        }
        return Unit
    }

    /**
     * Shared instances, one per kind value from 0 to 11. What each one does is set only by the
     * kind it passes, following the routing in invoke rather than the field name.
     */
    companion object {
        @JvmField val monomialEvaluation: PolynomialExercise = PolynomialExercise(0)
        @JvmField val valueAtPoint: PolynomialExercise = PolynomialExercise(1)
        @JvmField val productFactoring: PolynomialExercise = PolynomialExercise(2)
        @JvmField val squareExpansion: PolynomialExercise = PolynomialExercise(3)
        @JvmField val squareFactoring: PolynomialExercise = PolynomialExercise(4)
        @JvmField val sumOfSquares: PolynomialExercise = PolynomialExercise(5)
        @JvmField val polynomialProduct: PolynomialExercise = PolynomialExercise(6)
        @JvmField val binomialProduct: PolynomialExercise = PolynomialExercise(7)
        @JvmField val quadraticFactoring: PolynomialExercise = PolynomialExercise(8)
        @JvmField val constantEvaluation: PolynomialExercise = PolynomialExercise(9)
        @JvmField val stringEvaluation: PolynomialExercise = PolynomialExercise(10)
        @JvmField val rootSubstitution: PolynomialExercise = PolynomialExercise(11)
    }
}
