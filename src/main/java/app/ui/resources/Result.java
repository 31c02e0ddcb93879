/*
 * Wraps either a value or a Throwable; each constructor sets one field and leaves the other null.
 */
package app.ui.resources;

import java.util.Arrays;

public final class Result<V> {
   private final V value;
   private final Throwable error;

   public Result(V value) {
      this.value = value;
      this.error = null;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof Result)) {
         return false;
      } else {
         Result r = (Result)o;
         // Two results are equal when the values are equal, or when both errors have equal
         // toString text (class name plus message), even if they are different exception objects.
         if (this.getValue() != null && this.getValue().equals(r.getValue())) {
            return true;
         } else {
            return this.getError() != null && r.getError() != null && this.getError().toString().equals(r.getError().toString());
         }
      }
   }

   public Result(Throwable error) {
      this.error = error;
      this.value = null;
   }

   public Throwable getError() {
      return this.error;
   }

   public V getValue() {
      return this.value;
   }

   @Override
   public int hashCode() {
      // Hashes the error by its toString text, matching the text comparison in equals.
      return Arrays.hashCode(new Object[]{this.getValue(), this.getError() == null ? null : this.getError().toString()});
   }
}
