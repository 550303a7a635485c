package operations;

import algebra.Expression2;
import profile.ExpressionHelper;

/** Random combinations of expressions. */
public final class ExpressionOps {
    private ExpressionOps() {
    }

    /** A random composition, sum, product or quotient of x and y. */
    public static Expression2 combine(Expression2 x, Expression2 y) {
        return ExpressionHelper.randomCombination(x, y);
    }
}
