/*
 * An ImageCard with no behaviour of its own; ImageLoadTask accepts only this type.
 */
package app.chart;

import app.exercise.UiContext;

public final class PhotoCard extends ImageCard {

    public PhotoCard(UiContext contextoUI, int idFoto) {
        super(contextoUI, idFoto);
    }
}
