package navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Simple data class to hold metadata about a [Destination2] so we
 * don't have to hang onto the destinations themselves. (also this is parcelable)
 */
@Parcelize
data class NavigationNodeInfo(val id: Int, private val type: NodeType) :
    Parcelable {
    /**
     * Being sealed fixes the node types to these three. Each is Parcelable so that the enclosing
     * info can be parcelled.
     */
    sealed interface NodeType : Parcelable {
        @Parcelize
        object NodeTypeLeaf : NodeType

        @Parcelize
        object NodeTypeRoot : NodeType

        @Parcelize
        object NodeTypeGraph : NodeType
    }
}
