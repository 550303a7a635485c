package algebra;

/** An Expression with a LaTeX form (toTex); Monomial's name for it. */
public interface Algebraic extends Expression {
}
