package algebra;

/** An Expression with a LaTeX form (evaluate); Monomial2's and MonomialSum's name for it. */
public interface Scalar extends Expression {
}
