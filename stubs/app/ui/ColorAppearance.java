package app.ui;

import com.google.android.material.color.utilities.Cam16;
import com.google.android.material.color.utilities.ViewingConditions;

/** Stands for androidx.core.content.res.CamColor (CAM16): hands on to Material's public Cam16 in the default viewing conditions. */
public final class ColorAppearance {
    public final Cam16 cam;
    public final float hue;
    public final float chroma;
    public final float lightness;
    public final float ucsJ;
    public final float ucsA;
    public final float ucsB;

    private ColorAppearance(Cam16 cam) {
        this.cam = cam;
        this.hue = (float) cam.getHue();
        this.chroma = (float) cam.getChroma();
        this.lightness = (float) cam.getJ();
        this.ucsJ = (float) cam.getJstar();
        this.ucsA = (float) cam.getAstar();
        this.ucsB = (float) cam.getBstar();
    }

    public static ColorAppearance fromColor(int color) {
        return new ColorAppearance(Cam16.fromInt(color));
    }

    /** From J, chroma and hue, through the CAM16-UCS coordinates that Cam16 accepts publicly. */
    public static ColorAppearance fromJch(float j, float chroma, float hue) {
        double m = chroma * ViewingConditions.DEFAULT.getFlRoot();
        double mstar = Math.log1p(0.0228 * m) / 0.0228;
        double radians = Math.toRadians(hue);
        double jstar = 1.7 * j / (1.0 + 0.007 * j);
        return new ColorAppearance(Cam16.fromUcs(jstar, mstar * Math.cos(radians), mstar * Math.sin(radians)));
    }

    /** Only the default viewing conditions are used here, which Cam16.toInt() renders in. */
    public int toColor(ViewingEnvironment environment) {
        return cam.toInt();
    }
}
