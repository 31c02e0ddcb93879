package navigation

/**
 * The app's navigation host. NavigationCoordinator is the one implementation: built for
 * MainActivity, it subscribes to the navigation stream itself, so callers only hold it.
 */
interface NavigationHost
