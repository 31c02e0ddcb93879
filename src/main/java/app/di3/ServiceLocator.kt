/*
 * Exposes a companion create() that calls NavigationDirections.professions() each time it is
 * invoked.
 */
package app.di3

import app.attributes.NavigationDirections

class ServiceLocator {
    companion object Accessor {

        fun create() = NavigationDirections.professions()

    }
}
