/*
 * Holds a single named int constant so callers refer to it by name.
 */
package app.res.ids;

public final class ColorIds {
    
    public static final int COLOR_PRIMARY = 2131034740;
}
