/*
 * Holds three named int constants, each inlined into callers at compile time.
 */
package app.res.ids;

public final class ViewIds {
    
    public static final int VIEW_ID_TOP = 2131297069;
    
    public static final int VIEW_ID_MIDDLE = 2131297317;
    
    public static final int VIEW_ID_BOTTOM = 2131297500;
}
