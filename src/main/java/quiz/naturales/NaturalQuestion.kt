/*
 * Builds one of five arithmetic multiple-choice exercises and writes it into a question and its
 * answer buttons. Each instance is bound to one variant number, and invoking it with a question,
 * an answer set and a UI context picks a generator: division, nested polynomial evaluation,
 * ordering four numbers, multiplication, or summing four values put into a + b + c + d. Every
 * generator follows the same path: draw random operands, compute the correct result, set the
 * question text, collect distinct wrong values in a LinkedHashSet with the correct one removed,
 * then walk the answer choices. A choice whose dirty flag is set shows the correct value, and
 * every other choice takes the next shuffled wrong value.
 */
package quiz.naturales

import com.minevan.mathemaclicks.R
import algebra.Expression
import algebra.Fraction
import algebra.Monomial
import algebra.NumberVector
import algebra.Polynomial
import app.exercise.AnswerSet
import app.exercise.Question
import app.exercise.UiContext
import interfazUsuario.BotonWeb
import kotlin.math.abs
import kotlin.random.Random

/**
 * Implementing the function type lets callers hold an instance as a plain callback; the variant
 * chosen at construction stays fixed for every call, and any number other than 0 to 3 falls to the
 * summation branch.
 */
class NaturalQuestion(private  val variant:Int): (Question, AnswerSet, UiContext) -> Unit{
    override fun invoke(pregunta: Question, ans: AnswerSet, contexto: UiContext) {
        when(variant){
            0-> {
                val r = Fraction(abs(RandomUtils.randomInteger(10, 1)))
                var d: Fraction
                // the divisor must not be one
                do {
                    d = Fraction(abs(RandomUtils.randomInteger(10, 0)))
                } while (d == Fraction(1))

                // The dividend is r*d, so the exact quotient asked for is r; for r = 4 and d = 3
                // the text carries 12 followed by the divisor string for 3.
                pregunta.text = contexto.context.getString(R.string.option_strategy_op1_text,"${r*d}${d.toDivisorString()}")
                val values = LinkedHashSet<Fraction>()
                // Adding and then removing r keeps the answer out, so the loop ends only once six
                // different wrong values exist; those six also bound how many unflagged choices
                // the loop below can fill.
                while (values.size<6){
                    values.add( Fraction(abs(RandomUtils.randomInteger(10, 1))))
                    values.remove(r)
                }

                var iterator =  values.shuffled().iterator()
                // Each unflagged choice consumes one wrong value from the iterator, and the
                // do-while compares its text with the answer's text before stopping.
                ans.choices.forEach{
                    if(it.dirty) (it.relatedObject as BotonWeb).text = "\\(${r}\\)"
                    else {
                        do {
                            val value = iterator.next().toString()
                            (it.relatedObject as BotonWeb).text = "\\($value\\)"
                        }while (value == r.toString())

                    }
                }

            }
            1->{

                val p1 = RandomUtils.randomPolynomial()
                val p2 = RandomUtils.randomPolynomial()
                val ei = Fraction(abs(RandomUtils.randomInteger(5, 0)))
                // The question shows p1 applied to p2 applied to ei, and value is computed in the
                // same inner-to-outer order.
                val exp = p1.wrap(p2.wrap(ei.toString()))
                val value = p1.evaluate(p2.evaluate(ei))
                pregunta.text = "${contexto.context.getString(R.string.general_eval)}: \\($exp\\)"

                var range = 2*abs(value.numerator)
                // The range is never allowed below 4, so abs leaves at least three values besides
                // an answer of 0, 1 or 2.
                if(range< 4)range = 4
                val values = LinkedHashSet<Fraction>()
                while (values.size<3){
                    // Random.nextInt excludes its upper bound, so the draw runs from -range to
                    // range-1 and abs folds it into 0..range; for a value of 7 the range is 14 and
                    // wrong values come from 0 to 14 without 7.
                    values.add( Fraction(abs(Random.nextInt(-range, range)),1))
                    values.remove(value)
                }

                var iterator =  values.shuffled().iterator()
                ans.choices.forEach{
                    if(it.dirty)(it.relatedObject as BotonWeb).text = "\\(${value}\\)"
                    else {
                        do{
                            val number = iterator.next().toString()
                            (it.relatedObject as BotonWeb).text = "\\($number\\)"
                        }while (number == value.toString())
                    }
                }
            }
            2->{

                // r picks the direction: 0 asks for ascending order joined by <, and 1 asks for
                // descending order joined by >.
                val r = Random.nextInt(2)
                val op = if(r ==0)"<" else ">"
                val vector = NumberVector(Array(4){ Fraction(abs(RandomUtils.randomInteger(20, 0)))} as Array<Expression>)
                var vectorString = vector.elements[0].toString()
                for(index in 1 until  vector.elements.size){
                    // regenerate the element until it differs from all previous ones
                    var eq = false
                    // The scan restarts after any replacement, because a new value may match an
                    // element that was already checked; it ends only when one full pass over the
                    // earlier indices finds no match, so the four elements end up distinct.
                    while (!eq){
                        eq = true
                        for (index2 in  0 until index){
                            if(vector.elements[index] == vector.elements[index2]){
                                vector.elements[index] = Fraction(abs(RandomUtils.randomInteger(20, 0)))
                                eq=false
                            }
                        }
                    }
                    vectorString= "$vectorString${","}${vector.elements[index]}"
                }
                val options = vector.copy()
                // The correct answer is sorted ascending and reversed for descending; for elements
                // 3, 7, 1, 5 with r = 0 it reads 1<3<5<7.
                options.elements.sortWith(compareBy{element-> element})
                if(r>0)options.elements.reverse()
                var optionString = "${options.elements[0]}"
                for( index in 1 until  vector.elements.size){
                    optionString = "$optionString$op${options.elements[index]}"
                }
                if(r==0)pregunta.setFormattedText(R.string.general_eval_order_ascending,vectorString)
                else pregunta.setFormattedText(R.string.general_eval_order_descending,vectorString)
                //answer set
                val values = LinkedHashSet<String>()
                values.remove(optionString)
                // Wrong answers are random orderings of the same elements joined by the same
                // operator; four distinct elements have 23 wrong orders, so three different ones
                // can be found.
                while ( values.size<3){
                    val vector2 = vector.copy()
                    vector2.shuffle()
                    var value = "${vector2.elements[0]}"

                    for(i in  1 until vector.elements.size){
                        value= "$value$op${vector2.elements[i]}"
                    }
                    values.add(value)
                    values.remove(optionString)
                }

                var iterator =  values.shuffled().iterator()
                ans.choices.forEach{
                    if(it.dirty) (it.relatedObject as BotonWeb).text = "\\($optionString\\)"
                    else{
                        do{
                            val value= iterator.next()
                            (it.relatedObject as BotonWeb).text = "\\($value\\)"
                        }while (value == optionString)
                    }
                }

            }
            3->{
                val n1 = abs(RandomUtils.randomInteger(10, 1))
                val r1 = Fraction(n1)
                val r2 = abs(RandomUtils.randomInteger(10, 0))
                val type = Fraction(r2)
                // The answer is r1 times type, and the text shows that product.
                val r = r1*type
                val r2str = type.toProductString()
                pregunta.text = contexto.context.getString(R.string.option_strategy_op1_text,"$r1$r2str")
                val values = LinkedHashSet<Fraction>()
                while (values.size<3){
                    // Wrong values are products drawn the same way as the answer; duplicates
                    // collapse in the set, and the answer is removed after each add.
                    val n1 =abs(RandomUtils.randomInteger(10, 1))
                    val n2 = abs(RandomUtils.randomInteger(10, 0))
                    values.add( Fraction(n1)* Fraction(n2))
                    values.remove(r)
                }

                var iterator =  values.shuffled().iterator()
                ans.choices.forEach{
                    if(it.dirty) (it.relatedObject as BotonWeb).text = "\\(${r}\\)"
                    else {
                        do {
                            val value = iterator.next().toString()
                            (it.relatedObject as BotonWeb).text = "\\($value\\)"
                        }while (value == r.toString())

                    }
                }

            }
            else ->{
                val values = Array(4){
                    // A negative draw is replaced by its absolute value, so every summand is zero
                    // or positive.
                    var n = Fraction(RandomUtils.randomInteger(10, 0))
                    if(n.numerator<=0)n= Fraction(abs(n.numerator),n.denominator)
                    n
                }

                val vector1 =NumberVector(values as Array<Expression>)
                val multipliers =Array(4){ ""}
                val multipliers2 = Array(4){Fraction(1)} as Array<Expression>
                //restriccion
                if(vector1.elements.size != multipliers2.size)throw Exception("Productor de vectors incompatibles")
                // resultados
                val vector2 = vector1.copy()
                // Every multiplier is 1, so the elements keep their values and result is their
                // plain sum; for 3, 0, 5 and 2 it is 10.
                for(i in  vector1.elements.indices){
                    // element wise multiplication
                    vector2.elements[i]  = vector2.elements[i].multiply(multipliers2[i]) as Expression
                }
                val result = vector2.sum() as Fraction
                val polInicial = Polynomial()
                val names = arrayOf("a","b","c","d")
                // Each monomial takes its multiplier's numerator as the coefficient, which gives a
                // + b + c + d, while multipliers collects the text of the value for the name at
                // the same index; both arrays are then handed to formatWithNames.
                for(i in vector1.elements.indices){
                    polInicial.addTerm(Monomial((multipliers2[i] as Fraction).numerator ,names[i], 1))
                    multipliers[i] = vector1.elements[i].toString()
                }





                pregunta.setFormattedText(R.string.general_eval_change,polInicial.formatWithNames(names,multipliers))
                val values2  = LinkedHashSet<Fraction>()
                val range = 2*abs(result.numerator)
                // The bound is twice the result's numerator but never below 2, so a zero sum still
                // gets a nonzero limit; a sum of 10 gives 20.
                val lower  =  if(range>=2)range else 2
                values2.remove(result)
                while (values2.size<3){
                    val number = abs(RandomUtils.randomInteger(lower, 0))
                    values2.add(Fraction(number))
                    values2.remove(result)
                }

                val iterator =  values2.shuffled().iterator()
                ans.choices.forEach{
                    if(it.dirty)(it.relatedObject as BotonWeb).text = "\\(${result}\\)"
                    else {
                        do{
                            val value = iterator.next().toString()
                            (it.relatedObject as BotonWeb).text = "\\($value\\)"
                        }while (value == result.toString())

                    }
                }


            }
        }
    }
    companion object{
        @JvmField
        val variantZero= NaturalQuestion(0)
        @JvmField
        val variantOne=NaturalQuestion(1)
        @JvmField
        val variantTwo= NaturalQuestion(2)
        @JvmField
        val variantThree=NaturalQuestion(3)
        @JvmField
        val variantFour= NaturalQuestion(4)
    }
}
