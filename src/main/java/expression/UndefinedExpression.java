/*
 * Stands for a result with no defined value. Every derivative and combination of it is another
 * UndefinedExpression, and it renders as \text{indefinido}.
 */
package expression;

import algebra.Expression2;

import app.chart.WrappedText;

public final class UndefinedExpression extends Expression2 {
   @Override
   public float floatValue() {
      return 9999.0F;
   }

   /**
    * Order -1 makes FractionExpression's arithmetic take its fallback paths instead of the cache.
    */
   @Override
   public int getOrder() {
      return -1;
   }

   @Override
   public Expression2 blankCopy() {
      return new UndefinedExpression();
   }

   @Override
   public Expression2 computeDerivative(Variable var) {
      return new UndefinedExpression();
   }

   @Override
   public Expression2 wrongDerivative(Variable var) {
      return new UndefinedExpression();
   }

   @Override
   public boolean equals(Object other) {
      // Never equal, even to itself.
      return false;
   }

   @Override
   public int hashCode() {
      return UndefinedExpression.class.hashCode();
   }

   @Override
   public WrappedText toLatex(WrappedText wrappedText) {
      return new WrappedText("\\text{indefinido}");
   }

   @Override
   public Expression2 getForCombination(Expression2 other) {
      return new UndefinedExpression();
   }

   /**
    * Ignored, so the order stays -1.
    */
   @Override
   public void setOrder(int order) {
   }
}
