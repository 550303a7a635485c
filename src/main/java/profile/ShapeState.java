/*
 * Holds the settings that a shape drawable draws from, as a Drawable.ConstantState that can be
 * copied or turned into new drawables. The copy constructor starts from the same defaults as the
 * shape constructor and then takes every field from the source, and newDrawable builds a
 * ShapeStateDrawable bound to this state.
 */
package profile;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import appearance.AppearanceProvider;

public class ShapeState extends Drawable.ConstantState {
   public float cornerRadius;
   public ShapeModel shape;
   public Rect insets;
   public ColorStateList fillColor = null;
   public ColorStateList strokeColor = null;
   public ColorStateList textColor = null;
   public ColorStateList rippleColor = null;
   public PorterDuff.Mode tintMode;
   public int alpha;
   public float scaleX;
   public float scaleY;
   public float shadowX;
   public float shadowY;
   public float shadowRadius;
   public int paddingLeft;
   public int paddingTop;
   public int paddingRight;
   public int paddingBottom;
   public AppearanceProvider shapeAppearance;
   public boolean clipEnabled;
   public Paint.Style style;

   /**
    * Defaults: SRC_IN tinting, alpha 255 on Android's 0 to 255 scale, scale 1 on both axes, no
    * shadow, padding or insets, FILL_AND_STROKE style and no appearance provider; the four colors
    * stay null and cornerRadius stays 0.
    */
   public ShapeState(ShapeModel shape) {
      PorterDuff.Mode defaultMode = PorterDuff.Mode.SRC_IN;
      this.tintMode = defaultMode;
      this.insets = null;
      this.scaleX = 1.0F;
      this.scaleY = 1.0F;
      this.alpha = 255;
      this.shadowX = 0.0F;
      this.shadowY = 0.0F;
      this.shadowRadius = 0.0F;
      this.paddingLeft = 0;
      this.paddingTop = 0;
      this.paddingRight = 0;
      this.paddingBottom = 0;
      this.clipEnabled = false;
      Paint.Style defaultStyle = Paint.Style.FILL_AND_STROKE;
      this.style = defaultStyle;
      this.shape = shape;
      this.shapeAppearance = null;
   }

   /**
    * Every field is copied by reference except insets, which gets a fresh Rect so later changes to
    * one state's insets leave the other alone; the shape, colors and appearance provider stay
    * shared between the two states. A null source insets leaves insets null.
    */
   public ShapeState(ShapeState source) {
      this.fillColor = null;
      this.strokeColor = null;
      this.textColor = null;
      this.rippleColor = null;
      PorterDuff.Mode defaultMode = PorterDuff.Mode.SRC_IN;
      this.tintMode = defaultMode;
      this.insets = null;
      this.scaleX = 1.0F;
      this.scaleY = 1.0F;
      this.alpha = 255;
      this.shadowX = 0.0F;
      this.shadowY = 0.0F;
      this.shadowRadius = 0.0F;
      this.paddingLeft = 0;
      this.paddingTop = 0;
      this.paddingRight = 0;
      this.paddingBottom = 0;
      this.clipEnabled = false;
      Paint.Style defaultStyle = Paint.Style.FILL_AND_STROKE;
      this.style = defaultStyle;
      this.shape = source.shape;
      this.shapeAppearance = source.shapeAppearance;
      this.cornerRadius = source.cornerRadius;
      this.fillColor = source.fillColor;
      this.strokeColor = source.strokeColor;
      this.tintMode = source.tintMode;
      this.rippleColor = source.rippleColor;
      this.alpha = source.alpha;
      this.scaleX = source.scaleX;
      this.paddingRight = source.paddingRight;
      this.paddingLeft = source.paddingLeft;
      this.clipEnabled = source.clipEnabled;
      this.scaleY = source.scaleY;
      this.shadowX = source.shadowX;
      this.shadowY = source.shadowY;
      this.shadowRadius = source.shadowRadius;
      this.paddingTop = source.paddingTop;
      this.paddingBottom = source.paddingBottom;
      this.textColor = source.textColor;
      this.style = source.style;
      Rect sourceInsets = source.insets;
      if (sourceInsets != null) {
         sourceInsets = new Rect(source.insets);
         this.insets = sourceInsets;
      }
   }

   /**
    * Returns 0, so no configuration changes are declared for this state.
    */
   @Override
   public final int getChangingConfigurations() {
      return 0;
   }

   @Override
   public Drawable newDrawable() {
      ShapeStateDrawable drawable = new ShapeStateDrawable(this);
      drawable.createdFromState = true;
      return drawable;
   }
}
