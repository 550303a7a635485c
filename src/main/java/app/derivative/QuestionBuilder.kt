/*
 * Builds one multiple-choice derivative question per call. The variant number picks how a random
 * expression is built, and every variant then follows the same path. It picks a variable letter
 * and formats the expression's correct derivative through solution() and up to three distinct
 * wrong ones through wrongDerivative(). It pads the wrong answers with random fractions, shuffles
 * them, writes the prompt into the Question and fills each choice view in the AnswerSet.
 * ExpressionCache is reset at the start of each branch, before any expression is created, and the
 * UiContext argument is never read.
 */
package app.derivative

import algebra.BinaryNode
import algebra.Expression2
import algebra.ExpressionCache
import app.exercise.AnswerSet
import app.exercise.Question
import app.exercise.UiContext
import com.minevan.mathemaclicks.R
import expression.BinaryOperation
import expression.CosineExpression
import expression.FractionExpression
import expression.NumberExpression
import expression.Power
import expression.SuperExpression
import expression.Variable
import helpers.append
import app.chart.MathJaxTextView
import app.chart.WrappedText
import java.util.Collections
import kotlin.random.Random
import util.getRandomFraction

/**
 * Callable as a plain function with the three arguments. variant is read only inside invoke, where
 * 0 to 4 select their own branches and every other value, including the 5 held by PRODUCT, takes
 * the else branch.
 */
class QuestionBuilder(val variant: Int): (Question, AnswerSet, UiContext) -> Unit {
    companion object {
        @JvmField
        val QUOTIENT = QuestionBuilder(0)
        @JvmField
        val CHAIN = QuestionBuilder(1)
        @JvmField
        val COMBINED = QuestionBuilder(2)
        @JvmField
        val SUM = QuestionBuilder(3)
        @JvmField
        val ELEMENTARY = QuestionBuilder(4)
        @JvmField
        val PRODUCT = QuestionBuilder(5)
    }
    /**
     * Mutates question and the views reachable from answerSet.choices and returns nothing. Each
     * branch expects no more than three choices without the dirty flag, because only three
     * distractors are prepared and iterator.next() throws NoSuchElementException once they are
     * used up.
     */
    override fun invoke(question: Question, answerSet: AnswerSet, context: UiContext) {
        when(variant) {
            0 -> {
                ExpressionCache.reset()
                // Random.nextInt(0, 5) yields 0 to 4, so each of the five letters is equally
                // likely; the letter only affects formatting, passed as WrappedText to format and
                // as an argument to the prompt.
                val v = "xyzst"[(Random.nextInt(0, 5))].toString()
                // Quotient case: a fraction built from two fresh Variable operands.
                val exp = FractionExpression.create(Variable(), Variable())
                // expStr is the exact text shown on the correct choice, and it is compared as a
                // string against the distractors below.
                val expStr = exp.solution().format(WrappedText(v)).toString()
                val options = mutableSetOf<String>()
                var attempts = 0
                // At most 20 wrongDerivative draws. The set drops duplicates, and removing expStr
                // after each add keeps out a wrong derivative that formats the same as the correct
                // one. The loop ends early once three distinct distractors exist.
                while (attempts++ < 20 && options.size < 3) {
                    val random = exp.wrongDerivative().format(WrappedText(v)).toString()
                    options.add(random)
                    options.remove(expStr)
                }
                // If 20 draws gave fewer than three, random fractions fill the gap, and expStr is
                // removed again in case a fraction formats the same. After both loops the set
                // holds exactly three entries, none equal to expStr.
                while (options.size < 3) {
                    options.add(getRandomFraction(10, 0).toString())
                    options.remove(expStr)
                }
                val list = options.toMutableList()
                // Shuffling fixes the order in which the non-dirty views consume options; where
                // the correct answer appears depends on which view is dirty, not on this shuffle.
                Collections.shuffle(list)
                val iterator = list.iterator()

                // The prompt string resource receives two format arguments: the formatted
                // expression and the variable letter.
                question.setFormattedText(R.string.derivada_enunciado, exp.format(WrappedText(v)).toString(), v)
                for (view in answerSet.choices) {
                    // timestamps must hold a MathJaxTextView or the cast throws
                    // ClassCastException. The text is wrapped in \( and \), the inline math
                    // delimiters.
                    val button = view.timestamps as MathJaxTextView
                    when {
                        // A dirty view receives the correct derivative; every other view receives
                        // the next shuffled distractor.
                        view.dirty -> {
                            button.setText("\\(${expStr}\\)")
                        }
                        else -> {
                            // Repeats only when the option equals expStr; since expStr was removed
                            // from the set, each pass takes exactly one option.
                            do {
                                val option = iterator.next()
                                button.setText("\\(${option}\\)")
                            } while (option == expStr)
                        }
                    }
                }
            }
            // Chain case: searches for a combined expression whose operands are themselves not
            // plain numbers or variables.
            1 -> {
                ExpressionCache.reset()
                val v = "xyzst"[(Random.nextInt(0, 5))].toString()
                val exp = run {
                    // Up to 19 tries (1 until 20); return@run hands the first accepted candidate
                    // out as exp.
                    for(i in 1 until 20) {
                        // Operands must be neither plain numbers nor plain variables
                        var left: Expression2
                        // Redraws until left is neither NumberExpression nor Variable, with no
                        // limit on the number of draws.
                        do {
                            left = Expression2.createNew()
                        } while (left is NumberExpression || left is Variable)
                        var right: Expression2
                        do {
                            right = Expression2.createNew()
                        } while (right is NumberExpression || right is Variable)
                        // combineWith decides the outer form. Only CosineExpression and BinaryNode
                        // results can be accepted, and any other result starts a new try.
                        val module = left.combineWith(right)
                        // A cosine qualifies when its term is neither a number nor a variable. A cosine
                        // that fails this check is still tested as a BinaryNode below.
                        if(module is CosineExpression) {
                            if(module.term !is NumberExpression && module.term !is Variable)
                                return@run module
                        }
                        // A BinaryNode passes when at least one operand is neither a
                        // NumberExpression nor a Variable; the four negated pairs cover every
                        // combination of two such simple operands, for example a Variable on the
                        // left with a NumberExpression on the right.
                        if((module is BinaryNode) &&
                            !((module.left is NumberExpression) && (module.right is NumberExpression))
                            && !((module.left is Variable) && (module.right is Variable))
                            && !((module.left is Variable) && (module.right is NumberExpression))
                            && !((module.right is Variable) && (module.left is NumberExpression))) return@run module
                    }
                    // Fallback after 19 rejected tries: a Power with Variable("e") as base and the
                    // cosine of a Variable as exponent.
                    val cosine = CosineExpression(Variable())
                    Power.create(Variable("e"), cosine)
                }

                val expStr = exp.solution().format(WrappedText(v)).toString()
                // The set starts with expStr, but the first pass of the loop below always removes
                // it, so it never reaches the shuffled list.
                val options = mutableSetOf(expStr)
                var attempts = 0
                while (attempts++ < 20 && options.size < 3) {
                    val random = exp.wrongDerivative().format(WrappedText(v)).toString()
                    options.add(random)
                    options.remove(expStr)
                }
                while (options.size < 3) {
                    options.add(getRandomFraction(10, 0).toString())
                    options.remove(expStr)
                }
                val list = options.toMutableList()
                Collections.shuffle(list)
                val iterator = list.iterator()

                question.setFormattedText(R.string.derivada_enunciado, exp.format(WrappedText(v)).toString(), v)
                for (view in answerSet.choices) {
                    val button = view.timestamps as MathJaxTextView
                    when {
                        view.dirty -> {
                            button.setText("\\(${expStr}\\)")
                        }
                        else -> {
                            do {
                                val option = iterator.next()
                                button.setText("\\(${option}\\)")
                            } while (option == expStr)
                        }
                    }
                }
            }
            // Combined case: three Variable leaves joined by two Expression2.reduce calls.
            2 -> {
                ExpressionCache.reset()
                val v = "xyzst"[(Random.nextInt(0, 5))].toString()
                val right = Expression2.reduce(Variable(), Variable())
                // Chooses 0 or 1 with equal odds, which places the inner reduction as the left or
                // the right operand of the outer one.
                val exp = when(Random.nextInt(0, 2)) {
                    0 -> Expression2.reduce(right, Variable())
                    else -> Expression2.reduce(Variable(), right)
                }

                val expStr = exp.solution().format(WrappedText(v)).toString()
                val options = mutableSetOf<String>()
                var attempts = 0
                while (attempts++ < 20 && options.size < 3) {
                    val random = exp.wrongDerivative().format(WrappedText(v)).toString()
                    options.add(random)
                    options.remove(expStr)
                }
                while (options.size < 3) {
                    options.add(getRandomFraction(10, 0).toString())
                    options.remove(expStr)
                }
                val list = options.toMutableList()
                Collections.shuffle(list)
                val iterator = list.iterator()

                question.setFormattedText(R.string.derivada_enunciado, exp.format(WrappedText(v)).toString(), v)
                for (view in answerSet.choices) {
                    val button = view.timestamps as MathJaxTextView
                    when {
                        view.dirty -> {
                            button.setText("\\(${expStr}\\)")
                        }
                        else -> {
                            do {
                                val option = iterator.next()
                                button.setText("\\(${option}\\)")
                            } while (option == expStr)
                        }
                    }
                }
            }
            // Sum case, built from two Variable operands.
            3 -> {
                ExpressionCache.reset()
                val v = "xyzst"[(Random.nextInt(0, 5))].toString()
                // SuperExpression's indexing operator builds the expression from the two operands.
                val exp = SuperExpression[Variable(), Variable()]

                val expStr = exp.solution().format(WrappedText(v)).toString()
                val options = mutableSetOf(expStr)
                var attempts = 0
                while (attempts++ < 20 && options.size < 3) {
                    val random = exp.wrongDerivative().format(WrappedText(v)).toString()
                    options.add(random)
                    options.remove(expStr)
                }
                while (options.size < 3) {
                    options.add(getRandomFraction(10, 0).toString())
                    options.remove(expStr)
                }
                val list = options.toMutableList()
                Collections.shuffle(list)
                val iterator = list.iterator()

                question.setFormattedText(R.string.derivada_enunciado, exp.format(WrappedText(v)).toString(), v)
                for (view in answerSet.choices) {
                    val button = view.timestamps as MathJaxTextView
                    when {
                        view.dirty -> {
                            button.setText("\\(${expStr}\\)")
                        }
                        else -> {
                            do {
                                val option = iterator.next()
                                button.setText("\\(${option}\\)")
                            } while (option == expStr)
                        }
                    }
                }
            }
            // Elementary case: a single Expression2.createNew() result with no filtering, so
            // unlike the chain case it may be a plain NumberExpression or Variable.
            4 -> {
                ExpressionCache.reset()
                val v = "xyzst"[(Random.nextInt(0, 5))].toString()
                val exp = Expression2.createNew()

                val expStr = exp.solution().format(WrappedText(v)).toString()
                val options = mutableSetOf(expStr)
                var attempts = 0
                while (attempts++ < 20 && options.size < 3) {
                    val random = exp.wrongDerivative().format(WrappedText(v)).toString()
                    options.add(random)
                    options.remove(expStr)
                }
                while (options.size < 3) {
                    options.add(getRandomFraction(10, 0).toString())
                    options.remove(expStr)
                }
                val list = options.toMutableList()
                Collections.shuffle(list)
                val iterator = list.iterator()

                question.setFormattedText(R.string.derivada_enunciado, exp.format(WrappedText(v)).toString(), v)
                for (view in answerSet.choices) {
                    val button = view.timestamps as MathJaxTextView
                    when {
                        // Fills the view through the append helper, which is given the opening
                        // delimiter, the text, the closing delimiter and the button, instead of
                        // through setText.
                        view.dirty -> {
                            "\\(".append(expStr, "\\)", button)
                        }
                        else -> {
                            do {
                                val option = iterator.next()
                                "\\(".append(option, "\\)", button)
                            } while (option == expStr)
                        }
                    }
                }
            }
            else -> {
                // Reached by variant 5 (PRODUCT) and by any variant outside 0 to 4; it builds a
                // BinaryOperation from two Variable operands.
                ExpressionCache.reset()
                val v = "xyzst"[(Random.nextInt(0, 5))].toString()
                val exp = BinaryOperation.create(Variable(), Variable())

                val expStr = exp.solution().format(WrappedText(v)).toString()
                val options = mutableSetOf(expStr)
                var attempts = 0
                while (attempts++ < 20 && options.size < 3) {
                    val random = exp.wrongDerivative().format(WrappedText(v)).toString()
                    options.add(random)
                    options.remove(expStr)
                }
                while (options.size < 3) {
                    options.add(getRandomFraction(10, 0).toString())
                    options.remove(expStr)
                }
                val list = options.toMutableList()
                Collections.shuffle(list)
                val iterator = list.iterator()

                question.setFormattedText(R.string.derivada_enunciado, exp.format(WrappedText(v)).toString(), v)
                for (view in answerSet.choices) {
                    val button = view.timestamps as MathJaxTextView
                    when {
                        view.dirty -> {
                            "\\(".append(expStr, "\\)", button)
                        }
                        else -> {
                            do {
                                val option = iterator.next()
                                "\\(".append(option, "\\)", button)
                            } while (option == expStr)
                        }
                    }
                }
            }
        }

    }
}
