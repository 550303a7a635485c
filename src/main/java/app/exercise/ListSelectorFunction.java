/*
 * Three one-argument functions, picked by kind and shared as constants: the last three items of a
 * list, the fourth item from the end, or ignoring a Long and returning Unit.
 */
package app.exercise;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListSelectorFunction extends Lambda implements Function1 {
    public static final Function1<List<String>, String> GET_FOURTH_FROM_END = new ListSelectorFunction(1);
    public static final Function1<Long, Unit> IGNORE_LONG = new ListSelectorFunction(2);
    public static final Function1<List<String>, List<String>> TAKE_LAST_THREE = new ListSelectorFunction(0);
    public final int kind;

    public ListSelectorFunction(int id) {
        super(1);
        this.kind = id;
    }

    @Override
    public final Object invoke(Object dato) {
        switch(this.kind) {
            case 0:
                List datos = (List) dato;
                Intrinsics.checkNotNullParameter(datos, "dato");
                // Needs at least three items: for a, b, c, d, e it returns c, d, e as a subList
                // view backed by the list, and fewer items throw IndexOutOfBoundsException.
                return datos.subList(datos.size() - 3, datos.size());
            case 1:
                List datolist = (List) dato;
                Intrinsics.checkNotNullParameter(datolist, "dato");
                // Needs at least four items: for five items a to e, index 5 minus 4 is 1, so it
                // returns b.
                return (String) datolist.get(datolist.size() - 4);
            default:
                ((Number) dato).longValue();
        }

        return Unit.INSTANCE;
    }
}
