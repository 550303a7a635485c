package app;

import algebra.Factor;
import app.chart.MathJaxTextView;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;

/**
 * Small text helpers of the generators and the algebra.
 */
public class ButtonUtils {

    /** The expressions written since the last RandomUtils.initialize() (one question's). */
    public static final List<algebra.Expression2> written = new ArrayList<>();

    /**
     * The LaTeX text of an expression. One equal to an expression written before (a·b and b·a,
     * x+z and z+x), or of the same value at the sample points (x e^s ln^{-2}(y) ln(y) and
     * x e^s / ln(y)), gets that one's text, so a wrong answer that is the right one in another
     * form reads as it and is dropped with it.
     */
    public static String toLatex(algebra.Expression2 expression) {
        for (algebra.Expression2 seen : written) if (seen.equals(expression) || seen.sameValue(expression)) return seen.toString();
        written.add(expression);
        return expression.toString();
    }

    /** ViewCompat's unhandled-key listener call, merged under this name (compat.view.PendingViewRegistry); no such listener exists here. */
    public static void process(Object listener) {
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String prefix(String p, String s) {
        return p + s;
    }

    public static String append(String a, String b) {
        return a + b;
    }

    public static String enclose(String a, String b, String c) {
        return a + b + c;
    }

    public static String wrapMath(String a, String b, String c) {
        return a + b + c;
    }

    /** "x" with the offset "+2" gives "x+2"; an offset "0" is left out. */
    public static String joinOffset(String a, String b) {
        return "0".equals(b) ? a : a + b;
    }

    public static String prefixNumber(String p, int n) {
        return p + n;
    }

    public static String appendSuffix(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    /** Puts pre + s + post on the view. */
    public static void setDelimitedText(String pre, String s, String post, MathJaxTextView view) {
        view.setText(pre + s + post);
    }

    public static void setWrappedText(String pre, String s, String post, MathJaxTextView view) {
        setDelimitedText(pre, s, post, view);
    }

    public static void setButtonText(String pre, String s, String post, MathJaxTextView view) {
        setDelimitedText(pre, s, post, view);
    }

    public static void setLatexText(String pre, String s, String post, MathJaxTextView view) {
        setDelimitedText(pre, s, post, view);
    }

    /** An iterator over the items in random order. */
    public static <T> Iterator<T> shuffledIterator(Collection<? extends T> items) {
        List<T> list = new ArrayList<>(items);
        Collections.shuffle(list);
        return list.iterator();
    }

    public static <T> Iterator<T> iteratorOf(Collection<? extends T> items) {
        return shuffledIterator(items);
    }

    /** Adds symbol^exponent to the factors. */
    public static void addFactor(String symbol, int exponent, SortedSet<Factor> factors) {
        factors.add(new Factor(symbol, exponent));
    }
}
