package profile;

import com.google.android.material.shape.ShapePath;

/** Stands for com.google.android.material.shape.ShapePath: start() is reset(0, y, startAngle, sweepAngle). */
public class PathBuilder extends ShapePath {
    public void start(float y, float startAngle, float sweepAngle) {
        reset(0.0f, y, startAngle, sweepAngle);
    }
}
