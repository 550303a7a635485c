/*
 * Represents a named variable leaf, x by default. The name e is treated as Euler's constant in
 * substitution, rendering and evaluation, and equality and hashing use the name alone.
 */
package expression;

import algebra.DecimalNumber;
import algebra.Expression2;

import app.chart.WrappedText;

import util2.RandomUtils;

public final class Variable extends Expression2 {
    public final String name;

    /**
     * The weight is 1 for every variable, and the weights of the nodes above are built from it.
     */
    public final float scale;

    public Variable() {
        this("x");
    }

    public Variable(final String name) {
        super();
        this.name = name;
        this.scale = 1f;
    }

    @Override
    public float floatValue() {
        return this.scale;
    }

    @Override
    public Expression2 reciprocalPower() {
        // x becomes x^-1, with a new Variable of the same name as the base.
        return RandomUtils.power(
                new Variable(this.name),
                new NumberExpression(new DecimalNumber(-1), PLUS));
    }

    @Override
    public Expression2 combineWith(final Expression2 variable) {
        // Substitution keeps e and replaces every other variable by the argument, whatever its
        // name, so y with argument t becomes t.
        if (this.name.equals("e")) {
            return this.copy();
        }
        return variable;
    }

    @Override
    public Expression2 computeDerivative(final Variable variable) {
        // The result is 1 for the same name and 0 for any other, decided by equals.
        return this.equals(variable) ? this.one() : this.zero();
    }

    @Override
    public String toString() {
        return this.name;
    }

    @Override
    public WrappedText toLatex(final WrappedText separators) {
        if (this.name.equals("e")) {
            return new WrappedText("e");
        }
        // An empty separators value yields the name; any other separators object is returned in
        // place of the name.
        if (separators.equals(new WrappedText())) {
            return new WrappedText(this.name);
        }
        return separators;
    }

    @Override
    public Expression2 wrongDerivative(final Variable variable) {
        // The wrong derivative is the variable itself, x instead of 1.
        return this;
    }

    @Override
    public Expression2 blankCopy() {
        return new Variable(this.name);
    }

    @Override
    public boolean equals(final Object other) {
        if (other instanceof Variable) {
            final Variable otherVariable = (Variable) other;
            return this.name.equals(otherVariable.name);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = getClass().hashCode();
        result = 31 * result + this.name.hashCode();
        return result;
    }

    /** "e" is Euler's constant; each other name takes its own value in 0.3..2.6 at each point. */
    @Override
    public double valueAt(int point) { return name.equals("e") ? Math.E : 0.3 + (name.charAt(0) * 7 + point * 3) % 11 * 0.23; }
}
