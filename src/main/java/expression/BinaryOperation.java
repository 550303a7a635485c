/*
 * Models the product of two expressions: valueAt and substitute multiply the operands, equals and
 * hashCode ignore their order, and toTex prints the product as LaTeX. add, multiply and divide
 * first short-circuit on zero or one. Then, when both sides have non-negative order, they look up
 * a cached result in RandomUtils or build candidate forms from the operands' previous() values,
 * keep what chained simpler calls return, and store it. Negative orders go to fallback helpers.
 * The two wrong partial methods return a randomly chosen alternative expression.
 */
package expression;

import algebra.BinaryNode;
import algebra.DecimalNumber;
import algebra.Expression2;
import algebra.FunctionType;
import algebra.OperatorType;
import app.resources.FallbackOperations;
import kotlin.text.StringsKt;
import util2.RandomUtils;
import app.chart.WrappedText;

import java.util.Iterator;
import java.util.Objects;

public final class BinaryOperation
  extends BinaryNode
{
  public static final int ZERO;
  
  public BinaryOperation(Expression2 left, Expression2 right)
  {
    super(left, right);
  }
  
  /**
   * Untyped entry point; an argument that is not an Expression2 throws ClassCastException.
   */
  @Override
  public final Object addAny(Object other)
  {
    return add((Expression2)other);
  }
  
  @Override
  public final Expression2 add(Expression2 k)
  {
    // Adding zero returns this node itself, not a copy.
    if (k.isZero()) {
      return this;
    }
    Expression2 selfCopy = copy();
    Expression2 otherCopy = k.copy();
    // Caching and rewriting apply only when both orders are non-negative; otherwise
    // RandomUtils.addFallback receives the original operands.
    if ((getOrder() >= 0) && (k.getOrder() >= 0))
    {
      FunctionType function = FunctionType.Times;
      OperatorType operator = OperatorType.Plus;
      // A cache hit returns the stored result without building any candidate.
      Expression2 cached = RandomUtils.lookup(function, operator, this, k);
      if (cached != null) {
        return cached;
      }
      Expression2 sum = super.add(k);
      Expression2 left = this.left;
      Expression2 leftPrevious = left.previous();
      Expression2 right = this.right;
      // The result is the simplest of three forms: super.add(k), left'·(right' + k'/left') and
      // right'·(left' + k'/right'), where x' is x.previous().
      Expression2 result = sum.simpler(leftPrevious.multiply(right.previous().add(k.previous().divide(left.previous())))).simpler(right.previous().multiply(left.previous().add(k.previous().divide(right.previous()))));
      if (selfCopy.getOrder() == getOrder())
      {
        // results are not used
        otherCopy.getOrder();
        k.getOrder();
      }
      // Stored under the same Times/Plus key with this and k that the lookup above used.
      RandomUtils.store(function, operator, this, k, result);
      return result;
    }
    return RandomUtils.addFallback(this, k);
  }
  
  @Override
  public final Expression2 wrongRightPartial()
  {
    int i = RandomUtils.randomInt(1, 3, 0);
    Expression2 left = this.left;
    // Outcomes by the random value: 1 gives left negated, 2 a copy of the whole product, anything
    // else left's derivative.
    if (i != 1)
    {
      if (i != 2) {
        return left.differentiate();
      }
      return copy();
    }
    return left.negate();
  }
  
  @Override
  public final Expression2 wrongLeftPartial()
  {
    int i = RandomUtils.randomInt(1, 3, 0);
    Expression2 right = this.right;
    // Same scheme as wrongRightPartial, built from the right operand: 1 negates it, 2 copies the
    // product, other values differentiate it.
    if (i != 1)
    {
      if (i != 2) {
        return right.differentiate();
      }
      return copy();
    }
    return right.negate();
  }
  
  /**
   * As with addAny, the cast fails for a non-Expression2.
   */
  @Override
  public final Object divideAny(Object other)
  {
    return divide((Expression2)other);
  }
  
  @Override
  public final Expression2 divide(Expression2 k)
  {
    // Dividing by one returns this node itself.
    if (k.isOne()) {
      return this;
    }
    // With a negative order on either side, the cache and rewrite are skipped and
    // FractionExpression.DIVIDER handles the division.
    if ((getOrder() >= 0) && (k.getOrder() >= 0))
    {
      FunctionType function = FunctionType.Times;
      OperatorType operator = OperatorType.Div;
      Expression2 cached = RandomUtils.lookup(function, operator, this, k);
      if (cached != null) {
        return cached;
      }
      Expression2 quotient = super.divide(k.previous());
      Expression2 left = this.left;
      Expression2 leftQuotient = left.previous().divide(k.previous());
      Expression2 right = this.right;
      // The result is the simplest of three forms: (left·right)/k', (left'/k')·right' and
      // left'·(right'/k').
      Expression2 result = quotient.simpler(leftQuotient.multiply(right.previous())).simpler(left.previous().multiply(right.previous().divide(k.previous())));
      // Cached under the Times/Div key, apart from add's and multiply's entries.
      RandomUtils.store(function, operator, this, k, result);
      return result;
    }
    return FractionExpression.DIVIDER.divide(this, k, false);
  }
  
  /**
   * Returns the stored left operand itself, shared rather than copied.
   */
  @Override
  public final Expression2 rightPartial()
  {
    return left;
  }
  
  /**
   * Returns the stored right operand itself, shared rather than copied.
   */
  @Override
  public final Expression2 leftPartial()
  {
    return right;
  }
  
  @Override
  public final float precedence()
  {
    Expression2 left = this.left;
    // A left equal to -1 takes its value from right alone: right's precedence plus 2 for a
    // FunctionNode right, plus 1 otherwise.
    if ((Objects.equals(left, one().negate())) && ((right instanceof FunctionNode))) {
      return right.precedence() + 2.0F;
    }
    if (Objects.equals(left, one().negate())) {
      return right.precedence() + 1.0F;
    }
    // Worked case: a NumberExpression left with precedence p times a non-function right with
    // precedence q gives p+q+1. A FunctionNode left would make it p+q+2, any other left p+q, and a
    // FunctionNode right adds 1 more.
    float f = left.precedence() + right.precedence() + 1.0F;
    if ((left instanceof FunctionNode)) {
      f += 1.0F;
    } else if (!(left instanceof NumberExpression)) {
      f -= 1.0F;
    }
    if ((right instanceof FunctionNode)) {
      f += 1.0F;
    }
    return f;
  }
  
  @Override
  public final Object multiplyAny(Object other)
  {
    return multiply((Expression2)other);
  }
  
  @Override
  public final Expression2 multiply(Expression2 k)
  {
    // These two checks run before the order test, so zero and one short-circuit even at negative
    // order; zero returns a fresh zero(), one returns this.
    if (k.isZero()) {
      return zero();
    }
    if (k.isOne()) {
      return this;
    }
    if ((getOrder() >= 0) && (k.getOrder() >= 0))
    {
      FunctionType function = FunctionType.Times;
      OperatorType operator = OperatorType.Times;
      Expression2 cached = RandomUtils.lookup(function, operator, this, k);
      if (cached != null) {
        return cached;
      }
      Expression2 product = super.multiply(k.previous());
      Expression2 left = this.left;
      Expression2 leftProduct = left.previous().multiply(k.previous());
      Expression2 right = this.right;
      // Candidates are (left·right)·k' through super, (left'·k')·right' and left'·(k'·right'),
      // where x' is x.previous(). They are fed through simpler from left to right, and the result
      // is cached under Times/Times.
      Expression2 result = product.simpler(leftProduct.multiply(right.previous())).simpler(left.previous().multiply(k.previous().multiply(right.previous())));
      RandomUtils.store(function, operator, this, k, result);
      return result;
    }
    // Reached only when either order is negative.
    return FallbackOperations.multiply(this, k);
  }
  
  @Override
  public final Expression2 reciprocalByFactors()
  {
    // The product of the factors' reciprocals, so multiply's zero, one and cache shortcuts see
    // them.
    return left.reciprocalByFactors().multiply(right.reciprocalByFactors());
  }
  
  @Override
  public final Expression2 substitute(Expression2 value)
  {
    // Each factor is substituted separately and then multiplied, so multiply's zero and one
    // shortcuts can collapse the result.
    return left.substitute(value).multiply(right.substitute(value));
  }
  
  @Override
  public final WrappedText toTex(WrappedText text)
  {
    try
    {
      Expression2 left = this.left;
      WrappedText result;
      // A zero left prints only its own TeX and a one left prints only right's, dropping the other
      // factor.
      if (left.isZero()) {
        result = left.toTex(text);
      } else {
        boolean leftIsOne = left.isOne();
        Expression2 right = this.right;
        if (leftIsOne) {
          result = right.toTex(text);
        } else {
          boolean rightIsFunction = right instanceof FunctionNode;
          // A function right with a non-function left is wrapped in \left( \right): a
          // NumberExpression left of -1 gives a leading minus, any other left is joined by \cdot.
          if (rightIsFunction && !(left instanceof FunctionNode)) {
            if (left instanceof NumberExpression) {
              DecimalNumber value = ((NumberExpression) left).value;
              if (Double.isInfinite(1.0) || Double.isNaN(1.0)) {
                throw new Exception("Numero no finito");
              }
              if (value.equals(new DecimalNumber(-1.0))) {
                return new WrappedText("-").appendText("\\left(").append(((FunctionNode) right).toTex(text)).appendText("\\right)");
              }
            }
            result = left.toTex(text).append(new WrappedText("\\cdot\\left(").append(((FunctionNode) right).toTex(text)).appendText("\\right)"));
          } else if (left instanceof NumberExpression) {
            DecimalNumber value = ((NumberExpression) left).value;
            if (Double.isInfinite(1.0) || Double.isNaN(1.0)) {
              throw new Exception("Numero no finito");
            }
            if (value.equals(new DecimalNumber(-1.0))) {
              // total length of the text built so far
              Iterator iterator = text.lines.iterator();
              int length = 0;
              while (iterator.hasNext()) {
                length += ((String) iterator.next()).length();
              }
              // With -1 as left, right is parenthesised only if the incoming text already holds
              // more than one character. For right x, empty text gives -x below, and longer text
              // gives -\left(x\right).
              if (length > 1) {
                return new WrappedText("-\\left(").append(right.toTex(text)).appendText("\\right)");
              }
            }
            if (Double.isInfinite(1.0) || Double.isNaN(1.0)) {
              throw new Exception("Numero no finito");
            }
            if (value.equals(new DecimalNumber(-1.0))) {
              result = new WrappedText("-").append(right.toTex(text));
            } else {
              WrappedText leftTex = left.toTex(text);
              String rightTex = right.toTex(text).toString();
              // When right's TeX starts with a digit a separator is added: \cdot if left's TeX
              // ends in a digit, so 2 and 3 print as 2\cdot 3, and \; otherwise.
              if (StringsKt.toIntOrNull(String.valueOf(rightTex.charAt(0))) != null) {
                if (StringsKt.toIntOrNull(String.valueOf(StringsKt.last(leftTex.toString()))) != null) {
                  rightTex = "\\cdot ".concat(rightTex);
                } else {
                  rightTex = "\\; ".concat(rightTex);
                }
              }
              result = leftTex.appendText(rightTex);
            }
          } else {
            boolean leftIsFunction = left instanceof FunctionNode;
            // Two function factors are each parenthesised and set side by side.
            if (leftIsFunction && rightIsFunction) {
              result = new WrappedText("\\left(").append(left.toTex(text)).appendText("\\right)")
                      .append(new WrappedText("\\left(").append(((FunctionNode) right).toTex(text)).appendText("\\right)"));
            } else if (leftIsFunction) {
              result = right.toTex(text).append(new WrappedText("\\cdot\\left(").append(left.toTex(text)).appendText("\\right)"));
            } else {
              // Neither factor is a function and left is not a number; the same digit-separator
              // rule applies.
              WrappedText leftTex = left.toTex(text);
              String rightTex = right.toTex(text).toString();
              if (StringsKt.toIntOrNull(String.valueOf(rightTex.charAt(0))) != null) {
                if (StringsKt.toIntOrNull(String.valueOf(StringsKt.last(leftTex.toString()))) != null) {
                  rightTex = "\\cdot ".concat(rightTex);
                } else {
                  rightTex = "\\; ".concat(rightTex);
                }
              }
              result = leftTex.appendText(rightTex);
            }
          }
        }
      }
      return result;
    }
    catch (Throwable thrown)
    {
      // sneakyThrow throws by itself and never returns; the outer throw only lets the method
      // compile, so any exception, including the checked ones thrown above, leaves unchanged.
      throw sneakyThrow(thrown);
    }
  }
  
  @Override
  public final boolean equals(Object other)
  {
    // Only another BinaryOperation can be equal; operands are compared with Objects.equals.
    boolean isProduct = other instanceof BinaryOperation;
    boolean result = false;
    if (isProduct) {
      BinaryOperation node = (BinaryOperation) other;
      Expression2 otherLeft = node.left;
      Expression2 left = this.left;
      boolean sameLeft = Objects.equals(left, otherLeft);
      Expression2 right = this.right;
      // a product is equal to the same operands in either order
      if (sameLeft && Objects.equals(right, node.right) || Objects.equals(left, node.right) && Objects.equals(right, node.left)) {
        result = true;
      }
    }
    return result;
  }
  
  @Override
  public final Expression2 deepCopy()
  {
    // Each operand is copied with copy() into a new node.
    return new BinaryOperation(left.copy(), right.copy());
  }
  
  @Override
  public final int hashCode()
  {
    // Symmetric in the operands, as equals is: a·b and b·a hash alike.
    return BinaryOperation.class.hashCode() * 31 + left.hashCode() + right.hashCode();
  }

  /** A random product of a function of x and a function of y. */
  public static Expression2 create(Expression2 x, Expression2 y)
  {
    return FallbackOperations.product(x, y);
  }

  static {
    ZERO = 0;
  }
  
  // rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }

  /**
   * Both factors are evaluated at the same point, with no shortcut for a zero factor.
   */
  @Override
  public double valueAt(int point) { return left.valueAt(point) * right.valueAt(point); }
}
