/*
 * A predicate that decides whether a given Component satisfies this matcher.
 */
package app.support

import com.jalnenor.scoutingapp.core.model.Component

interface ComponentMatcher {

    fun matches(component: Component): Boolean
}
