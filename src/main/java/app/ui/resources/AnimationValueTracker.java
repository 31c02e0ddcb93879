/*
 * Collects float samples per name while enabled, keeping one running-mean object per name, and
 * passes every sample recorded under "__container" to all registered listeners. It starts
 * disabled, so recordValue does nothing until setEnabled(true) is called from this package.
 * Listeners are held in an ArraySet, so adding the same listener twice keeps a single entry.
 */
package app.ui.resources;

import androidx.core.util.Pair;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class AnimationValueTracker {
   /**
    * Orders pairs by their float value, largest first; equal values give 0. NaN compares as 0 with
    * everything, because both comparisons are false. A null second throws when unboxed.
    */
   private final Comparator<Pair<String, Float>> descendingValueComparator = new Comparator<Pair<String, Float>>() {
      @Override
      public int compare(Pair<String, Float> left, Pair<String, Float> right) {
         float leftValue = left.second.floatValue();
         float rightValue = right.second.floatValue();
         if (rightValue > leftValue) {
            return 1;
         } else {
            return leftValue > rightValue ? -1 : 0;
         }
      }
   };
   private final Set<Listener> listeners;
   private boolean enabled;
   private final Map<String, com.airbnb.lottie.utils.MeanCalculator> values;

   public AnimationValueTracker() {
      this.enabled = false;
      this.listeners = new androidx.collection.ArraySet();
      this.values = new HashMap();
   }

   public void recordValue(String name, float value) {
      if (this.enabled) {
         // The first sample for a name creates its mean object, and later samples reuse it.
         // Nothing in this class removes entries.
         com.airbnb.lottie.utils.MeanCalculator tracked = this.values.get(name);
         if (tracked == null) {
            tracked = new com.airbnb.lottie.utils.MeanCalculator();
            this.values.put(name, tracked);
         }

         tracked.add(value);
         // Listeners hear only "__container" samples, and only after the sample has been added to
         // its mean. Other names update their mean silently.
         if (name.equals("__container")) {
            Iterator<Listener> iterator = this.listeners.iterator();

            while(iterator.hasNext()) {
               iterator.next().onValueChanged(value);
            }
         }

      }
   }

   void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public interface Listener {
      void onValueChanged(float value);
   }
}
