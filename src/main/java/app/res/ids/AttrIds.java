/*
 * Holds two compile-time int constants, which Java inlines into callers, so changing one means
 * recompiling the code that uses it.
 */
package app.res.ids;

public final class AttrIds {
    
    public static final int ATTR_PRIMARY = 2130771996;
    
    public static final int ATTR_SECONDARY = 2130771998;
}
