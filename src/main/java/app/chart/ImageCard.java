/*
 * Shows a drawable resource in an ImageView that the constructor creates and attaches before
 * loading the image; imageView and image are the same view.
 */
package app.chart;

import android.view.View;
import android.widget.ImageView;

import app.exercise.UiContext;

public class ImageCard extends BaseCard {

    public final ImageView imageView;
    public final ImageView image;

    public ImageCard(UiContext contextoUI, int idImg) {
        super(contextoUI);

        this.imageView = new ImageView(contextoUI.context);
        this.image = this.imageView;

        attachView();

        // Id 0 leaves the view empty.
        if(idImg != 0) {
            image.setImageResource(idImg);
            image.setAdjustViewBounds(true);
        }
    }

    @Override
    public final View getView() {
        return imageView;
    }

}
