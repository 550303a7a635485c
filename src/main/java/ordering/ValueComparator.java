/*
 * Sorts expressions by their own compareTo order, or by its reverse, depending on the direction
 * fixed at construction.
 */
package ordering;

import algebra.Expression;
import java.util.Comparator;

/** Orders expressions by value: ascending for 1, descending otherwise. */
public final class ValueComparator implements Comparator<Expression> {
    private final int direction;

    public ValueComparator(int direction) {
        this.direction = direction;
    }

    @Override
    public int compare(Expression a, Expression b) {
        int c = a.compareTo(b);
        // Only a direction of exactly 1 keeps the sign; any other value, such as 0 or -1, negates
        // it.
        return direction == 1 ? c : -c;
    }
}
