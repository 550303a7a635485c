/*
 * Holds text as a list of lines that is never empty. Each append either joins the new text to the
 * last line or starts new lines when the joined line would pass maxWidth characters. Appends
 * return a new copy and leave the original untouched, and toString joins the lines with two
 * backslash characters.
 */
package app.chart;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WrappedText {

    public final WrappedText copy() {

        final WrappedText other = new WrappedText();

        // The new instance starts with one empty line, so index 0 is overwritten and only the
        // remaining lines are added.
        other.lines.set(0, lines.get(0));

        for (int i = 1, n = lines.size(); i < n; i++) other.lines.add(lines.get(i));

        return other;
    }

    public final WrappedText append(final WrappedText s) {

        final WrappedText other = copy();
        final int lenLastLine = CollectionsKt.last(lines).length();
        final int firstLineAdd = s.lines.get(0).length();
        final int sizeNewFirstLine = lenLastLine + firstLineAdd;

        // A join happens only when the combined length is at most 200; e.g. a last line of 150 and
        // an added first line of 50 join into 200, while 51 would start a new line.
        if (sizeNewFirstLine > maxWidth) other.lines.addAll(s.lines);
        else {
            final int indexUltimaLinea = other.lines.size() - 1;
            other.lines.set(indexUltimaLinea, other.lines.get(indexUltimaLinea) + s.lines.get(0));
            other.lines.addAll(s.lines.subList(1, s.lines.size()));
        }

        return other;
    }

    public final WrappedText appendText(final String s) {

        final WrappedText other = copy();
        final int lenLastLine = CollectionsKt.last(lines).length();
        final int firstLineAdd = s.length();
        final int sizeNewFirstLine = lenLastLine + firstLineAdd;

        if (sizeNewFirstLine > maxWidth) other.lines.add(s);
        else {
            final int indexUltimaLinea = other.lines.size() - 1;
            other.lines.set(indexUltimaLinea, other.lines.get(indexUltimaLinea) + s);
        }

        return other;
    }

    public final ArrayList<String> lines;

    public final int maxWidth;

    public WrappedText(String s) {

        maxWidth = 200;

        this.lines = CollectionsKt.arrayListOf(new String[]{""});

        lines.set(0, s);
    }

    public WrappedText() {
        this("");
    }

    @Override
    public final String toString() {

        String out = lines.get(0);

        // e.g. lines a and b give a\\b; a single line is returned unchanged.
        for (int i = 1, n = lines.size(); i < n; i++) out = out + "\\\\" + lines.get(i);

        return out;

    }

    @Override
    public final boolean equals(final Object e) {
        return e instanceof WrappedText && Intrinsics.areEqual(lines, ((WrappedText) e).lines);
    }
}
