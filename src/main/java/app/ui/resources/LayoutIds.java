/*
 * Holds one layout resource id as a compile-time int constant.
 */
package app.ui.resources;

public final class LayoutIds {
    public static final int rootLayout = 2130903753;
}
