package expression;

import algebra.BinaryNode;
import algebra.Expression2;

/** A node that a product prints in parentheses: the sum. */
public abstract class FunctionNode extends BinaryNode {
    protected FunctionNode(Expression2 left, Expression2 right) {
        super(left, right);
    }
}
