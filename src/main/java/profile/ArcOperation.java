/*
 * Draws a cut corner as a CornerTreatment: apply starts the path, then adds one straight line.
 */
package profile;

import com.google.android.material.shape.CornerTreatment;

public final class ArcOperation extends CornerTreatment {
   /** A cut corner's path, the way CornerTreatment.getCornerPath draws one; nothing calls it. */
   public final void apply(PathBuilder shapePath, float angle, float interpolation) {
      shapePath.start(interpolation * angle, 180.0F, 90.0F);
      double sin = Math.sin(Math.toRadians(90.0F));
      double interpolationValue = interpolation;
      double angleValue = angle;
      // sin(90°) is 1 and sin(0°) is 0, so interpolation 0.5 and angle 8 end the line at (4, 0).
      shapePath.lineTo((float)(sin * interpolationValue * angleValue), (float)(Math.sin(Math.toRadians(0.0F)) * interpolationValue * angleValue));
   }
}
