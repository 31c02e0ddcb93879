/*
 * Holds shared objects as implicitly public static final interface fields: boxed integers and
 * floats, five PointF instances, a ScaleXY, a ColorFilter, an empty Integer array, the default
 * Typeface and a 1x1 ALPHA_8 bitmap. Only the references are final. The PointF, ScaleXY and bitmap
 * objects can still be changed, and any change is seen by every user.
 */
package app.ui.resources;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.Typeface;

import com.airbnb.lottie.value.ScaleXY;

public interface SharedConstants {
   Integer ONE = 1;
   Integer TWO = 2;
   Integer THREE = 3;
   Integer FOUR = 4;
   Integer FIVE = 5;
   PointF FIRST_POINT = new PointF();
   PointF SECOND_POINT = new PointF();
   Float FLOAT_15 = 15.0F;
   Float FLOAT_16 = 16.0F;
   Float FLOAT_17 = 17.0F;
   PointF THIRD_POINT = new PointF();
   PointF FOURTH_POINT = new PointF();
   Float ZERO_FLOAT = 0.0F;
   PointF FIFTH_POINT = new PointF();
   ScaleXY DATA_HOLDER = new ScaleXY();
   Float ONE_FLOAT = 1.0F;
   /**
    * DEFAULT_FLOAT and DEFAULT_FLOAT_COPY hold the same boxed object as ZERO_FLOAT, so == is true
    * among the three. FLOAT_15_COPY to FLOAT_17_COPY below do the same with their originals.
    */
   Float DEFAULT_FLOAT = ZERO_FLOAT;
   Float DEFAULT_FLOAT_COPY = DEFAULT_FLOAT;
   Float FLOAT_2 = 2.0F;
   Float FLOAT_3 = 3.0F;
   Float FLOAT_4 = 4.0F;
   Float FLOAT_5 = 5.0F;
   Float FLOAT_6 = 6.0F;
   Float FLOAT_7 = 7.0F;
   Float FLOAT_8 = 8.0F;
   Float FLOAT_9 = 9.0F;
   Float FLOAT_10 = 10.0F;
   Float FLOAT_11 = 11.0F;
   Float FLOAT_12 = 12.0F;
   Float FLOAT_12_1 = 12.1F;
   Float FLOAT_13 = 13.0F;
   Float FLOAT_14 = 14.0F;
   Float FLOAT_15_COPY = FLOAT_15;
   Float FLOAT_16_COPY = FLOAT_16;
   Float FLOAT_17_COPY = FLOAT_17;
   Float FLOAT_18 = 18.0F;
   ColorFilter COLOR_FILTER = new ColorFilter();
   Integer[] INTEGER_ARRAY = new Integer[0];
   Typeface DEFAULT_TYPEFACE = Typeface.DEFAULT;
   /**
    * None of these fields is a constant variable, so reading any of them initialises the interface
    * and runs every initializer, including this bitmap allocation.
    */
   Bitmap BITMAP_1X1 = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
   /**
    * Set during initialisation by the static method below, which returns a fixed string literal.
    */
   CharSequence DYNAMIC_TEXT = createDynamicText();

   static CharSequence createDynamicText() {
      return "dynamic_text";
   }
}
