/*
 * Checks that WrappedText starts a new LaTeX line, joined by \\, once a line would pass 200
 * characters, and that appending returns a new object and leaves the receiver's lines unchanged.
 */
package app.chart;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class WrappedTextTest {

    @Test
    public void latexLinesBreakPastTwoHundredCharactersAndJoinWithDoubleBackslash() {
        String half = "a".repeat(150);
        WrappedText text = new WrappedText(half).appendText("b".repeat(50));
        assertEquals(1, text.lines.size());
        WrappedText wrapped = text.appendText("c");
        // 150 + 50 characters exactly fill one line, so the single extra c starts a second line.
        assertEquals(half + "b".repeat(50) + "\\\\c", wrapped.toString());
        assertEquals(1, text.lines.size());
        WrappedText joined = new WrappedText("x").append(new WrappedText("y".repeat(200)));
        assertEquals("x\\\\" + "y".repeat(200), joined.toString());
    }
}
