/*
 * Lays out an intro panel inside the constructor. The header web view is pinned to the parent's
 * left, right and top, the content web view hangs below it, and a text view holding four line
 * breaks goes under the content. When both are given, a subtitle and a photo card are stacked
 * under the content. It also sets the panel's main and secondary button sizes and applies the set
 * to the layout; the one-argument constructor applies nothing.
 */
package app.exercise;

import ui.PanelState;

import androidx.constraintlayout.widget.ConstraintSet;

import app.chart.AutoSizeTextView;
import app.chart.ExtendedFloatingButtonView;
import app.chart.MathJaxView;
import app.chart.PhotoCard;
import app.chart.TouchableView;

public final class SubtitleConstraintSet extends LayoutHelper {
    public SubtitleConstraintSet(UiContext uiContext) {
        super(uiContext);
    }

    public SubtitleConstraintSet(PanelState panelState,
                                    AutoSizeTextView subtitle,
                                    PhotoCard imageCard) {
        super(((TouchableView) panelState.header).uiContext);
        MathJaxView mathJax = (TouchableView) panelState.content;
        TouchableView touchableView = (TouchableView) panelState.header;
        UiContext context = touchableView.uiContext;
        ConstraintSet constraintSet;

        ((ExtendedFloatingButtonView) panelState.mainButton).setSize(4.0f);
        ((ExtendedFloatingButtonView) panelState.secondaryButton).setSize(1.0f);
        constraintSet = this.constraintSet;
        // Sides 1, 2 and 3 are ConstraintSet LEFT, RIGHT and TOP, and target 0 is the parent, each
        // with no margin.
        constraintSet.connect(
                touchableView.webView.getId(),
                1,
                0,
                1,
                0);
        constraintSet = this.constraintSet;
        constraintSet.connect(
                touchableView.webView.getId(),
                2,
                0,
                2,
                0);
        constraintSet = this.constraintSet;
        constraintSet.connect(
                touchableView.webView.getId(),
                3,
                0,
                3,
                0);
        constraintSet = this.constraintSet;
        constraintSet.connect(
                mathJax.webView.getId(),
                1,
                0,
                1,
                0);
        constraintSet = this.constraintSet;
        constraintSet.connect(
                mathJax.webView.getId(),
                2,
                0,
                2,
                0);
        // The content's top (3) hangs from the header's bottom (4) with a gap of 20 times scaleY,
        // truncated, so scaleY 2 gives 40.
        this.constraintSet.connect(
                mathJax.webView.getId(),
                3,
                touchableView.webView.getId(),
                4,
                (int) (20 * scaleY));
        AutoSizeTextView newLine = new AutoSizeTextView(0f, 6, context);
        // The spacer text is four newlines; the view is created here and not kept in a field.
        newLine.textViewAlias.setText("\n\n\n\n");
        this.connectVertically(
                mathJax,
                newLine,
                0
        );

        // Subtitle and image are placed only as a pair; if either is null, neither is placed by
        // this set.
        if (imageCard != null && subtitle != null) {
            this.connectVertically(
                    mathJax,
                    subtitle,
                    (int) (20 * scaleY)
            );
            this.connectLeftToParent(
                    subtitle,
                    (int) (20 * scaleX)
            );
            this.connectVertically(
                    subtitle,
                    imageCard,
                    (int) (20 * scaleY)
            );
            this.anchorToParentEnds(imageCard);
        }
        ConstraintSet constraints = this.constraintSet;
        constraints.applyTo(this.layout);
    }
}
