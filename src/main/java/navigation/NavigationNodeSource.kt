/*
 * Exposes a stream of navigation node info and the latest node seen.
 */
package navigation

import io.reactivex.Observable

interface NavigationNodeSource {

    val nodeInfoStream: Observable<NavigationNodeInfo>

    val currentNodeInfo: NavigationNodeInfo?
}
