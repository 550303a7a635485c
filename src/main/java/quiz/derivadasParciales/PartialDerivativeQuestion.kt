/*
 * Builds multiple-choice questions on partial derivatives at four levels. Each call picks distinct
 * variable names at random, builds an expression from them and asks for its derivative with
 * respect to the first one. Every branch runs the same steps in the same order: pick the
 * variables, build and maybe regenerate the expression, and collect the wrong answers in a set
 * that excludes the correct one. It then pads that set to at least three entries, shuffles it,
 * writes the question text and fills the buttons, putting the correct LaTeX only on the option
 * flagged correct.
 */
package quiz.derivadasParciales

import app.ButtonUtils
import app.exercise.AnswerSet
import app.exercise.Question
import app.exercise.UiContext
import app.inputmethod.ProblemFactory
import com.minevan.mathemaclicks.R
import expression.Variable
import interfazUsuario.BotonWeb
import kotlin.jvm.internal.Lambda
import kotlin.random.Random
import operations.ExpressionOps
import util2.RandomUtils

/**
 * A three-argument function over question, answers and UI context whose variant selects the branch
 * in invoke; 0, 1 and 2 have their own branches, and every other value takes the else branch.
 */
class PartialDerivativeQuestion(@JvmField val variant: Int) : Lambda<Unit>(3), Function3<Question, AnswerSet, UiContext, Unit> {

    /**
     * One shared instance per level, with variants 0 to 3; LEVEL_FOUR (variant 3) runs the else
     * branch.
     */
    companion object {

        @JvmField
        val LEVEL_ONE = PartialDerivativeQuestion(0)

        @JvmField
        val LEVEL_TWO = PartialDerivativeQuestion(1)

        @JvmField
        val LEVEL_THREE = PartialDerivativeQuestion(2)

        @JvmField
        val LEVEL_FOUR = PartialDerivativeQuestion(3)
    }

    /**
     * Returns nothing and only writes the question text and button labels; each option in
     * answers.options must already carry its isCorrect flag and a BotonWeb view.
     */
    override fun invoke(question: Question, answers: AnswerSet, context: UiContext) {
        when (variant) {
            0 -> {
                RandomUtils.initialize()
                // Example: if the first pick is 'y', it is removed and the list becomes [x, z, s,
                // t], so the second pick comes from four names and cannot repeat 'y'.
                val variables = mutableListOf('x', 'y', 'z', 's', 't')
                val variable1 = variables[Random.nextInt(0, variables.size)].toString()
                // Removal is by Char value, which keeps variable2 different from variable1.
                variables.remove(variable1[0])
                val variable2 = variables[Random.nextInt(0, variables.size)].toString()
                // variable3 repeats one of the first two names, so expr1 uses variable2 either
                // twice or together with variable1.
                val variable3 = if (Random.nextInt(0, 2) == 0) variable1 else variable2
                var expr1 = ExpressionOps.combine(Variable(variable2), Variable(variable3))
                // Regenerates at most ten times
                var attempts1 = 0
                // The loop regenerates only while a partial derivative is zero and
                // RandomUtils.randomInt(0, 3) is above zero, so an expression with a zero
                // derivative can still be kept.
                while ((expr1.derivative(Variable(variable2)).isZero() || expr1.derivative(Variable(variable3)).isZero()) &&
                    RandomUtils.randomInt(0, 3) > 0
                ) {
                    // The post-increment lets the counter values 0 to 9 pass and regenerate, and
                    // the eleventh pass sees 10 and breaks.
                    if (attempts1++ >= 10) {
                        break
                    }
                    expr1 = ExpressionOps.combine(Variable(variable2), Variable(variable3))
                }
                // Chooses at random whether variable1 is the first or second argument of combine.
                var expr2 = if (Random.nextInt(0, 2) == 0) {
                    ExpressionOps.combine(Variable(variable1), expr1)
                } else {
                    ExpressionOps.combine(expr1, Variable(variable1))
                }
                var attempts2 = 0
                // All three partial derivatives are tested; when variable3 equals variable1, the
                // third test repeats the first.
                while ((expr2.derivative(Variable(variable1)).isZero() ||
                        expr2.derivative(Variable(variable2)).isZero() ||
                        expr2.derivative(Variable(variable3)).isZero()) &&
                    RandomUtils.randomInt(0, 3) > 0
                ) {
                    if (attempts2++ >= 10) {
                        break
                    }
                    expr2 = if (Random.nextInt(0, 2) == 0) {
                        ExpressionOps.combine(Variable(variable1), expr1)
                    } else {
                        ExpressionOps.combine(expr1, Variable(variable1))
                    }
                }
                // The derivatives with respect to the other variables serve as plausible wrong
                // answers, and the set collapses any that render to the same LaTeX string.
                val answer = ButtonUtils.toLatex(expr2.derivative(Variable(variable1)))
                val answerSet = mutableSetOf(
                    answer,
                    ButtonUtils.toLatex(expr2.derivative(Variable(variable2))),
                    ButtonUtils.toLatex(expr2.derivative(Variable(variable3)))
                )
                // Five draws of wrongDerivative; a duplicate does not grow the set, and removing
                // answer after each add keeps it out even when the first entry or a wrong
                // derivative equals it.
                for (i in 0 until 5) {
                    answerSet += when (Random.nextInt(0, 2)) {
                        0 -> ButtonUtils.toLatex(expr2.wrongDerivative(Variable(variable1)))
                        1 -> ButtonUtils.toLatex(expr2.wrongDerivative(Variable(variable2)))
                        else -> ButtonUtils.toLatex(expr2.wrongDerivative(Variable(variable3)))
                    }
                    answerSet -= answer
                }
                // Pads with numeric strings from RandomUtils.randomInt(10, 0) until there are at
                // least three wrong answers, since answer is no longer in the set.
                while (answerSet.size < 3) {
                    answerSet += RandomUtils.randomInt(10, 0).toString()
                    answerSet -= answer
                }
                // The set keeps insertion order, so it is copied to a list and shuffled to
                // randomise which wrong answer lands on which button.
                val choices = answerSet.toMutableList()
                choices.shuffle()
                // The prompt gets the LaTeX of the full expression and the name of the variable
                // being differentiated.
                question.setFormattedText(R.string.derivada_enunciado, ButtonUtils.toLatex(expr2), variable1)
                // One iterator is shared by all incorrect buttons, so each takes the next unused
                // entry; choices must hold at least as many entries as there are incorrect
                // options.
                val iterator = choices.iterator()
                answers.options.forEach {
                    val button = it.view as BotonWeb
                    // The correct option always receives answer, wherever it sits in the list of
                    // options.
                    if (it.isCorrect) {
                        ButtonUtils.setLatexText("\\(", answer, "\\)", button)
                    } else {
                        var next: String
                        // Because answer was removed from the set, choices never contain it, so
                        // the body runs once per button and the condition only acts as a guard.
                        do {
                            next = iterator.next()
                            ButtonUtils.setLatexText("\\(", next, "\\)", button)
                        } while (next == answer)
                    }
                }
            }
            // Two distinct variables and a single combine of them, with no nested expression.
            1 -> {
                RandomUtils.initialize()
                val variables = mutableListOf('x', 'y', 'z', 's', 't')
                val variable1 = variables[Random.nextInt(0, variables.size)].toString()
                variables.remove(variable1[0])
                val variable2 = variables[Random.nextInt(0, variables.size)].toString()
                var expr = ExpressionOps.combine(Variable(variable1), Variable(variable2))
                // Regenerates at most ten times
                var attempts = 0
                // Same regeneration rule as the first branch: at most ten rebuilds, with a random
                // chance to stop early.
                while ((expr.derivative(Variable(variable1)).isZero() || expr.derivative(Variable(variable2)).isZero()) &&
                    RandomUtils.randomInt(0, 3) > 0
                ) {
                    if (attempts++ >= 10) {
                        break
                    }
                    expr = ExpressionOps.combine(Variable(variable1), Variable(variable2))
                }
                val answer = ButtonUtils.toLatex(expr.derivative(Variable(variable1)))
                // If both derivatives render alike, the set starts with one entry instead of two.
                val answerSet = mutableSetOf(
                    answer,
                    ButtonUtils.toLatex(expr.derivative(Variable(variable2)))
                )
                // Up to twenty tries, adding only while fewer than three entries remain. Example:
                // {answer, d2} has size 2, so one wrong derivative is added and answer removed,
                // giving {d2, w} of size 2; the next pass adds another, and the set then holds
                // three wrong answers.
                for (i in 0 until 20) {
                    if (answerSet.size < 3) {
                        when (Random.nextInt(0, 2)) {
                            0 -> answerSet += ButtonUtils.toLatex(
                                expr.wrongDerivative(
                                    Variable(variable1)
                                )
                            )
                            else -> answerSet += ButtonUtils.toLatex(
                                expr.wrongDerivative(
                                    Variable(variable2)
                                )
                            )
                        }
                        answerSet -= answer
                    }
                }
                // Only reached when the twenty tries produced too few distinct strings.
                while (answerSet.size < 3) {
                    answerSet += RandomUtils.randomInt(10, 0).toString()
                    answerSet -= answer
                }
                val choices = answerSet.toMutableList()
                choices.shuffle()
                question.setFormattedText(R.string.derivada_enunciado, ButtonUtils.toLatex(expr), variable1)
                val iterator = choices.iterator()
                answers.options.forEach {
                    val button = it.view as BotonWeb
                    if (it.isCorrect) {
                        ButtonUtils.setLatexText("\\(", answer, "\\)", button)
                    } else {
                        var next: String
                        do {
                            next = iterator.next()
                            ButtonUtils.setLatexText("\\(", next, "\\)", button)
                        } while (next == answer)
                    }
                }
            }
            // Three distinct variables, with each removal shrinking the list, so the third pick
            // comes from three names; variable4 is any one of the three.
            2 -> {
                RandomUtils.initialize()
                val variables = mutableListOf('x', 'y', 'z', 's', 't')
                val variable1 = variables[Random.nextInt(0, variables.size)].toString()
                variables.remove(variable1[0])
                val variable2 = variables[Random.nextInt(0, variables.size)].toString()
                variables.remove(variable2[0])
                val variable3 = variables[Random.nextInt(0, variables.size)].toString()
                val variable4 = when (Random.nextInt(0, 3)) {
                    0 -> variable1
                    1 -> variable2
                    else -> variable3
                }
                // Three nested ProblemFactory.build calls, the innermost around
                // Variable(variable2); this branch has no regeneration loop, so a zero derivative
                // is kept as built.
                val expr = ProblemFactory.build(
                    variable4,
                    variable2,
                    ProblemFactory.build(
                        variable3,
                        variable1,
                        ProblemFactory.build(
                            variable1,
                            variable2,
                            Variable(variable2)
                        )
                    )
                )
                val answer = ButtonUtils.toLatex(expr.derivative(Variable(variable1)))
                val answerSet = mutableSetOf(
                    answer,
                    ButtonUtils.toLatex(expr.derivative(Variable(variable2))),
                    ButtonUtils.toLatex(expr.derivative(Variable(variable3)))
                )
                for (i in 0 until 5) {
                    // nextInt(0, 3) spreads the wrong derivatives over all three variables.
                    answerSet += when (Random.nextInt(0, 3)) {
                        0 -> ButtonUtils.toLatex(expr.wrongDerivative(Variable(variable1)))
                        1 -> ButtonUtils.toLatex(expr.wrongDerivative(Variable(variable2)))
                        else -> ButtonUtils.toLatex(expr.wrongDerivative(Variable(variable3)))
                    }
                    answerSet -= answer
                }
                // Same padding rule: at least three numeric or derived wrong answers before
                // shuffling.
                while (answerSet.size < 3) {
                    answerSet += RandomUtils.randomInt(10, 0).toString()
                    answerSet -= answer
                }
                val choices = answerSet.toMutableList()
                choices.shuffle()
                question.setFormattedText(R.string.derivada_enunciado, ButtonUtils.toLatex(expr), variable1)
                // The shared iterator again hands one shuffled wrong answer to each incorrect
                // button in turn.
                val iterator = choices.iterator()
                answers.options.forEach {
                    val button = it.view as BotonWeb
                    if (it.isCorrect) {
                        ButtonUtils.setLatexText("\\(", answer, "\\)", button)
                    } else {
                        var next: String
                        do {
                            next = iterator.next()
                            ButtonUtils.setLatexText("\\(", next, "\\)", button)
                        } while (next == answer)
                    }
                }
            }
            else -> {
                // Same construction as the first branch, but all three variables are distinct, so
                // expr2 involves three different names.
                RandomUtils.initialize()
                val variables = mutableListOf('x', 'y', 'z', 's', 't')
                val variable1 = variables[Random.nextInt(0, variables.size)].toString()
                variables.remove(variable1[0])
                val variable2 = variables[Random.nextInt(0, variables.size)].toString()
                variables.remove(variable2[0])
                val variable3 = variables[Random.nextInt(0, variables.size)].toString()
                var expr1 = ExpressionOps.combine(Variable(variable2), Variable(variable3))
                // Regenerates at most ten times
                var attempts1 = 0
                while ((expr1.derivative(Variable(variable2)).isZero() || expr1.derivative(Variable(variable3)).isZero()) &&
                    RandomUtils.randomInt(0, 3) > 0
                ) {
                    if (attempts1++ >= 10) {
                        break
                    }
                    expr1 = ExpressionOps.combine(Variable(variable2), Variable(variable3))
                }
                // variable1 goes on a random side of expr1, which already holds variable2 and
                // variable3.
                var expr2 = if (Random.nextInt(0, 2) == 0) {
                    ExpressionOps.combine(Variable(variable1), expr1)
                } else {
                    ExpressionOps.combine(expr1, Variable(variable1))
                }
                var attempts2 = 0
                // Regenerates while any of the three partial derivatives is zero, with the same
                // ten-rebuild cap and random early stop.
                while ((expr2.derivative(Variable(variable1)).isZero() ||
                        expr2.derivative(Variable(variable2)).isZero() ||
                        expr2.derivative(Variable(variable3)).isZero()) &&
                    RandomUtils.randomInt(0, 3) > 0
                ) {
                    if (attempts2++ >= 10) {
                        break
                    }
                    expr2 = if (Random.nextInt(0, 2) == 0) {
                        ExpressionOps.combine(Variable(variable1), expr1)
                    } else {
                        ExpressionOps.combine(expr1, Variable(variable1))
                    }
                }
                val answer = ButtonUtils.toLatex(expr2.derivative(Variable(variable1)))
                val answerSet = mutableSetOf(
                    answer,
                    ButtonUtils.toLatex(expr2.derivative(Variable(variable2))),
                    ButtonUtils.toLatex(expr2.derivative(Variable(variable3)))
                )
                for (i in 0 until 5) {
                    // Three-way choice, so wrong derivatives may come from any of the three
                    // variables.
                    answerSet += when (Random.nextInt(0, 3)) {
                        0 -> ButtonUtils.toLatex(expr2.wrongDerivative(Variable(variable1)))
                        1 -> ButtonUtils.toLatex(expr2.wrongDerivative(Variable(variable2)))
                        else -> ButtonUtils.toLatex(expr2.wrongDerivative(Variable(variable3)))
                    }
                    answerSet -= answer
                }
                // Pads with numbers until the set holds at least three wrong answers, keeping
                // answer out.
                while (answerSet.size < 3) {
                    answerSet += RandomUtils.randomInt(10, 0).toString()
                    answerSet -= answer
                }
                val choices = answerSet.toMutableList()
                choices.shuffle()
                question.setFormattedText(R.string.derivada_enunciado, ButtonUtils.toLatex(expr2), variable1)
                val iterator = choices.iterator()
                // Fills the buttons as in the other branches: answer on the correct option and one
                // shuffled wrong answer on each other option.
                answers.options.forEach {
                    val button = it.view as BotonWeb
                    if (it.isCorrect) {
                        ButtonUtils.setLatexText("\\(", answer, "\\)", button)
                    } else {
                        var next: String
                        do {
                            next = iterator.next()
                            ButtonUtils.setLatexText("\\(", next, "\\)", button)
                        } while (next == answer)
                    }
                }
            }
        }
    }
}
