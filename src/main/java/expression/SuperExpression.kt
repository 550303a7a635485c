package expression

import algebra.Expression2
import util2.RandomUtils

/** Random sums: `SuperExpression[x, y]` is a function of x plus a function of y. */
object SuperExpression {
    operator fun get(x: Expression2, y: Expression2): Expression2 = RandomUtils.pair(x, y)
}
