/*
 * Copies the connected flag of a NetworkConnectivityChange action into deviceHasNetworkConnection,
 * leaving every other field, including any error, untouched.
 */
package app.radar.reducers

import app.radar.actions.RadarAction
import app.radar.actions.RadarState
import mvi.store.OnboardingAction
import mvi.store.ReducerBranch

class NetworkConnectivityChangeReducer : ReducerBranch<RadarState>() {

  override fun reduce(currentState: RadarState, action: OnboardingAction): RadarState {
    if (action !is RadarAction.NetworkConnectivityChange) return currentState

    val deviceHasNetworkConnection = action.connected
    return currentState.copy(
      deviceHasNetworkConnection = deviceHasNetworkConnection
    )
  }

  override fun accepts(action: OnboardingAction): Boolean {
    return action is RadarAction.NetworkConnectivityChange
  }
}
