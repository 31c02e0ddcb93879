/*
 * Holds one shared constant, a boxed Integer named defaultValue, fixed at 66.
 */
package app.attributes;

public final class ScoutingConstants {
    public final static Integer defaultValue = 66;
}
