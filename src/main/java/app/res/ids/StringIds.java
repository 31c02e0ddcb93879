/*
 * Holds two named int constants that callers use by name rather than as literals.
 */
package app.res.ids;

public final class StringIds {
    
    public static final int STRING_TITLE = 2131100403;
    
    public static final int STRING_MESSAGE = 2131100429;
}
