/*
 * Holds two named int constants; unlike its sibling classes, this one is not final.
 */
package app.res.ids;

public class MiscConstants {
    public static final int ZERO_VALUE = 0;
    public static final int DEFAULT_VALUE = 45;
}
