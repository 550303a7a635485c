/*
 * Builds randomized multiple-choice monomial exercises: each call writes the question text into a
 * Question and a label onto every choice button in an AnswerSet. Each variant branch follows the
 * same path: pick random letters and Fraction coefficients, build Monomial objects and combine
 * them with multiply, divide or add, and take the correct answer from the result. It then gathers
 * wrong options in a mutable set, removing the correct value after every insertion, until at least
 * three remain. The options are shuffled and handed out through an iterator to the choices that
 * are not right, while the right choice gets the correct answer. All labels are wrapped in \( \)
 * LaTeX delimiters; the only state is the variant fixed at construction.
 */
package app.monomial

import com.minevan.mathemaclicks.R
import algebra.Exponent
import algebra.Fraction
import algebra.Monomial
import algebra.NumberVector
import app.exercise.AnswerSet
import app.exercise.Question
import app.exercise.UiContext
import interfazUsuario.BotonWeb
import kotlin.jvm.internal.Lambda
import kotlin.random.Random
import util2.RandomUtils
import java.util.Collections

/**
 * Extends Kotlin's Lambda and implements Function3, so an instance can be passed wherever a
 * (Question, AnswerSet, UiContext) -> Unit callback is expected; the companion instances are the
 * usual way to get one.
 */
class QuestionGenerator : Lambda<Unit>, Function3<Question, AnswerSet, UiContext, Unit> {
    /**
     * Chooses the branch taken in invoke; assigned once in the constructor and never changed, so
     * one instance always produces the same kind of question.
     */
    val variant: Int

    /**
     * The 3 given to Lambda is the arity, matching the three parameters of invoke.
     */
    constructor(v: Int) : super(3) {
        variant = v
    }

    /**
     * Returns nothing; its results are side effects on pregunta's text and on the label of every
     * choice in answers. Each choice's view is cast to BotonWeb, so every choice must hold that
     * view type. The right choice takes no option from the iterator, so the number of options used
     * equals the number of wrong choices.
     */
    override fun invoke(pregunta: Question, answers: AnswerSet, contexto: UiContext) {
        // Variants 0 to 4 have their own branch; any other value, including the 5 used by `SUM`,
        // takes the `else` branch.
        when (variant) {
            0 -> {
                // Letter pool shared by all branches; nextInt(0, 5) excludes its upper bound, so
                // the index is 0 to 4. The two draws are independent, so both monomials can get
                // the same letter.
                val letters = charArrayOf('x', 'y', 'z', 'a', 'b')
                val random = Random
                val firstVariables = arrayListOf(letters[random.nextInt(0, 5)].toString())
                val secondVariables = arrayListOf(letters[random.nextInt(0, 5)].toString())
                val firstCoefficient = Fraction(
                        RandomUtils.randomInt(10, 1)
                )
                val firstExponents = arrayOf(RandomUtils.randomIntLimited(0, 4, 10))
                // The expected answer is the coefficient of this product of two one-letter
                // monomials, and the question shows the product itself.
                val p1 = Monomial(firstCoefficient, firstVariables, firstExponents).multiply(
                        Monomial(
                                Fraction(
                                        RandomUtils.randomInt(
                                                10,
                                                1
                                        )
                                ),
                                secondVariables,
                                arrayOf(RandomUtils.randomIntLimited(0, 4, 10))
                        )
                )
                val coefficient = p1.coefficient
                pregunta.setFormattedText(R.string.set_degree_eval_a_1, p1.toString())
                // Degree and exponents serve as wrong options
                val options = mutableSetOf<Fraction>(
                        Fraction(p1.degree()),
                        *p1.exponents.elements.map {
                            Fraction(
                                    it
                            )
                        }.toTypedArray()
                )
                // The correct coefficient is taken out by value. For example, exponents {2, 3}
                // give degree 5 and the seed set {5, 2, 3}; if the coefficient is 3, this leaves
                // {5, 2}, and the loop below adds one more value.
                options.remove(coefficient)
                // Each pass builds another random product on the same letters and adds its
                // coefficient. The set absorbs duplicates, so only new values make it grow, and
                // the correct coefficient is removed again after each add.
                while (options.size < 3) {
                    val candidateCoefficient = Fraction(
                            RandomUtils.randomInt(10, 1)
                    )
                    val candidateExponents = arrayOf(RandomUtils.randomIntLimited(0, 4, 10))
                    options.add(
                            Monomial(candidateCoefficient, firstVariables, candidateExponents).multiply(
                                    Monomial(
                                            Fraction(
                                                    RandomUtils.randomInt(
                                                            10,
                                                            1
                                                    )
                                            ),
                                            secondVariables,
                                            arrayOf(RandomUtils.randomIntLimited(0, 4, 10))
                                    )
                            ).coefficient
                    )
                    options.remove(coefficient)
                }
                // mutableSetOf keeps insertion order, so without this shuffle the degree would
                // always come first among the wrong options.
                val shuffled = options.toMutableList()
                Collections.shuffle(shuffled)
                var text: String
                val iterator = shuffled.iterator()
                // The do-while compares printed forms, so an option that renders exactly like the
                // correct coefficient is passed over and the next one is drawn.
                for (childView in answers.choices) {
                    val button = childView.view as BotonWeb
                    if (childView.isRight) {
                        button.setText("\\($coefficient\\)")
                    } else {
                        do {
                            text = iterator.next().toString()
                            button.setText("\\($text\\)")
                        } while (text == coefficient.toString())
                    }
                }
            }
            // Variant 1 uses two-variable monomials that share the letter `second`, and its answer
            // is `p1.divide(p2)`.
            1 -> {
                val letters = charArrayOf('x', 'y', 'z', 'a', 'b')
                val random = Random
                // Because second appears in both letter lists below, the two monomials always
                // share at least one letter.
                val first = letters[random.nextInt(0, 5)].toString()
                val second = letters[random.nextInt(0, 5)].toString()
                val third = letters[random.nextInt(0, 5)].toString()
                val firstVariables = arrayListOf(first, second)
                val secondVariables = arrayListOf(second, third)
                var p1: Monomial
                var p1FirstExponent: Exponent
                var p1SecondExponent: Exponent
                // Draws p1 again until its coefficient is neither 0 nor 1, so the question never
                // shows a zero term or a hidden coefficient of 1.
                do {
                    p1FirstExponent = Exponent(RandomUtils.randomIntLimited(1, 3, 1))
                    p1SecondExponent = Exponent(RandomUtils.randomIntLimited(1, 3, 1))
                    p1 = Monomial(
                            Fraction(
                                    RandomUtils.randomInt(5, 1),
                                    random.nextInt(1, 4)
                            ),
                            firstVariables,
                            NumberVector(arrayOf(p1FirstExponent, p1SecondExponent)),
                            true
                    )
                } while (p1.coefficient == Fraction(0) || p1.coefficient == Fraction(1))
                var p2FirstExponent: Exponent
                var p2SecondExponent: Exponent
                var p2: Monomial
                // The same rejection applies to p2; excluding 0 also keeps the divisor nonzero for
                // the divide call below.
                do {
                    p2FirstExponent = Exponent(RandomUtils.randomIntLimited(1, 3, 1))
                    p2SecondExponent = Exponent(RandomUtils.randomIntLimited(1, 3, 1))
                    p2 = Monomial(
                            Fraction(
                                    RandomUtils.randomInt(5, 0),
                                    random.nextInt(1, 4)
                            ),
                            secondVariables,
                            NumberVector(arrayOf(p2FirstExponent, p2SecondExponent)),
                            true
                    )
                } while (p2.coefficient == Fraction(0) || p2.coefficient == Fraction(1))
                // The quotient's LaTeX form is the label of the right choice, and its coefficient
                // is the value kept out of the wrong options.
                val result = p1.divide(p2)
                // The divisor is wrapped in parentheses so it reads as a single term under the
                // division sign.
                pregunta.setText(contexto.context.getString(R.string.set_degree_eval_a3, "$p1/($p2)"))
                val limit = Math.max((-2) * Math.abs(result.coefficient.numerator), 2)
                val options = mutableSetOf<Fraction>()
                // Each candidate has a numerator in [-limit, limit) and a denominator from 1 to 3.
                // The correct coefficient and zero are removed after each insertion, so neither
                // can be a wrong option.
                while (options.size < 3) {
                    val candidate =
                            Fraction(random.nextInt(-limit, limit), random.nextInt(1, 4))
                    options.add(candidate)
                    options.remove(result.coefficient)
                    options.remove(
                            Fraction(
                                    0
                            )
                    )
                }
                val shuffled = options.toMutableList()
                Collections.shuffle(shuffled)
                val iterator = shuffled.iterator()
                // Each wrong choice is a whole monomial, not a bare coefficient, so it looks like
                // the correct answer at first glance.
                for (childView in answers.choices) {
                    val button = childView.view as BotonWeb
                    if (childView.isRight) {
                        button.setText("\\(${result.toLatex()}\\)")
                    } else {
                        while (true) {
                            // In the rare case that randomIntLimited is given the original
                            // exponents as an argument, the literal part is rebuilt from new
                            // random exponents. Otherwise it repeats p1 / p2 with exactly the same
                            // exponents, so the distractor differs from the answer only in its
                            // coefficient.
                            val candidate = if (RandomUtils.randomInt(0, 50) == 0) {
                                Monomial(
                                        Fraction(
                                                1
                                        ),
                                        firstVariables,
                                        arrayOf(
                                                RandomUtils.randomIntLimited(
                                                        0,
                                                        p1FirstExponent.value,
                                                        100
                                                ),
                                                RandomUtils.randomIntLimited(
                                                        0,
                                                        p1SecondExponent.value,
                                                        100
                                                )
                                        )
                                ).divide(
                                        Monomial(
                                                Fraction(
                                                        1
                                                ),
                                                secondVariables,
                                                arrayOf(
                                                        RandomUtils.randomIntLimited(
                                                                0,
                                                                p2FirstExponent.value,
                                                                100
                                                        ), RandomUtils.randomIntLimited(
                                                        0,
                                                        p2SecondExponent.value,
                                                        100
                                                )
                                                )
                                        )
                                )
                            } else {
                                Monomial(
                                        Fraction(
                                                1
                                        ),
                                        firstVariables,
                                        NumberVector(arrayOf(p1FirstExponent, p1SecondExponent)),
                                        true
                                ).divide(
                                        Monomial(
                                                Fraction(
                                                        1
                                                ),
                                                secondVariables,
                                                NumberVector(arrayOf(p2FirstExponent, p2SecondExponent)),
                                                true
                                        )
                                )
                            }
                            // The coefficient produced by the division of two unit-coefficient
                            // monomials is replaced by the next shuffled option. The literal part
                            // from the division is kept.
                            candidate.coefficient = iterator.next()
                            val text = candidate.toLatex()
                            button.setText("\\($text\\)")
                            if (text != result.toString()) {
                                break
                            }
                        }
                    }
                }
            }
            // Variant 2 asks for the degree of a product of two one-letter monomials with
            // fractional coefficients whose denominators run from 1 to 3.
            2 -> {
                val letters = charArrayOf('x', 'y', 'z', 'a', 'b')
                val random = Random
                val firstVariables = arrayListOf(letters[random.nextInt(0, 5)].toString())
                val secondVariables = arrayListOf(letters[random.nextInt(0, 5)].toString())
                val p1 = Monomial(
                        Fraction(
                                RandomUtils.randomInt(10, 1),
                                random.nextInt(1, 4)
                        ),
                        firstVariables,
                        arrayOf(random.nextInt(1, 4))
                )
                val product = p1.multiply(
                        Monomial(
                                Fraction(
                                        RandomUtils.randomInt(10, 0),
                                        random.nextInt(1, 4)
                                ),
                                secondVariables,
                                arrayOf(RandomUtils.randomIntLimited(1, 3, 30))
                        )
                )
                // The degree is converted to a Fraction so it can be compared with, and removed
                // from, the Fraction options.
                val degree = Fraction(
                        product.degree()
                )
                pregunta.setFormattedText(R.string.set_degree_eval_b_1, product.toString())
                // The seeds are the numbers a student could confuse with the degree: the
                // coefficient and each exponent. For 3/2·x^2·y^1 the degree is 3 and the seeds are
                // {3/2, 2, 1}; removing 3 leaves them unchanged.
                val options = mutableSetOf(product.coefficient).apply {
                    addAll(product.exponents.elements.map { Fraction(it) })
                    remove(degree)
                }
                // Each pass adds a random whole number and removes the degree again, so the refill
                // can never bring the correct answer back.
                while (options.size < 3) {
                    options.add(Fraction(RandomUtils.randomInt(1, 8)))
                    options.remove(degree)
                }
                val shuffled = options.toMutableList()
                Collections.shuffle(shuffled)
                val iterator = shuffled.iterator()
                for (childView in answers.choices) {
                    val button = childView.view as BotonWeb
                    if (childView.isRight) {
                        button.setText("\\($degree\\)")
                    } else {
                        // There is no recheck here, because the degree was removed from the set on
                        // every insertion.
                        val text: String = iterator.next().toString()
                        button.setText("\\($text\\)")
                    }
                }
            }
            // Variant 3 asks for the literal part, the letters with their exponents, of a product
            // of two one-letter monomials with integer coefficients.
            3 -> {
                val letters = charArrayOf('x', 'y', 'z', 'a', 'b')
                val random = Random
                val firstVariables = arrayListOf(letters[random.nextInt(0, 5)].toString())
                val secondVariables = arrayListOf(letters[random.nextInt(0, 5)].toString())
                val p1 = Monomial(
                        Fraction(
                                RandomUtils.randomInt(10, 1)
                        ),
                        firstVariables,
                        arrayOf(RandomUtils.randomIntLimited(0, 4, 10))
                )
                val p2 = Monomial(
                        Fraction(
                                RandomUtils.randomInt(10, 1)
                        ),
                        secondVariables,
                        arrayOf(RandomUtils.randomIntLimited(0, 4, 10))
                )
                val product = p1.multiply(p2)
                // literal is the correct answer. The two concatenations join the factors' literal
                // parts in both orders and are also kept out of the wrong options.
                val literal = product.literalPart()
                val joined = p1.literalPart() + p2.literalPart()
                val joinedReversed = p2.literalPart() + p1.literalPart()
                pregunta.setFormattedText(R.string.set_expect_evaluate_monomial_2, product.toString())
                // Seeds the wrong options with text a student might confuse with the literal part:
                // each factor's literal part, the whole product and its bare coefficient.
                val options = mutableSetOf<String>(
                        p1.literalPart(),
                        p2.literalPart(),
                        product.toString(),
                        product.coefficient.toString()
                )
                // When the letters differ, the bare letter pair is added as a wrong option: for
                // example x and y give "xy", which drops the exponents.
                if (firstVariables[0] != secondVariables[0]) {
                    options.add("${firstVariables[0]}${secondVariables[0]}")
                }
                options.remove(literal)
                options.remove(joined)
                options.remove(joinedReversed)
                // Pads the set with single letters from the pool, removing all three answer-like
                // strings after each add.
                while (options.size < 3) {
                    options.add(letters[random.nextInt(0, 5)].toString())
                    options.remove(literal)
                    options.remove(joined)
                    options.remove(joinedReversed)
                }
                val shuffled = options.toMutableList()
                Collections.shuffle(shuffled)
                var text: String
                val iterator = shuffled.iterator()
                for (childView in answers.choices) {
                    val button = childView.view as BotonWeb
                    if (childView.isRight) {
                        button.setText("\\($literal\\)")
                    } else {
                        // Any option whose text equals the correct literal part is passed over and
                        // the next one is drawn.
                        do {
                            text = iterator.next()
                            button.setText("\\($text\\)")
                        } while (text == literal)
                    }
                }
            }
            // Variant 4 mirrors variant 1 with multiplication in place of division. Here the
            // exponents are kept as plain Ints and passed to the constructor that takes an array.
            4 -> {
                val letters = charArrayOf('x', 'y', 'z', 'a', 'b')
                val random = Random
                val first = letters[random.nextInt(0, 5)].toString()
                val second = letters[random.nextInt(0, 5)].toString()
                val third = letters[random.nextInt(0, 5)].toString()
                val firstVariables = arrayListOf(first, second)
                val secondVariables = arrayListOf(second, third)
                var p1: Monomial
                var p1FirstExponent: Int
                var p1SecondExponent: Int
                // Same retry rule as variant 1: p1's coefficient must be neither 0 nor 1.
                do {
                    p1FirstExponent = RandomUtils.randomIntLimited(1, 3, 1)
                    p1SecondExponent = RandomUtils.randomIntLimited(1, 3, 1)
                    p1 = Monomial(
                            Fraction(
                                    RandomUtils.randomInt(5, 1),
                                    random.nextInt(1, 4)
                            ),
                            firstVariables,
                            arrayOf(p1FirstExponent, p1SecondExponent)
                    )
                } while (p1.coefficient == Fraction(0) || p1.coefficient == Fraction(1))
                var p2FirstExponent: Int
                var p2SecondExponent: Int
                var p2: Monomial
                // p2 is drawn the same way, so the factor shown after \cdot never has a zero or
                // unit coefficient.
                do {
                    p2FirstExponent = RandomUtils.randomIntLimited(1, 3, 1)
                    p2SecondExponent = RandomUtils.randomIntLimited(1, 3, 1)
                    p2 = Monomial(
                            Fraction(
                                    RandomUtils.randomInt(5, 0),
                                    random.nextInt(1, 4)
                            ),
                            secondVariables,
                            arrayOf(p2FirstExponent, p2SecondExponent)
                    )
                } while (p2.coefficient == Fraction(0) || p2.coefficient == Fraction(1))
                val product = p1.multiply(p2)
                val p2Text: String = "$p2"
                // Negative factors are wrapped in parentheses
                val factorText = if (p2.coefficient.numerator >= 0) {
                    "\\cdot $p2Text"
                } else {
                    "\\cdot ($p2Text)"
                }
                // Uses the same string resource as the quotient variant, with the two factors
                // joined by a \cdot.
                pregunta.setText(contexto.context.getString(R.string.set_degree_eval_a3, "$p1$factorText"))
                val limit = Math.max((-2) * Math.abs(product.coefficient.numerator), 2)
                val options = mutableSetOf<Fraction>()
                // Builds the wrong coefficients with the same rule as variant 1: a numerator in
                // [-limit, limit) over 1 to 3, with the product's coefficient and zero removed on
                // every pass.
                while (options.size < 3) {
                    val candidate =
                            Fraction(random.nextInt(-limit, limit), random.nextInt(1, 4))
                    options.add(candidate)
                    options.remove(product.coefficient)
                    options.remove(
                            Fraction(
                                    0
                            )
                    )
                }
                val shuffled = options.toMutableList()
                Collections.shuffle(shuffled)
                val iterator = shuffled.iterator()
                for (childView in answers.choices) {
                    val button = childView.view as BotonWeb
                    if (childView.isRight) {
                        button.setText("\\(${product.toLatex()}\\)")
                    } else {
                        while (true) {
                            // The rare branch multiplies monomials whose exponents are redrawn
                            // with randomIntLimited, which is given the original exponents as an
                            // argument. The usual branch repeats the product's exact literal part.
                            val candidate = if (RandomUtils.randomInt(0, 50) == 0) {
                                Monomial(
                                        Fraction(
                                                1
                                        ),
                                        firstVariables,
                                        arrayOf(
                                                RandomUtils.randomIntLimited(
                                                        0,
                                                        p1FirstExponent,
                                                        100
                                                ),
                                                RandomUtils.randomIntLimited(
                                                        0,
                                                        p1SecondExponent,
                                                        100
                                                )
                                        )
                                ).multiply(
                                        Monomial(
                                                Fraction(
                                                        1
                                                ),
                                                secondVariables,
                                                arrayOf(
                                                        RandomUtils.randomIntLimited(
                                                                0,
                                                                p2FirstExponent,
                                                                100
                                                        ), RandomUtils.randomIntLimited(
                                                        0,
                                                        p2SecondExponent,
                                                        100
                                                )
                                                )
                                        )
                                )
                            } else {
                                Monomial(
                                        Fraction(
                                                1
                                        ),
                                        firstVariables,
                                        arrayOf(
                                                p1FirstExponent,
                                                p1SecondExponent
                                        )
                                ).multiply(
                                        Monomial(
                                                Fraction(
                                                        1
                                                ),
                                                secondVariables,
                                                arrayOf(
                                                        p2FirstExponent,
                                                        p2SecondExponent
                                                )
                                        )
                                )
                            }
                            // Only the coefficient differs from the correct product in the usual
                            // case, because the letters and exponents are copied from p1 and p2.
                            candidate.coefficient = iterator.next()
                            val text = candidate.toLatex()
                            button.setText("\\($text\\)")
                            if (text != product.toString()) {
                                break
                            }
                        }
                    }
                }
            }
            else -> {
                // The default branch, which is reached by SUM, asks for the sum of two like terms.
                val letters = charArrayOf('x', 'y', 'z', 'a', 'b')
                var variables: ArrayList<String>
                // Redraws until the two letters differ, so the monomials always have two distinct
                // variables.
                do {
                    val random = Random
                    variables = arrayListOf(
                            letters[random.nextInt(0, 5)].toString(),
                            letters[random.nextInt(0, 5)].toString()
                    )
                } while (variables[0] == variables[1])
                // One exponent vector is shared by both monomials and by every wrong option, so
                // all of them have the same literal part.
                val exponents =
                        NumberVector(Array(2) { Exponent(RandomUtils.randomIntLimited(0, 5, 5)) })
                // If both exponents come out zero, the second one is redrawn from a call whose
                // lower argument is 1, to avoid an all-zero exponent vector.
                if (exponents.allZero()) {
                    exponents.elements[1] = Exponent(RandomUtils.randomIntLimited(1, 5, 5))
                }
                // The coefficient's numerator comes from randomIntLimited(-10, 10, 1) and its
                // denominator from randomIntLimited(1, 3, 0).
                val monomial1 = Monomial(
                            Fraction(
                                        RandomUtils.randomIntLimited(-10, 10, 1),
                                        RandomUtils.randomIntLimited(1, 3, 0)
                            ),
                            variables,
                            exponents,
                            true
                )
                // Same variables and exponents as monomial1, which makes the two like terms, so
                // add can return a single monomial.
                var monomial2: Monomial = Monomial(
                            Fraction(
                                        RandomUtils.randomIntLimited(-10, 10, 1),
                                        RandomUtils.randomIntLimited(1, 3, 0)
                            ),
                            variables,
                            exponents,
                            true
                )
                // If both terms are zero, monomial2 is rebuilt with a third numerator argument of
                // 0 instead of 1; monomial1 is kept.
                if (monomial1.isZero() && monomial2.isZero()) {
                    monomial2 = Monomial(
                                Fraction(
                                            RandomUtils.randomIntLimited(-10, 10, 0),
                                            RandomUtils.randomIntLimited(1, 3, 0)
                                ),
                                variables,
                                exponents,
                                true
                    )
                }
                val monomial3 = monomial1.add(monomial2)
                // monomial2 goes through signedString for the second slot of the formatted text,
                // and monomial1 uses plain toString.
                pregunta.setFormattedText(R.string.set_expect_evaluate_monomial_1, monomial1.toString(), monomial2.signedString())
                val limit = Math.max((-2) * Math.abs(monomial3.coefficient.numerator), 2)
                val options = mutableSetOf<Fraction>()
                // Unlike variants 1 and 4, zero is not removed here, so a zero coefficient can
                // appear as a wrong option.
                while (options.size < 3) {
                    val candidate = Fraction(RandomUtils.randomIntLimited(-limit, limit, 1), RandomUtils.randomIntLimited(1, 3, 0))
                    options.add(candidate)
                    options.remove(monomial3.coefficient)
                }
                val shuffled = options.toMutableList()
                Collections.shuffle(shuffled)
                val iterator = shuffled.iterator()
                for (childView in answers.choices) {
                    val button = childView.view as BotonWeb
                    if (childView.isRight) {
                        button.setText("\\($monomial3\\)")
                    } else {
                        do {
                            // Each wrong option is a full monomial built from the next coefficient
                            // and the shared variables and exponents. It is drawn again if it
                            // prints the same as the sum.
                            val text: String = Monomial(iterator.next(), variables, exponents, true).toString()
                            button.setText("\\($text\\)")
                        } while (text == monomial3.toString())
                    }
                }
            }
        }
    }

    /**
     * One shared instance per variant: `COEFFICIENT` through `SUM` map to variants 0 through 5.
     */
    companion object {
        @JvmField
        val COEFFICIENT = QuestionGenerator(0)

        @JvmField
        val QUOTIENT = QuestionGenerator(1)

        @JvmField
        val DEGREE = QuestionGenerator(2)

        @JvmField
        val LITERAL_PART = QuestionGenerator(3)

        @JvmField
        val PRODUCT = QuestionGenerator(4)

        @JvmField
        val SUM = QuestionGenerator(5)
    }
}
