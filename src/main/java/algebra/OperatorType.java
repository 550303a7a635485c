/*
 * Lists operator kinds: three arithmetic operators and invocation.
 */
package algebra;

public enum OperatorType {
    Plus,
    Times,
    Div,
    Invoke;

    OperatorType() {
    }

}
