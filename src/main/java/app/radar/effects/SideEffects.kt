/*
 * Gathers the five radar side effects into one read-only list typed as SideEffect of RadarState
 * and RadarAction, so they can be handed over together, in constructor order.
 */
package app.radar.effects

import app.radar.actions.RadarAction
import app.radar.actions.RadarState
import mvi.store.SideEffect

class SideEffects(
    loadFiltersSideEffect: ExpandRecognitionSideEffect,
    loadPoisSideEffect: LoadPoisSideEffect,
    getDeviceNetworkAvialabilitySideEffect: NetworkAvailabilitySideEffect,
    loadGeoLocationSideEffect: LoadGeoLocationSideEffect,
    loadMarkersSideEffect: LoadMarkersSideEffect
) {
    val sideEffects: Collection<SideEffect<RadarState, RadarAction>> = listOf(
        loadFiltersSideEffect,
        loadPoisSideEffect,
        getDeviceNetworkAvialabilitySideEffect,
        loadGeoLocationSideEffect,
        loadMarkersSideEffect
    )
}
