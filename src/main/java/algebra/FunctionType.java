/*
 * Names the kinds of function node, one constant each.
 */
package algebra;

public enum FunctionType {
    Times,
    Div,
    Plus,
    F,
    ExponencialPotencia,
    Ln,
    ARITHMETIC;

    FunctionType() {
    }

}
