/*
 * Holds three named int constants for callers to reference by name.
 */
package app.res.ids;

public final class DrawableIds {
    
    public static final int DRAWABLE_ICON_PRIMARY = 2131230720;
    
    public static final int DRAWABLE_ICON_SECONDARY = 2131230721;
    
    public static final int DRAWABLE_ICON_TERTIARY = 2131230723;
}
