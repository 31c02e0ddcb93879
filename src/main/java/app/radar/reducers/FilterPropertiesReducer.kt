/*
 * Applies filters from an UpdateFilters action. The filter state is marked Initialized, and the
 * incoming filter is stored after its nullable components, isShowOnlyMyResults and dateFrameType
 * fields are given defaults, so readers of the stored filter never see null in those three fields.
 */
package app.radar.reducers

import com.jalnenor.scoutingapp.usecase.radar.domain.filters.model.DateFrameType
import com.jalnenor.scoutingapp.usecase.radar.domain.filters.model.FilterPropertiesDomainModel
import app.radar.actions.RadarAction
import app.radar.actions.RadarState
import mvi.store.OnboardingAction
import mvi.store.ReducerBranch

class FilterPropertiesReducer : ReducerBranch<RadarState>() {

    override fun accepts(action: OnboardingAction): Boolean {
        return action is RadarAction.FilterAction.UpdateFilters
    }

    override fun reduce(currentState: RadarState, action: OnboardingAction): RadarState {
        if (action is RadarAction.FilterAction.UpdateFilters) {
            return currentState.copy(
                filterState = currentState.filterState.copy(
                    initializationState = RadarState.InitializationState.Initialized,
                    filter = withDefaults(action.filter)
                )
            )
        }

        return currentState
    }

    /**
     * Only null fields get a default. For example, a filter with null components and
     * isShowOnlyMyResults true ends up with an empty component list and keeps true.
     */
    private fun withDefaults(filter: FilterPropertiesDomainModel) =
        filter.copy(
            components = filter.components ?: emptyList(),
            isShowOnlyMyResults = filter.isShowOnlyMyResults ?: false,
            dateFrameType = filter.dateFrameType ?: DateFrameType.default
        )

}
