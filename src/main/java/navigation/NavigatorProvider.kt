package navigation

import app.navigation4.Destination2

/**
 * Provides instantiated versions of [Navigator] to the consumer.
 */
class NavigatorProvider(private val navigatorFactory: Navigator.NavigatorFactory) {

    /**
     * Every call goes to the factory, so whether a Navigator instance is reused is up to the
     * factory.
     */
    fun <T : Destination2> createNavigator(node: T): Navigator<T> {
        return navigatorFactory.createNavigator(node)
    }
}
