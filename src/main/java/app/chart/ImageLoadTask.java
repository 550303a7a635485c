/*
 * Downloads the bitmap at the first URL on a background thread, then on the main thread sets it as
 * the card's background and resizes the card to the bitmap's proportions.
 */
package app.chart;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.util.Log;

import java.io.InputStream;
import java.net.URL;

public final class ImageLoadTask extends AsyncTask<String, Void, Bitmap> {

    public final BaseCard card;

    public ImageLoadTask(PhotoCard card) {
        super();
        this.card = card;
    }

    @Override
    public final Bitmap doInBackground(String... urls) {

        // Only the first URL is used; an empty array throws here, outside the try.
        String urlDisplay = urls[0];
        Bitmap image = null;

        try (InputStream in = new URL(urlDisplay).openStream()) {

            image = BitmapFactory.decodeStream(in);

        } catch (Exception e) {

            // Any failure opening or decoding is logged and leaves the result null.
            Log.e("Error Message", String.valueOf(e.getMessage()));

            e.printStackTrace();

        }

        return image;
    }

    @Override
    public final void onPostExecute(Bitmap result) {
        // Set the bitmap into ImageView
        card.getView().setBackground(new BitmapDrawable(result));
        // e.g. a bitmap 400 wide and 300 tall, with a smaller side of 1000, gives 900 by 675.
        if (result != null) {
            int height = result.getHeight();
            int width = result.getWidth();
            card.setAspectRatioSize(.9f, (float) height / width);
        }
    }

}
