/*
 * Describes a transition as a pair of states; as a data class, two instances are equal when both
 * from and to match.
 */
package app.camera.components

data class TransitionProgressData(
    val from: TransitionState,
    val to: TransitionState,
) {

    sealed class TransitionState{
        object IdleState : TransitionState()

        object RunningState : TransitionState()

        object FinishedState : TransitionState()

        object Collapsed : TransitionState()

        object Expanded : TransitionState()

        object NitrogenFocusCollapsed : TransitionState()
    }
}
