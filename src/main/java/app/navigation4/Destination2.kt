/*
 * Each destination has an integer id and is parcelable; the helpers report whether any element of
 * a collection has a given id or node id.
 */
package app.navigation4

import android.os.Parcelable
import navigation.NavigationNodeInfo

interface Destination2 : Parcelable {
    val id: Int

    companion object HELPER {
        fun Collection<Destination2>.containsId(id: Int): Boolean = any { it.id == id }

        fun Collection<Destination2>.containsNode(nodeInfo: NavigationNodeInfo): Boolean = containsId(nodeInfo.id)
    }
}
