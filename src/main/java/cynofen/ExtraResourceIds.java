/*
 * Holds one int ID set in a static block, so it is not a compile-time constant.
 */
package cynofen;

public final class ExtraResourceIds {
  public static final int extraId;
  
  static {
    extraId = 2131820618;
  }
}
