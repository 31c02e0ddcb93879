/*
 * Maps a retake-photo node to a navigation action by letting the node resolve itself against the
 * injected component provider.
 */
package app.dispatch

import app.navigation4.GlobalNode
import com.jalnenor.scoutingapp.usecase.scouting.model.ComponentProvider
import navigation.NavAction

class ComponentActionMapper(
    private val componentProvider: ComponentProvider
) : ActionMapper<GlobalNode.RetakePhotoNode> {
    override fun map(action: GlobalNode.RetakePhotoNode): NavAction<*> {
        return action.resolveNode(componentProvider)
    }
}
