/*
 * Holds two int IDs set in a static block, so they are not compile-time constants.
 */
package app.resources.ids;

public final class ResourceIds {
  public static final int firstId;
  public static final int secondId;
  
  static {
    firstId = 2131297164;
    secondId = 2131297479;
  }
}
