package app.res;

/**
 * Holds a hard-coded id that does not follow regenerated resources.
 */
public final class ResourceIds {

    // Resource id kept as its raw generated value.
    public static final int layoutId = 2131297603;
}
