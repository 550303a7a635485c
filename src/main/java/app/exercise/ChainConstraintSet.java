/*
 * Positions an image card and a list of chip buttons with one constraint set, built and applied to
 * the layout inside the constructor. The image is pinned to the parent's top and handed to
 * anchorToParentEnds, the chips are placed through createHorizontalChain under it, and each chip
 * is then stretched between the parent's start and end.
 */
package app.exercise;

import java.util.ArrayList;

import androidx.constraintlayout.widget.ConstraintSet;

import app.chart.ButtonView;
import app.chart.ImageCard;
import app.chart.MenuButtonList;

public final class ChainConstraintSet extends LayoutHelper {
    public final ArrayList chips;

    public ChainConstraintSet(ImageCard imageCard, MenuButtonList chips) {
        // The helper takes its UiContext from the first chip, so the chip list must not be empty.
        super(((ButtonView) chips.get(0)).uiContext);
        this.chips = chips;
        int imageId = imageCard.getViewId();
        int fromSide = 3;
        int toSide = 3;
        int count = chips.size();
        int[] chipIds = new int[count];
        for (int index = 0; index < count; ++index) {
            ButtonView chip = (ButtonView) this.chips.get(index);
            chipIds[index] = chip.button.getId();
        }
        ConstraintSet constraintSet = this.constraintSet;
        // Side 3 is ConstraintSet.TOP and target 0 the parent, so the image's top meets the
        // parent's top with no margin.
        constraintSet.connect(imageId, fromSide, 0, toSide, 0);

        anchorToParentEnds(imageCard);
        ConstraintSet chainSet = this.constraintSet;

        imageId = imageCard.getViewId();
        // Margins scale with the screen and are truncated to int: 30 and 50 times scaleY, so
        // scaleY 1.5 gives 45 and 75.
        LayoutHelper.createHorizontalChain(
                this,
                chainSet,
                imageId,
                chipIds,
                (int)(30 * scaleY),
                (int)(50 * scaleY));
        count = chipIds.length;
        for (int index = 0; index < count; ++index) {
            int chipId = chipIds[index];
            // Sides 6 and 7 are START and END, so each chip spans the parent's width, and default
            // width mode 0 is the spread mode.
            chainSet.connect(chipId, 6, 0, 6);
            chainSet.connect(chipId, 7, 0, 7);
            chainSet.constrainDefaultWidth(chipId, 0);
        }
        ConstraintSet constraints = this.constraintSet;
        constraints.applyTo(this.layout);
    }
}
