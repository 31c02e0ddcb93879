/*
 * Holds tutorial title text paired with an animation id.
 */
package app.camera.components

data class CameraTutorialState(
    val title: String,
    val animationId: Int
)
